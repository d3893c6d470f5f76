/*
 * Feeds a ViewPager a looping banner of product images that are loaded through
 * ImagePipelineConfigUtils. A huge page count combined with modulo wrapping maps any pager
 * position onto the urls list. Each page's tap reports the wrapped index and its ProductImgBean to
 * the optional callback, and type decides whether a play icon overlays the image.
 */
package com.eltaria.farmmachinery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.facebook.drawee.view.SimpleDraweeView
import com.eltaria.farmmachinery.R
import com.eltaria.farmmachinery.bean.ProductImgBean
import com.eltaria.farmmachinery.inyterface.IOnItemClick
import com.eltaria.farmmachinery.utils.ImagePipelineConfigUtils

class ProductPagerAdapter(var type: Int, var urls: ArrayList<ProductImgBean>) : PagerAdapter() {

    var onItemClick: IOnItemClick<ProductImgBean>? = null

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the inflated page view itself as the key, so an equality check
        // identifies the page.
        return view == obj
    }

    // A huge count lets the pager loop; positions are wrapped with modulo in instantiateItem
    override fun getCount(): Int {
        // An empty list gives 0 pages, so instantiateItem never runs the modulo with a zero
        // divisor.
        return  if (urls.size != 0) {
            Int.MAX_VALUE
        } else {
            0
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context).inflate(R.layout.item_banner, container, false)
        // With three images, pager position 7 maps to 7 % 3 = 1, which is the second image.
        val truePosition = position % urls.size
        val sdBanner = view.findViewById<SimpleDraweeView>(R.id.sdBanner)
        val ivPlay = view.findViewById<ImageView>(R.id.ivPlay)
        ImagePipelineConfigUtils.setThumbImage(sdBanner, urls[truePosition].imageUrl, 512)
        sdBanner.setOnClickListener(object : View.OnClickListener{

            override fun onClick(v: View?) {
                if (onItemClick != null) {
                    onItemClick!!.onItemClick(truePosition, 0, urls[truePosition])
                }
            }
        })
        // A type of 0 hides the play icon, and any other value shows it.
        ivPlay.visibility = if (type == 0) View.GONE else View.VISIBLE
        container.addView(view)
        return view
    }

    override fun getItemPosition(obj: Any): Int {
        // Makes the pager rebuild every page on notifyDataSetChanged, so changed urls or a changed
        // type are shown.
        return POSITION_NONE
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
