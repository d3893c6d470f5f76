/*
 * Feeds a ViewPager with banner pages that seem to loop. Whenever banners exist the page count is
 * Int.MAX_VALUE, and each page position is folded back onto the list with a modulo. Pages are
 * inflated on demand, added to the container and removed in destroyItem. The inflated view doubles
 * as the page key that isViewFromObject compares. A click reports the folded index and its banner
 * to the optional listener.
 */
package com.eltaria.farmmachinery.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.facebook.drawee.view.SimpleDraweeView
import com.eltaria.farmmachinery.R
import com.eltaria.farmmachinery.bean.BannerBean
import com.eltaria.farmmachinery.inyterface.IOnItemClick
import com.eltaria.farmmachinery.utils.ImagePipelineConfigUtils

class BannerPagerAdapter(var context: Context, var banners: ArrayList<BannerBean>) :
    PagerAdapter() {

    var onItemClick: IOnItemClick<BannerBean>? = null

    override fun getItemPosition(`object`: Any): Int {
        // Marks every page as stale on notifyDataSetChanged, so pages are rebuilt and pick up a
        // replaced banners list.
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.item_banner, container, false)
        // Folds the page position onto the list, e.g. 3 banners and position 7 give index 1;
        // getCount returns 0 for an empty list, so this only runs with at least one banner.
        val realPosition = position % banners.size
        val sdBanner = view.findViewById<SimpleDraweeView>(R.id.sdBanner)
        ImagePipelineConfigUtils.setThumbImage(
            sdBanner,
            banners[realPosition].image,
            512
        )

        sdBanner.setOnClickListener {
            onItemClick?.onItemClick(realPosition, 0, banners[realPosition])
        }

        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return if (banners.isNotEmpty()) {
            Int.MAX_VALUE
        } else {
            0
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
