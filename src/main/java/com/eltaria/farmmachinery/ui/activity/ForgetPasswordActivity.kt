/*
 * Resets a password through a code sent to a phone number. The bound view model does the sending
 * and saving. Its error LiveData carries status text as well as errors. When it reports the change
 * success text the screen closes, and when it reports the send success text the 60-second
 * countdown starts. The button label acts as the resend lock: a code can only be requested while
 * the label shows its idle text, which the countdown replaces until it finishes.
 */
package com.eltaria.farmmachinery.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.eltaria.farmmachinery.R
import com.eltaria.farmmachinery.base.ModelBindingActivity
import com.eltaria.farmmachinery.databinding.ActivityForgetPasswordBinding
import com.eltaria.farmmachinery.ui.viewmodel.ForgetPasswordViewModel

class ForgetPasswordActivity : ModelBindingActivity<ForgetPasswordViewModel, ActivityForgetPasswordBinding>(), View.OnClickListener{
    override fun initViewModel(): ForgetPasswordViewModel {
        return ViewModelProvider(this).get(ForgetPasswordViewModel::class.java)
    }

    // 60 second countdown shown on the "get code" button, ticking every second
    private var mCountDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        // Whole seconds left, truncated, so 59500 ms shows "59s".
        override fun onTick(millisUntilFinished: Long) {
            findViewById<TextView>(R.id.tvGetCode).text = (millisUntilFinished / 1000).toString() + "s"
        }

        // Putting the idle text back re-enables sending, because onClick compares against this
        // exact label.
        override fun onFinish() {
            findViewById<TextView>(R.id.tvGetCode).text = "获取验证码"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<RelativeLayout>(R.id.rlLeft).setOnClickListener(this)
        findViewById<TextView>(R.id.tvGetCode).setOnClickListener(this)

        dataBinding.vm = viewModel
        viewModel.getData()

        // Any other error message leaves the screen open.
        viewModel.error.observe(this, object : Observer<Any>{
            override fun onChanged(t: Any?) {
                if ("修改成功" == viewModel.error.value) {
                    finish()
                }
            }
        })
    }

    override fun onClick(v: View) {
        when (v) {
            findViewById<RelativeLayout>(R.id.rlLeft) -> {
                finish()
            }
            findViewById<TextView>(R.id.tvGetCode) -> {
                // The area code is checked before the phone number, and only the first empty field
                // is reported.
                if (TextUtils.isEmpty(findViewById<TextView>(R.id.tvAreaCode).text.toString())) {
                    shortToast(getString(R.string.area_code_hint))
                    return
                }
                if (TextUtils.isEmpty(findViewById<EditText>(R.id.etPhone).text.toString())) {
                    shortToast(getString(R.string.phone_hint))
                    return
                }
                // While the countdown shows "Ns", tapping does nothing.
                if ("获取验证码" == findViewById<TextView>(R.id.tvGetCode).text.toString()){
                    viewModel.sendCode()
                    // Observing the same observer again adds nothing, so an earlier success still
                    // held in error does not start the timer.
                    viewModel.error.observe(this, codeSent)
                }

            }
        }
    }

    /**
     * Registered at the first send and kept for the activity's lifetime, so it also fires on later
     * error values. The timer starts only when the value equals the send success text.
     */
    private val codeSent = object : Observer<Any>{
        override fun onChanged(t: Any?) {
            if("发送成功" == viewModel.error.value){
                mCountDownTimer.start()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks from writing to the views of a destroyed activity.
        mCountDownTimer.cancel()
    }

    override fun setContentView(): Int {
        return R.layout.activity_forget_password
    }
}
