/*
 * Builds one SimpleDraweeView per path on demand, scaled to fit and centred. Each page reports a
 * tap with its last touch coordinates and a long press with its path to an optional listener.
 * instantiateItem adds the page view to the container and returns that same view as the page key,
 * and destroyItem removes it again.
 */
package com.eltaria.farmmachinery.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView

/**
 * One whole picture per page, from a URL or a file path.
 */
class PicturePagerAdapter(private val context: Context, private val paths: ArrayList<String>) :
    PagerAdapter() {

    /**
     * Stays null until setPhotoViewClickListener is called; until then taps and long presses do
     * nothing.
     */
    private var listener: PhotoViewClickListener? = null

    interface PhotoViewClickListener {
        fun onPhotoTap(view: View?, x: Float, y: Float)

        fun onItemLongClik(url: String)
    }

    fun setPhotoViewClickListener(listener: PhotoViewClickListener) {
        this.listener = listener
    }

    override fun getCount(): Int = paths.size

    /**
     * The page key is the view itself, so identity with the view returned by instantiateItem
     * decides the match.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    @SuppressLint("ClickableViewAccessibility")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val url = paths[position]
        val view = SimpleDraweeView(context)
        view.hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
        view.setImageURI(url)
        // The last touch point is what a tap reports.
        var x = 0f
        var y = 0f
        // Returning false leaves the touch unconsumed, so click and long click still fire. x and y
        // belong to this page's closure alone.
        view.setOnTouchListener { _, event ->
            x = event.x
            y = event.y
            false
        }
        view.setOnClickListener { listener?.onPhotoTap(it, x, y) }
        view.setOnLongClickListener {
            listener?.onItemLongClik(url)
            // Returning true consumes the long press, so no click is performed after it.
            true
        }
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // obj is the view that instantiateItem returned for this position.
        container.removeView(obj as View)
    }
}
