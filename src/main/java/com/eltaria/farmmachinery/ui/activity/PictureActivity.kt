/*
 * Shows a swipeable full-screen gallery of the image paths passed in the intent. It opens at the
 * requested index and keeps a "current/total" counter up to date as pages change. A tap on any
 * photo closes the screen. A long press stores that item's address in downUrl and then saves a
 * copy of the image into FileUtil.DOWNLOADFILE. The save reads from a web address or a local path,
 * then shows a toast with either the saved path or a failure message.
 */
package com.eltaria.farmmachinery.ui.activity

import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.eltaria.farmmachinery.R
import com.eltaria.farmmachinery.adapter.PicturePagerAdapter
import com.eltaria.farmmachinery.base.BaseActivity
import com.eltaria.farmmachinery.utils.FileUtil
import com.eltaria.farmmachinery.utils.async

import io.reactivex.Observable

import java.io.File
import java.net.URL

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
        pathList = intent.getStringArrayListExtra(EXTRA_PHOTOS)
        currentItem = intent.getIntExtra(EXTRA_CURRENT_ITEM,0)
        // With a single image the counter keeps whatever text the layout gives it; otherwise index
        // 0 of 3 shows "1/3".
        if (pathList.size != 1) {
            tv_num.text = "${currentItem+1}/${pathList.size}"
        }
        mPagerAdapter = PicturePagerAdapter(mActivity, pathList)
        mPagerAdapter.setPhotoViewClickListener(object : PicturePagerAdapter.PhotoViewClickListener {
            override fun onPhotoTap(view: View?, x: Float, y: Float) {
                finish()
            }

            override fun onItemLongClik(url: String) {
                downUrl = url
                itemLongClick()
            }

        })
        vp_photos.adapter = mPagerAdapter
        vp_photos.currentItem = currentItem
        // Keeps one page on each side of the current page loaded.
        vp_photos.offscreenPageLimit = 1
        vp_photos.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Position is zero-based, so the third of five pages shows "3/5".
                tv_num.text = "${position+1}/${pathList.size}"
            }

        })
    }

    override fun setContentView(): Int {
        return R.layout.activity_picture_preview
    }
    private fun itemLongClick(){
        // If no long press has set an address, there is nothing to save.
        val url = downUrl ?: return
        val uri = Uri.parse(url)
        // A web address is downloaded; a local path or file: address is copied.
        Observable.fromCallable {
            // Named after the last path segment, so an address ending in /img/b.jpg is saved as
            // b.jpg; if there is no segment, a millisecond timestamp plus .jpg is used. An
            // existing file with the same name is overwritten.
            val file = File(FileUtil.DOWNLOADFILE, uri.lastPathSegment ?: "${System.currentTimeMillis()}.jpg")
            // Creates the download folder if it is missing; the result is not checked, so a
            // problem surfaces when the output stream is opened.
            file.parentFile?.mkdirs()
            (if (uri.scheme == null) File(url).inputStream() else URL(url).openStream())
                .use { input -> file.outputStream().use { input.copyTo(it) } }
            file.path
        }.async().subscribe({
            // This is the saved file's path returned by the callable; any exception thrown while
            // opening or copying goes to the failure toast instead.
            downPath = it
            shortToast("图片已保存到$it")
        }, { shortToast("保存失败") })
    }
}
