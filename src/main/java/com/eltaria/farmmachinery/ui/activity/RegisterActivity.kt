/*
 * Registration screen that binds a RegisterViewModel, loads its data and watches the view model's
 * error LiveData, whose text serves as a status message. A success text there opens the login
 * screen and closes this one. Tapping the code button checks the input, asks the view model to
 * send a code, and starts a 60-second countdown once the send-success text arrives. The button
 * label itself tells whether a countdown is running.
 */
package com.eltaria.farmmachinery.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.eltaria.farmmachinery.R
import com.eltaria.farmmachinery.base.ModelBindingActivity
import com.eltaria.farmmachinery.databinding.ActivityRegisterBinding
import com.eltaria.farmmachinery.ui.viewmodel.RegisterViewModel
import kotlinx.android.synthetic.main.activity_register.*

class RegisterActivity : ModelBindingActivity<RegisterViewModel, ActivityRegisterBinding>(), View.OnClickListener {

    override fun initViewModel(): RegisterViewModel {
        return ViewModelProvider(this).get(RegisterViewModel::class.java)
    }

    override fun setContentView(): Int {
        return R.layout.activity_register
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rlLeft.setOnClickListener(this)
        tvGetCode.setOnClickListener(this)
        tvAgreement.setOnClickListener(this)
        dataBinding.vm = viewModel
        viewModel.getData()
        viewModel.error.observe(this, Observer {
            // Any other status text is ignored here.
            if ("注册成功" == viewModel.error.value) {
                startActivity(LoginActivity::class.java)
                finish()
            }
        })
    }

    override fun onClick(v: View) {
        if (v == rlLeft) {
            finish()
        } else if (v == tvAgreement) {
            val intent = Intent(Intent.ACTION_VIEW)
            val content_url: Uri = Uri.parse("http://api.agreement.example/machine/static/yhxy.html")
            intent.data = content_url
            startActivity(intent)
        } else if (v == tvGetCode) {
            // Both the phone number and the area code must be filled before a code is requested,
            // and each missing one shows its own hint.
            if (TextUtils.isEmpty(etPhone.text.toString())) {
                shortToast(getString(R.string.phone_hint))
                return
            }
            if (TextUtils.isEmpty(tvPhoneType.text.toString())) {
                shortToast(getString(R.string.area_code_hint))
                return
            }
            // Only request a new code when the countdown is not running
            if ("获取验证码" == tvGetCode.text.toString()) {
                viewModel.sendCode()
                // Observing the same observer again adds nothing, so an earlier success still held
                // in error does not start the countdown.
                viewModel.error.observe(this, codeSent)
            }
        }
    }

    private val codeSent = Observer<String> {
        // Only the send-success text starts the countdown; other status texts leave the button
        // unchanged.
        if ("发送成功" == viewModel.error.value) {
            mCountDownTimer.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its callbacks do not write to the label after destroy.
        mCountDownTimer.cancel()
    }

    // Counts 60 seconds in 1-second ticks, so the label reads 59s, then 58s, and so on; onFinish
    // restores the exact text the click handler checks, which allows a new request.
    private var mCountDownTimer: CountDownTimer = object : CountDownTimer(60_000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            tvGetCode.text = "${millisUntilFinished / 1000}" + "s"
        }

        override fun onFinish() {
            tvGetCode.text = "获取验证码"
        }
    }

}
