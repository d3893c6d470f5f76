/*
 * Shows the home screen: a self-advancing banner carousel with indicator dots above a paged
 * machine list, filtered by three tabs. On first activity creation, initData wires the tabs,
 * pager, banner observer, list adapter and refresh layout. Then autoRefresh fires onRefresh, which
 * calls loadData for page 1. loadData fetches a page, replaces or extends the shared list, and
 * moves the page counter and the refresh or load-more state. Banners from the view model rebuild
 * the dots and start a handler that steps the pager every 10 seconds; onDestroy stops that handler
 * and drops pending list requests.
 */
package com.eltaria.farmmachinery.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.eltaria.farmmachinery.R
import com.eltaria.farmmachinery.adapter.BannerPagerAdapter
import com.eltaria.farmmachinery.adapter.MachineAdapter
import com.eltaria.farmmachinery.base.BaseFragment
import com.eltaria.farmmachinery.bean.BannerBean
import com.eltaria.farmmachinery.bean.MachineDetailBean
import com.eltaria.farmmachinery.databinding.FragmentHomePageBinding
import com.eltaria.farmmachinery.http.APIServiceImp
import com.eltaria.farmmachinery.http.ErrorConsumer
import com.eltaria.farmmachinery.http.Optional
import com.eltaria.farmmachinery.http.PageBase
import com.eltaria.farmmachinery.http.ResponseTransformer
import com.eltaria.farmmachinery.inyterface.IOnItemClick
import com.eltaria.farmmachinery.ui.activity.FilterActivity
import com.eltaria.farmmachinery.ui.activity.PictureActivity
import com.eltaria.farmmachinery.ui.activity.ProductDetailActivity
import com.eltaria.farmmachinery.ui.viewmodel.HomePageViewModel
import com.eltaria.farmmachinery.utils.async
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fragment_home_page.*
import java.util.ArrayList
import java.util.HashMap

class HomePageFragment : BaseFragment(), View.OnClickListener {
    /**
     * Scoped to this fragment; getData fills its banners LiveData, which the observer in initData
     * turns into the carousel.
     */
    private val viewModel: HomePageViewModel by viewModels()
    private lateinit var mBinding: FragmentHomePageBinding

