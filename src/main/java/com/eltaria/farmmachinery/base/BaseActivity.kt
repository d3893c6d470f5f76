package com.eltaria.farmmachinery.base

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.eltaria.farmmachinery.R
import com.eltaria.farmmachinery.bean.DialogBean
import com.eltaria.farmmachinery.ui.dialog.LoadingDialog
import com.eltaria.farmmachinery.utils.ActivityUtil

abstract class BaseActivity : AppCompatActivity() {
    lateinit var mActivity: Activity
    private var loadingDialog: LoadingDialog? = null
    private var receiver: BroadcastReceiver? = null

    /**
     * The layout of this screen; onCreate shows it before subclasses touch their views.
     */
    abstract fun setContentView(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        ActivityUtil.get().addActivity(this)
        initContentView()
        receiver = filterActions()?.let { registerActions(this, it, ::onReceive) }
    }

    open fun initContentView() {
        setContentView(setContentView())
    }

    /**
     * Broadcast actions handed to onReceive while this activity lives.
     */
    open fun filterActions(): Array<String>? = null

    open fun onReceive(context: Context?, intent: Intent?) {}

    override fun onDestroy() {
        super.onDestroy()
        receiver?.let { unregisterReceiver(it) }
        ActivityUtil.get().removeActivity(this)
    }

    fun shortToast(msg: String?) {
        if (msg.isNullOrEmpty()) return
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    fun startActivity(clazz: Class<*>) {
        startActivity(Intent(this, clazz))
    }

    fun showLoad(msg: String) {
        val dialog = loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }
        dialog.findViewById<TextView>(R.id.tvMessage)?.text = msg
        dialog.show()
    }

    /**
     * Takes what a view model's showDialog carries: a String shows the loading dialog with it,
     * false hides it, a DialogBean says both.
     */
    fun showLoad(value: Any?) {
        when (value) {
            is String -> showLoad(value)
            is DialogBean -> if (value.isShow) showLoad(value.msg) else dismissload()
            true -> showLoad("")
            else -> dismissload()
        }
    }

    fun dismissload() {
        loadingDialog?.dismiss()
    }

    fun saveEditTextAndCloseIMM() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }
}

/**
 * Registers on context a receiver of the given actions that hands each broadcast to handler.
 * Only the app's own broadcasts reach it; Android 13 asks for the flag.
 */
internal fun registerActions(context: Context, actions: Array<String>, handler: (Context?, Intent?) -> Unit): BroadcastReceiver {
    val filter = IntentFilter()
    actions.forEach { filter.addAction(it) }
    val r = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            handler(context, intent)
        }
    }
    if (Build.VERSION.SDK_INT >= 33) context.registerReceiver(r, filter, Context.RECEIVER_NOT_EXPORTED) else context.registerReceiver(r, filter)
    return r
}
