/*
 * Builds a tab screen of five AboutFragment pages, created with indexes 0 to 4, shown in a
 * ViewPager whose tabs carry matching titles. The view is inflated once and kept in the inherited
 * mView, and initData runs once behind the inherited first flag.
 */
package com.eltaria.farmmachinery.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.eltaria.farmmachinery.R
import com.eltaria.farmmachinery.base.BaseFragment

class ServiceFragment : BaseFragment() {
    private var fragmentList = ArrayList<Fragment>()
    private var titles = ArrayList<String>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (mView == null){
            mView = inflater.inflate(R.layout.fragment_service, container, false)
        }
        return mView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (first){
            first = false
            initData()
        }
    }

    private fun initData() {
        // Titles and pages are paired by position: the adapter takes its count from fragmentList,
        // so titles needs at least as many entries, in the same order.
        titles = arrayListOf("关于我们", "关于流程", "关于提货", "关于售后", "关于配件")
        fragmentList = arrayListOf(AboutFragment.instance(0), AboutFragment.instance(1),
            AboutFragment.instance(2), AboutFragment.instance(3), AboutFragment.instance(4))

        val viewPager = requireView().findViewById<ViewPager>(R.id.ViewPager)
        // The child fragment manager is used because the pages are nested inside this fragment.
        viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment = fragmentList[position]

            override fun getCount(): Int = fragmentList.size

            override fun getPageTitle(position: Int): CharSequence? = titles[position]
        }

        // Tab labels are read from getPageTitle, so this call must come after the adapter is set.
        requireView().findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.ViewPager))
        // Scrollable mode keeps the five tabs from being squeezed to fit the width.
        requireView().findViewById<TabLayout>(R.id.tabLayout).tabMode = TabLayout.MODE_SCROLLABLE
    }
}
