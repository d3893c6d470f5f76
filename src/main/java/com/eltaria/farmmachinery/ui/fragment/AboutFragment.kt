/*
 * Shows one of five about pages as a background image and a foreground image picked by the same
 * index. The index is the "type" argument stored by instance. onCreateView reuses mView when the
 * view is recreated, and onActivityCreated fills the images only while first is still set.
 */
package com.eltaria.farmmachinery.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.eltaria.farmmachinery.R
import com.eltaria.farmmachinery.base.BaseFragment

class AboutFragment : BaseFragment() {

    companion object {
        /**
         * type must be 0 to 4, because it indexes both image lists directly; for example, type 2
         * shows ic_about_3 over ic_about_bg3.
         */
        fun instance(type: Int): AboutFragment {
            val fragment = AboutFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Keep this in the same order as listbg, since entries at the same index form one page.
     */
    private val list = arrayListOf(
        R.mipmap.ic_about_1,
        R.mipmap.ic_about_2,
        R.mipmap.ic_about_3,
        R.mipmap.ic_about_4,
        R.mipmap.ic_about_5
    )

    private val listbg = arrayListOf(
        R.mipmap.ic_about_bg1,
        R.mipmap.ic_about_bg2,
        R.mipmap.ic_about_bg3,
        R.mipmap.ic_about_bg4,
        R.mipmap.ic_about_bg5
    )


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_about, container, false)
        }
        return mView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (first) {
            first = false
            initData()
        }
    }

    private fun initData() {
        val ivImgbg = view!!.findViewById<ImageView>(R.id.ivImgbg)
        ivImgbg.setImageResource(listbg[arguments?.get("type") as Int])
        val ivImg = view!!.findViewById<ImageView>(R.id.ivImg)
        ivImg.setImageResource(list[arguments?.get("type") as Int])
    }

}