    private var adapter: MachineAdapter? = null
    /**
     * One dot view per banner, in banner order, so a dot's index is the banner index.
     */
    private val pointList: ArrayList<View> = ArrayList()
    private var bannerAdapter: BannerPagerAdapter? = null
    /**
     * Banner count used as the modulus that maps an ever-growing pager position onto a dot; zero
     * until banners arrive.
     */
    private var bannerSize = 0
    /**
     * Position of the selected tab (0 to 2), sent as the "type" request parameter.
     */
    private var type = 0
    /**
     * Last page asked for by load-more; set back to 1 by refresh results and lowered again when a
     * page comes back empty or fails.
     */
    private var mPageNum = 1
    /**
     * Items gathered across all loaded pages; the adapter is given this same list.
     */
    private var list: ArrayList<MachineDetailBean> = ArrayList()
    // List requests still running; cleared with the fragment so no answer reaches its views after.
    private val disposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is inflated and bound only once; later calls return the kept mView, so mBinding
        // stays the first binding.
        if (mView == null) {
            mBinding = DataBindingUtil.inflate<FragmentHomePageBinding>(
                inflater, R.layout.fragment_home_page,
                container, false
            )
            mView = mBinding.root
        }
        return mView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // first keeps initData to one run, so tabs and listeners are not added again when the
        // activity is recreated around the kept view.
        if (first) {
            first = false
            initData()
        }
    }

    private fun initData() {
        mBinding.vm = viewModel
        mBinding.lifecycleOwner = this
        llSearch.setOnClickListener(this)
        // The tabs are added before the listener is attached, so adding them starts no load.
        tabLayout.addTab(tabLayout.newTab().setText("全部"))
        tabLayout.addTab(tabLayout.newTab().setText("现货"))
        tabLayout.addTab(tabLayout.newTab().setText("特价"))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // A tab switch stores the new type and reloads from page 1, replacing the list.
                type = tab.position
                loadData(1, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                for (view in pointList){
                    view.isSelected=false
                }
                // With 3 banners and currentItem 7, the dot at 7 % 3 = 1 is the one selected.
                pointList[viewPager.currentItem % bannerSize].isSelected = true
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        viewModel.banners.observe(viewLifecycleOwner, Observer {
            // A null or empty banner list hides both the dot row and the banner container.
            if (it != null && it.size > 0) {
                flPoint.visibility = View.VISIBLE
                rlBanner.visibility = View.VISIBLE
                setBannerData(it)
            } else {
                flPoint.visibility = View.GONE
                rlBanner.visibility = View.GONE
            }
        })
        viewModel.getData()

        adapter = MachineAdapter()
        recyclerView.layoutManager = LinearLayoutManager(mActivity)
        recyclerView.adapter = adapter
        // Tapping a row opens the product detail screen with the row's id under "id".
        adapter!!.onItemClick = (object : IOnItemClick<MachineDetailBean> {
            override fun onItemClick(position: Int, type: Int, t: MachineDetailBean) {
                val intent = Intent(mActivity, ProductDetailActivity::class.java)
                intent.putExtra("id", t.id)
                startActivity(intent)
            }
        })
        smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {

                loadData(1, true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The counter goes up before the request; the empty-page and error paths lower it
                // again so the same page is asked for next time.
                mPageNum++
                loadData(mPageNum, false)
            }
        })
        // Starts the first list load through onRefresh.
        smartRefreshLayout.autoRefresh()
    }

    /**
     * Requests page pageNum (10 items, current type). With clean, the result replaces the list and
     * ends the refresh; otherwise it is appended and ends load-more.
     */
    private fun loadData(pageNum: Int, clean: Boolean) {
        if (clean) smartRefreshLayout.autoRefresh()
        val map: MutableMap<String, String> = HashMap()
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = 10.toString()
        map["type"] = type.toString()
        disposables.add(APIServiceImp.apiService.getMachineList(map)
            .compose(ResponseTransformer.handleResult())
            .async()
            .subscribe(object :
                Consumer<Optional<PageBase<ArrayList<MachineDetailBean>>>> {
                override fun accept(optional: Optional<PageBase<ArrayList<MachineDetailBean>>>) {
                    val pageBaseResult = optional.includeNull
                    // A clean result resets the counter, the items and the no-more flag before the
                    // new page is added.
                    if (clean) {
                        mPageNum = 1
                        list.clear()
                        smartRefreshLayout.resetNoMoreData()
                    }
                    list.addAll(pageBaseResult.result)
                    // If page 3 comes back empty, the counter drops to 2 and the footer shows no
                    // more data, which stops further load-more until a refresh resets it.
                    if (pageBaseResult.result.size == 0) {
                        mPageNum--
                        smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    // The adapter gets the whole list again and redraws every row, not just the
                    // new ones.
                    adapter!!.list = list
                    adapter!!.notifyDataSetChanged()
                    if (clean) smartRefreshLayout.finishRefresh() else smartRefreshLayout.finishLoadMore()
                }
            }, object : ErrorConsumer() {
                public override fun onError(status: Int, msg: String?) {
                    // A failed load-more gives its page back, so the next load-more asks for it
                    // again.
                    if (clean) smartRefreshLayout.finishRefresh() else {
                        mPageNum--
                        smartRefreshLayout.finishLoadMore()
                    }
                }
            }))
    }

    /**
     * Rebuilds the dots from scratch on each banner update, one per banner, with the first marked
     * selected, and installs a new pager adapter.
     */
    private fun setBannerData(result: ArrayList<BannerBean>) {
        flPoint.removeAllViews()
        pointList.clear()
        bannerSize = result.size
        for (bean in result) {
            val pointView = LayoutInflater.from(mActivity)
                .inflate(R.layout.item_banner_point, null, false)
            flPoint.addView(pointView)
            pointList.add(pointView)
        }
        if (pointList.size > 0) pointList[0].isSelected = true
        // Keeps up to 3 pages on each side of the current one alive.
        viewPager.offscreenPageLimit = 3
        bannerAdapter = BannerPagerAdapter(mActivity, result)
        bannerAdapter!!.onItemClick = (object : IOnItemClick<BannerBean> {
            override fun onItemClick(position: Int, type: Int, bean: BannerBean) {
                // Type 2 with a machine id opens that product. Type 1 with a long image opens the
                // picture viewer on that single image at index 0. Any other type or an empty field
                // does nothing.
                if (bean.type == 2 && !bean.machineId.isNullOrEmpty()) {
                    val intent = Intent(mActivity, ProductDetailActivity::class.java)
                    intent.putExtra("id", bean.machineId)
                    startActivity(intent)
                } else if (bean.type == 1 && !bean.longImage.isNullOrEmpty()) {
                    val list = arrayListOf(bean.longImage)
                    val intent = Intent(mActivity, PictureActivity::class.java)
                    intent.putExtra(PictureActivity.EXTRA_PHOTOS, list)
                    intent.putExtra(PictureActivity.EXTRA_CURRENT_ITEM, 0)
                    startActivity(intent)
                }
            }
        })
        viewPager.adapter = bannerAdapter
        // Pending advance messages are removed first, so repeated banner updates never run two
        // timer chains; a single banner never advances.
        mHandler.removeCallbacksAndMessages(null)
        if (result.size > 1) mHandler.sendEmptyMessageDelayed(1, 10000)
    }

    // Advances the banner every 10 seconds
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                // The pager lives in the fragment's view; while there is none, the banner waits.
                if (view != null) viewPager.currentItem = viewPager.currentItem + 1
                // Each message schedules the next, so one chain keeps running until its messages
                // are removed.
                sendEmptyMessageDelayed(1, 10000)
            }
        }
    }

    override fun onClick(v: View) {
        // Only the search row is handled; it opens the filter screen.
        if (v === llSearch) startActivity(FilterActivity::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing every message ends the self-scheduling chain; otherwise the handler, which
        // refers to this fragment, keeps posting after it is gone.
        mHandler.removeCallbacksAndMessages(null)
        disposables.clear()
    }
}
