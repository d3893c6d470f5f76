/*
 * Shows one product's detail screen. It binds a ProductDetailViewModel, passes it the product id
 * from the launching intent, calls getData, and then reacts to the view model's LiveData. The
 * image and video lists feed a ViewPager banner through setBannerData, which rebuilds the
 * indicator dots, the ProductPagerAdapter and the auto-advance loop on each call. The tab bar
 * switches which list is shown, and the shared type field tells both the adapter and its click
 * handler which kind is on display. A Handler message loop moves the pager forward every ten
 * seconds and is cleared in setBannerData and onDestroy.
 */
package com.eltaria.farmmachinery.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.eltaria.farmmachinery.R
import com.eltaria.farmmachinery.adapter.ProductPagerAdapter
import com.eltaria.farmmachinery.base.ModelBindingActivity
import com.eltaria.farmmachinery.bean.ProductImgBean
import com.eltaria.farmmachinery.databinding.ActivityProductDetailBinding
import com.eltaria.farmmachinery.inyterface.IOnItemClick
import com.eltaria.farmmachinery.ui.viewmodel.ProductDetailViewModel
import com.eltaria.farmmachinery.utils.Constant
import com.eltaria.farmmachinery.utils.User
import kotlinx.android.synthetic.main.activity_product_detail.*

import java.util.ArrayList

