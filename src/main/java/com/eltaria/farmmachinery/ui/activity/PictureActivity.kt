package com.eltaria.farmmachinery.ui.activity

import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.eltaria.farmmachinery.R
import com.eltaria.farmmachinery.adapter.PicturePagerAdapter
import com.eltaria.farmmachinery.base.BaseActivity

import kotlinx.android.synthetic.main.activity_picture_preview.*

class PictureActivity : BaseActivity() {
    companion object {
        @JvmField
        var EXTRA_PHOTOS = "extra_photos"
        const val EXTRA_CURRENT_ITEM = "extra_current_item"
    }

    private lateinit var mPagerAdapter: PicturePagerAdapter
    private var currentItem = 0
    private var downUrl: String? = null
    private var downPath: String? = null
    private var pathList = ArrayList<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Callers must pass EXTRA_PHOTOS; a missing list fails here.
        pathList = intent.getStringArrayListExtra(EXTRA_PHOTOS)
        currentItem = intent.getIntExtra(EXTRA_CURRENT_ITEM,0)
        // The counter is set only for more than one picture; a single picture leaves tv_num as the
        // layout defines it.
        if (pathList!!.size != 1) {
            // currentItem is zero-based and the counter one-based: item 0 of 3 shows "1/3".
            tv_num.text = "${currentItem!!+1}/${pathList!!.size}"
        }
        mPagerAdapter = PicturePagerAdapter(mActivity, pathList!!)
        mPagerAdapter!!.setPhotoViewClickListener(object : PicturePagerAdapter.PhotoViewClickListener {
            // A single tap on a photo closes the preview.
            override fun OnPhotoTapListener(view: View?, v: Float, v1: Float) {
                finish()
            }

            override fun onItemLongClik(url: String) {
                downUrl = url
                itemLongClick()
            }

        })
        vp_photos.adapter = mPagerAdapter
        // Set after the adapter is attached so the starting index refers to existing pages.
        vp_photos.currentItem = currentItem!!
        vp_photos.offscreenPageLimit = 1
        vp_photos.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {

            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            override fun onPageSelected(p0: Int) {
                tv_num.text = "${p0+1}/${pathList!!.size}"
            }

        })
    }

    override fun setContentView(): Int {
        return R.layout.activity_picture_preview
    }
    private fun itemLongClick(){

    }
}
