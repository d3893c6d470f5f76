package com.eltaria.farmmachinery.base

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {
    /**
     * The inflated root, kept so that onCreateView returns the same view again.
     */
    var mView: View? = null
    /**
     * True until the subclass has run its one-time setup.
     */
    var first = true
    lateinit var mActivity: Activity
    private var receiver: BroadcastReceiver? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as Activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        receiver = filterActions()?.let { registerActions(mActivity, it, ::onReceive) }
    }

    /**
     * Broadcast actions handed to onReceive while this fragment lives.
     */
    open fun filterActions(): Array<String>? = null

    open fun onReceive(context: Context?, intent: Intent?) {}

    override fun onDestroy() {
        super.onDestroy()
        receiver?.let { mActivity.unregisterReceiver(it) }
    }

    fun startActivity(clazz: Class<*>) {
        startActivity(Intent(mActivity, clazz))
    }

    fun shortToast(msg: String?) {
        if (msg.isNullOrEmpty()) return
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows or hides the host activity's loading dialog, as BaseActivity.showLoad(Any?) reads it.
     */
    fun showLoad(value: Any?) {
        (mActivity as BaseActivity).showLoad(value)
    }
}
