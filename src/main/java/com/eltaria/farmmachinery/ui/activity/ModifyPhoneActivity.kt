/*
 * Changes the user's phone number through ModifyPhoneViewModel, which data binding exposes to the
 * layout as vm. The activity itself handles only the back button and the request for a
 * verification code. Results come back as text in the view model's error LiveData: "修改成功" closes
 * the screen, and "发送成功" starts a 60-second countdown on the code button. The button's label also
 * acts as its lock, because a code can be requested only while it reads "获取验证码". The countdown
 * puts that label back when it finishes.
 */
package com.eltaria.farmmachinery.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.eltaria.farmmachinery.R
import com.eltaria.farmmachinery.base.ModelBindingActivity
import com.eltaria.farmmachinery.databinding.ActivityModifyPhoneBinding
import com.eltaria.farmmachinery.ui.viewmodel.ModifyPhoneViewModel

import kotlinx.android.synthetic.main.activity_modify_phone.*

class ModifyPhoneActivity : ModelBindingActivity<ModifyPhoneViewModel, ActivityModifyPhoneBinding>() , View.OnClickListener {

    override fun setContentView(): Int {
        return  R.layout.activity_modify_phone
    }
    override fun initViewModel(): ModifyPhoneViewModel {
        return ViewModelProvider(this).get(ModifyPhoneViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tvTitle.text = "修改手机号"
        rlLeft.setOnClickListener(this)
        tvGetCode.setOnClickListener(this)
        dataBinding.vm = viewModel
        viewModel.getData()
        viewModel.error.observe(this, Observer {
            // Reads the current LiveData value instead of the observed argument; any other
            // message, such as "发送成功", leaves the screen open.
            if ("修改成功" == viewModel.error.value){
                finish()
            }

        })
    }


    // Counts down 60000 ms in 1000 ms ticks; with integer division, a tick with 42500 ms left
    // shows "42s".
    private var mCountDownTimer: CountDownTimer = object : CountDownTimer((1000 * 60).toLong(), 1000) {
        override fun onTick(millisUntilFinished: Long) {
            tvGetCode.text = (millisUntilFinished / 1000).toString() + "s"
        }

        override fun onFinish() {
            // Restoring this exact label lets the check in onClick accept another code request.
            tvGetCode.text = "获取验证码"
        }
    }

    private val codeSent = Observer<String> {
        if ("发送成功" == viewModel.error.value){
          mCountDownTimer.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled here so that no later tick writes to tvGetCode after the activity is
        // destroyed.
        mCountDownTimer.cancel()
    }

    override fun onClick(v: View) {
        when (v) {
            rlLeft -> finish()
            tvGetCode -> {
                //地区码
                if (TextUtils.isEmpty(tvAreaCode.text.toString())) {
                    shortToast(getString(R.string.area_code_hint))
                    return
                }

                //手机号
                if (TextUtils.isEmpty(etPhone.text.toString())) {
                    shortToast(getString(R.string.phone_hint))
                    return
                }

                // While the countdown runs, the label reads "Ns", so taps are ignored until
                // onFinish restores it.
                if ("获取验证码" == tvGetCode.text.toString()) {
                    viewModel.sendCode()
                    // The same observer every time: observing it again adds nothing, so an earlier
                    // success still held in error does not start the countdown.
                    viewModel.error.observe(this, codeSent)

                }

            }
        }
    }

}
