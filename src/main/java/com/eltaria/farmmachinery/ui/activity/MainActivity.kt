/*
 * Home container with four bottom tabs, each a fragment in frameLayout, switched by hiding and
 * showing. fragmentList and barList share indexes 0 to 3, and currentIndex tracks the tab that is
 * both shown and selected; fragmentSlect moves both together. Every onResume sends a logged-out
 * user to LoginActivity, and an ACTION_LOG_OUT broadcast finishes this screen. Back needs two
 * presses within two seconds to close all activities.
 */
package com.eltaria.farmmachinery.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.eltaria.farmmachinery.R
import com.eltaria.farmmachinery.base.BaseActivity
import com.eltaria.farmmachinery.ui.fragment.HomePageFragment
import com.eltaria.farmmachinery.ui.fragment.MineFragment
import com.eltaria.farmmachinery.ui.fragment.RelationFragment
import com.eltaria.farmmachinery.ui.fragment.ServiceFragment
import com.eltaria.farmmachinery.utils.ActivityUtil
import com.eltaria.farmmachinery.utils.Constant
import com.eltaria.farmmachinery.utils.isLogin
import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : BaseActivity(), View.OnClickListener {
    override fun setContentView(): Int = R.layout.activity_main

    // Index i here matches barList index i and the fragment tag "i" used in onCreate.
    private var fragmentList: ArrayList<Fragment> = ArrayList()
    private var barList: ArrayList<TextView> = ArrayList()

    // index holds the tab requested by the last click, while currentIndex holds the tab on screen;
    // fragmentSlect compares the two.
    private var index = 0
    private var currentIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tvBar1.setOnClickListener(this)
        tvBar2.setOnClickListener(this)
        tvBar3.setOnClickListener(this)
        tvBar4.setOnClickListener(this)
        // Only the first tab starts selected, which matches currentIndex 0 and the first fragment
        // being shown below.
        tvBar1.isSelected = true
        // Fragments restored with the saved state are found again by their tags and reused.
        fragmentList = arrayListOf(
            supportFragmentManager.findFragmentByTag("0") ?: HomePageFragment(),
            supportFragmentManager.findFragmentByTag("1") ?: ServiceFragment(),
            supportFragmentManager.findFragmentByTag("2") ?: RelationFragment(),
            supportFragmentManager.findFragmentByTag("3") ?: MineFragment()
        )
        barList = arrayListOf(tvBar1, tvBar2, tvBar3, tvBar4)
        // All four tabs are added at start (once, not again when restored) and switched only by
        // show and hide, so each fragment keeps its state. Only the first is visible initially,
        // matching tvBar1 being selected.
        val transaction = supportFragmentManager.beginTransaction()
        if (!fragmentList[0].isAdded) transaction
            .add(R.id.frameLayout, fragmentList[0], "0")
            .add(R.id.frameLayout, fragmentList[1], "1")
            .add(R.id.frameLayout, fragmentList[2], "2")
            .add(R.id.frameLayout, fragmentList[3], "3")
        // commitAllowingStateLoss lets the commit run even after state was saved, at the cost of
        // the change being lost if the activity is then recreated.
        transaction
            .show(fragmentList[0])
            .hide(fragmentList[1])
            .hide(fragmentList[2])
            .hide(fragmentList[3])
            .commitAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from LoginActivity; this activity is not
        // finished, so it stays beneath the login screen.
        if (!isLogin()) {
            startActivity(LoginActivity::class.java)
        }
    }

    override fun onClick(v: View) {
        when (v) {
            tvBar1 -> {
                index = 0
                fragmentSlect()
            }
            tvBar2 -> {
                index = 1
                fragmentSlect()
            }
            tvBar3 -> {
                index = 2
                fragmentSlect()
            }
            tvBar4 -> {
                index = 3
                fragmentSlect()
            }
        }
    }


    private fun fragmentSlect(): Boolean {
        // Tapping the tab already shown does nothing and returns false. For example, from tab 0 a
        // tap on tvBar3 sets index 2, hides fragment 0, shows fragment 2, moves the selection to
        // barList[2] and sets currentIndex to 2. onClick ignores the return value.
        if (currentIndex == index) return false
        val transaction = supportFragmentManager.beginTransaction()
        transaction.hide(fragmentList[currentIndex])
        if (!fragmentList[index].isAdded) {
            // Unlike the adds in onCreate, this add gives the fragment no tag.
            transaction.add(R.id.frameLayout, fragmentList[index])
        }
        transaction.show(fragmentList[index]).commitAllowingStateLoss()
        barList[currentIndex].isSelected = false
        barList[index].isSelected = true
        currentIndex = index
        return true
    }

    override fun filterActions(): Array<String> {
        // ACTION_LOGIN is listed here but has no branch in onReceive beyond the super call.
        return arrayOf(Constant.ACTION_LOGIN, Constant.ACTION_LOG_OUT)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        when (intent?.action) {
            Constant.ACTION_LOG_OUT -> {
                // Logout closes this screen; any other action only reaches the base handler.
                finish()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // a second back press within two seconds exits the app
            if (mBackClick){
                // Closes every activity tracked by ActivityUtil, then this one.
                ActivityUtil.get().finishAllActivity()
                finish()
            } else{
                mBackClick = true
                shortToast(getString(R.string.toast_exit_app))
                // After 2000 ms the flag resets, so a later single press shows the toast again
                // instead of exiting.
                Handler().postDelayed({
                    mBackClick = false
                }, 2000)
            }
            // Returning true consumes the Back key, so the default handling that would finish the
            // activity never runs.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    // Starts false; the first Back press sets it, and the delayed reset clears it.
    private var mBackClick = false

}
