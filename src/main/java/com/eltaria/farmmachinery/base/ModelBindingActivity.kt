/*
 * Activity base that inflates its layout through data binding and creates its view model. It then
 * shows the model's error text as toasts and passes its showDialog values to the loading dialog.
 */
package com.eltaria.farmmachinery.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

abstract class ModelBindingActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseActivity() {
    lateinit var dataBinding: DB
    lateinit var viewModel: VM

    abstract fun initViewModel(): VM

    override fun initContentView() {
        dataBinding = DataBindingUtil.setContentView(this, setContentView())
        // Lets LiveData used in the layout update the views while this activity is active.
        dataBinding.lifecycleOwner = this
    }

    /**
     * Subclasses bind viewModel to dataBinding themselves after this returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate has already called initContentView, so dataBinding exists
        // before initViewModel.
        viewModel = initViewModel()
        viewModel.error.observe(this, Observer { shortToast(it) })
        viewModel.getShowDialog(this, Observer { showLoad(it) })
    }
}
