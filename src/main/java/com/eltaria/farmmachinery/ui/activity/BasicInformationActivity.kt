/*
 * Screen whose form is bound to a BasicInfoViewModel. onCreate wires the toolbar and the radio
 * group, gives the layout the view model, then asks it to load data. Radio choices write sex into
 * the view model; the right toolbar button calls updateUserInfo, and the left one closes the
 * screen.
 */
package com.eltaria.farmmachinery.ui.activity

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.eltaria.farmmachinery.R
import com.eltaria.farmmachinery.base.ModelBindingActivity
import com.eltaria.farmmachinery.databinding.ActivityBasicInformationBinding
import com.eltaria.farmmachinery.ui.viewmodel.BasicInfoViewModel

import kotlinx.android.synthetic.main.activity_basic_information.*

class BasicInformationActivity : ModelBindingActivity<BasicInfoViewModel, ActivityBasicInformationBinding>(), View.OnClickListener {
    override fun setContentView(): Int = R.layout.activity_basic_information
    override fun initViewModel(): BasicInfoViewModel = ViewModelProvider(this).get(BasicInfoViewModel::class.java)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rlLeft.setOnClickListener(this)
        rlRight.setOnClickListener(this)
        tvTitle.text = "基本信息"
        tvRight.text = "确定"
        rlRight.visibility = View.VISIBLE
        dataBinding.vm = viewModel
        viewModel.getData()
        // Checking rbMan stores 1 in sex and rbWoMan stores 0; any other checked id leaves sex
        // unchanged.
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rbMan -> {
                    viewModel.sex.value = 1
                }
                R.id.rbWoMan -> {
                    viewModel.sex.value = 0
                }
            }
        }
    }

    override fun onClick(v: View) {
        // Matches the clicked view by reference against the two toolbar containers, so clicks from
        // any other view do nothing.
        when (v) {
            rlLeft -> {
                finish()
            }
            rlRight -> {
                viewModel.updateUserInfo()
            }
        }
    }
}