class ProductDetailActivity : ModelBindingActivity<ProductDetailViewModel, ActivityProductDetailBinding>(),
    View.OnClickListener {
    private var adapter: ProductPagerAdapter? = null
    /**
     * One indicator view per banner item, in list order; it is rebuilt by setBannerData and
     * indexed by onPageSelected.
     */
    private var pointList: ArrayList<View> = ArrayList()
    /**
     * Number of items in the current banner list, used as the modulus that maps a pager position
     * to a dot.
     */
    private var bannerSize = 0
    /**
     * 0 while images are shown and 1 for videos; it is set before each setBannerData call so the
     * new adapter and its click handler get the right kind.
     */
    private var type = 0

    // Advances the banner by one page every 10 seconds
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    viewPager.currentItem = viewPager.currentItem + 1
                    // Message 1 re-posts itself after each step, so the loop keeps running until
                    // removeCallbacksAndMessages clears it.
                    sendEmptyMessageDelayed(1, 10 * 1000)
                }
            }
        }
    }

    override fun initViewModel(): ProductDetailViewModel {
        return ViewModelProvider(this).get(ProductDetailViewModel::class.java)
    }

    override fun setContentView(): Int {
        return R.layout.activity_product_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.vm = viewModel
        // The id must be in place before getData runs at the end of onCreate.
        viewModel.id = intent.getStringExtra("id")
        ivLeft.setOnClickListener(this)
        tvPhone.setOnClickListener(this)
        tabLayout.addTab(tabLayout.newTab().setText("图片"))
        tabLayout.addTab(tabLayout.newTab().setText("视频"))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // A tab whose list is missing or empty is ignored, which leaves the current banner
                // and type as they were.
                if (tab.position == 0 && viewModel.imageList.value != null && viewModel.imageList.value!!.size > 0) {
                    type = tab.position
                    setBannerData(viewModel.imageList.value!!)
                } else if (tab.position == 1 && viewModel.videoList.value != null && viewModel.videoList.value!!.size > 0) {
                    type = tab.position
                    setBannerData(viewModel.videoList.value!!)
                }
            }
        })

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Highlight the indicator dot of the current page
                for (view in pointList) {
                    view.isSelected = false
                }
                // currentItem keeps rising as the handler advances, so the modulo wraps it; with 3
                // items, position 7 highlights dot 1.
                pointList[viewPager.currentItem % bannerSize].isSelected = true
            }

        })

        viewModel.imageList.observe(this, Observer {
            // The video count is read here, not observed, so it reflects whatever videoList holds
            // when the images arrive.
            tabLayout.getTabAt(0)?.text = "图片(${it.size})"
            tabLayout.getTabAt(1)?.text = "视频(${viewModel.videoList.value?.size})"
            // Images take priority and videos are the fallback; the banner area is hidden when
            // both lists are empty.
            if (it != null && it.size > 0) {
                rlPhoto.visibility = View.VISIBLE
                type = 0
                setBannerData(it)
                tabLayout.getTabAt(0)?.select()
            } else if (viewModel.videoList.value != null && viewModel.videoList.value!!.size > 0) {
                rlPhoto.visibility = View.VISIBLE
                type = 1
                setBannerData(viewModel.videoList.value!!)
                // If the second tab was not already selected, this also fires onTabSelected, which
                // rebuilds the banner again from the same video list.
                tabLayout.getTabAt(1)?.select()
            } else {
                rlPhoto.visibility = View.GONE
            }
        })
        viewModel.isCollection.observe(this, Observer {
            // Only the value 1 marks the product as collected; null or any other value clears the
            // icon.
            ivSelect.isSelected = it != null && it == 1
        })
        viewModel.getErrorCode().observe(this, Observer {
            if (it != null && it == 413) {
                startActivity(LoginActivity::class.java)
            }
        })
        viewModel.getData()
    }

    private fun setBannerData(result: ArrayList<ProductImgBean>) {
        flPoint.removeAllViews()
        pointList.clear()
        bannerSize = result.size
        for (bean in result) {
            val view = LayoutInflater.from(mActivity).inflate(R.layout.item_banner_point, null, false)
            flPoint.addView(view)
            pointList.add(view)
        }
        if (pointList.size > 0) {
            // The first dot starts highlighted to match the first page of the freshly set adapter.
            pointList[0].isSelected = true
        }

        viewPager.offscreenPageLimit = 3
        adapter = ProductPagerAdapter(type, result)
        adapter?.onItemClick = (object : IOnItemClick<ProductImgBean> {
            override fun onItemClick(position: Int, clickType: Int, bean: ProductImgBean) {
                // type is read at click time; for images, the full-screen viewer gets every image
                // URL plus the tapped position, so it opens on that image.
                if (type == 0) {
                    val list: ArrayList<String?> = ArrayList()
                    for (bean1 in result) {
                        list.add(bean1.imageUrl)
                    }
                    val intent = Intent(mActivity, PictureActivity::class.java)
                    intent.putExtra(PictureActivity.EXTRA_PHOTOS, list)
                    intent.putExtra(PictureActivity.EXTRA_CURRENT_ITEM, position)
                    startActivity(intent)
                } else {
                    // A video with no URL only shows a toast; otherwise the URL is handed to any
                    // app that can view video/mp4.
                    if (bean.videoUrl.isNullOrEmpty()) {
                        shortToast("无法播放视频")
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW)
                        val uri: Uri = Uri.parse(bean.videoUrl)
                        intent.setDataAndType(uri, "video/mp4")
                        startActivity(intent)
                    }
                }
            }

        })
        viewPager.adapter = adapter
        // Clearing pending messages first keeps a single advance loop alive across repeated
        // rebuilds, and a one-item banner gets no loop at all.
        mHandler.removeCallbacksAndMessages(null)
        if (result.size > 1) {
            mHandler.sendEmptyMessageDelayed(1, 10 * 1000)
        }
    }

    override fun onClick(v: View) {
        if (v == ivLeft) {
            finish()
        } else if (v == tvPhone) {
            val intent = Intent(Intent.ACTION_DIAL)
            // Uses the relation's phone number, falling back to Constant.PHONE when it is null or
            // empty; ACTION_DIAL only opens the dialer with the number filled in.
            val tel: String? = if (User.relationBean?.tel.isNullOrEmpty()) {
                Constant.PHONE
            } else {
                User.relationBean?.tel
            }
            val data: Uri = Uri.parse("tel:$tel")
            intent.data = data
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the queued advance message so the handler does not touch the pager after the
        // activity is gone.
        mHandler.removeCallbacksAndMessages(null)
    }
}
