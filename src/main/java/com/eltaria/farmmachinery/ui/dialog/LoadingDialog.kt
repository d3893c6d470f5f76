/*
 * A full-screen, untitled dialog that shows the dialog_loading layout, themed by loading_dialog
 * unless another style is passed. All setup runs in the init block, so the dialog is ready to show
 * once constructed.
 */
package com.eltaria.farmmachinery.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import com.eltaria.farmmachinery.R
import com.eltaria.farmmachinery.databinding.DialogLoadingBinding

class LoadingDialog(context: Context, themeResId: Int = R.style.loading_dialog) :
    Dialog(context, themeResId) {

    private var mContext: Context? = null

    private lateinit var binding: DialogLoadingBinding

    init {
        window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // This must run before setContentView below, as Android requires window features to be
        // requested before content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mContext = context
        binding  = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_loading,
            null,
            false
        )
        setContentView(binding.root)
    }

}
