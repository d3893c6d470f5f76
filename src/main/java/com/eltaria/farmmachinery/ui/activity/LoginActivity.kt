/*
 * Login screen offering password login and verification-code login, plus an authorization flow for
 * the WEIXIN platform through UMShareAPI. It binds LoginViewModel to the layout and calls getData.
 * It then reacts to results the view model publishes as text in its error LiveData. One fixed text
 * broadcasts ACTION_LOGIN, opens MainActivity and finishes this screen, while a second fixed text
 * starts a 60-second countdown on the get-code button. The loginType field and viewModel.loginType
 * are switched together by tvLoginType and must stay equal. onActivityResult hands results to
 * UMShareAPI, and onDestroy cancels the countdown.
 */
package com.eltaria.farmmachinery.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.eltaria.farmmachinery.R
import com.eltaria.farmmachinery.base.ModelBindingActivity
import com.eltaria.farmmachinery.databinding.ActivityLoginBinding
import com.eltaria.farmmachinery.ui.viewmodel.LoginViewModel
import com.eltaria.farmmachinery.utils.Constant
import com.eltaria.farmmachinery.utils.MyUMAuthListener
import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity : ModelBindingActivity<LoginViewModel, ActivityLoginBinding>(),
    View.OnClickListener {

    override fun setContentView(): Int = R.layout.activity_login

    override fun initViewModel(): LoginViewModel {
        return ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    // Set in onCreate, before any click can reach loginWeixin or onActivityResult.
    private lateinit var mShareAPI: UMShareAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mShareAPI = UMShareAPI.get(this)
        ivLeft.visibility = View.GONE
        tvForget.setOnClickListener(this@LoginActivity)
        tvGetCode.setOnClickListener(this@LoginActivity)
        tvLoginType.setOnClickListener(this@LoginActivity)
        tvRegister.setOnClickListener(this@LoginActivity)
        ivWeixin.setOnClickListener(this@LoginActivity)
        tvAgreement.setOnClickListener(this@LoginActivity)
        // Assigning vm lets the layout's bindings read and write viewModel fields.
        dataBinding.vm = viewModel
        viewModel.getData()
        // the view model reports results through its error message
        viewModel.error.observe(this, Observer {
           // The whole current message must equal the fixed text; any other message, such as an
           // error, leaves the screen open.
           if ("\u767b\u5f55\u6210\u529f" == viewModel.error.value){
               // Receivers registered for ACTION_LOGIN are told of the login; MainActivity lists
               // this action in filterActions.
               sendBroadcast(Intent(Constant.ACTION_LOGIN))
               startActivity(MainActivity::class.java)
               finish()
           }
        })
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View) {
        when (v) {
            tvForget -> this@LoginActivity.startActivity(ForgetPasswordActivity::class.java)
            tvRegister -> this@LoginActivity.startActivity(RegisterActivity::class.java)
            tvGetCode -> {
                // Both checks read the visible text before any request is made; an empty phone or
                // area code shows a hint toast and stops the tap.
                if (TextUtils.isEmpty(etPhone.text.toString())) {
                    shortToast(getString(R.string.phone_hint))
                    return
                }
                if (TextUtils.isEmpty(tvAreaCode.text.toString())) {
                    shortToast(getString(R.string.area_code_hint))
                    return
                }
                // While the countdown shows seconds, the button text differs from this label, so
                // repeated taps send no new code until onFinish restores it.
                if ("\u83b7\u53d6\u9a8c\u8bc1\u7801" == tvGetCode.text.toString()) {
                    viewModel.sendCode()
                    // Observing the same observer again adds nothing, so an earlier success still
                    // held in error does not start the countdown.
                    viewModel.error.observe(this, codeSent)
                }
            }
            ivWeixin -> loginWeixin()
            tvAgreement -> {
                // ACTION_VIEW hands the agreement page to whatever app the system picks to open
                // it.
                val intent = Intent(Intent.ACTION_VIEW)
                val uri = Uri.parse("http://agreement.example/machine/static/yhxy.html")
                intent.data = uri
                startActivity(intent)
            }
            tvLoginType -> {
                // Mode 0 is password login and 1 is code login; each branch swaps the visible
                // input rows, the labels and the area code text. It then writes the new mode to
                // both loginType and viewModel.loginType.
                if (loginType == 0) {
                    rlPassword.visibility = View.GONE
                    rlCode.visibility = View.VISIBLE
                    tvType.text = getString(R.string.login_auth)
                    tvLoginType.text = getString(R.string.login_password)
                    // In code mode the area code starts empty, and the tvGetCode check then
                    // requires it to be filled.
                    tvAreaCode.text =""
                    loginType = 1
                    viewModel.loginType.value = 1
                } else {
                    rlPassword.visibility = View.VISIBLE
                    rlCode.visibility = View.GONE
                    tvType.text = getString(R.string.login_password)
                    tvLoginType.text = getString(R.string.login_auth)
                    tvAreaCode.text =getString(R.string.accounts)
                    loginType = 0
                    viewModel.loginType.value = 0
                }
            }
        }
    }

    // Although declared after onClick, it is initialized at construction, so the screen starts in
    // password mode (0) before any click.
    private var loginType = 0

    // Runs 60 000 ms with 1000 ms ticks; onTick shows whole seconds left by integer division, e.g.
    // 59 999 ms gives "59s".
    private var mCountDownTimer = object : CountDownTimer(60 * 1000.toLong(), 1000) {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            tvGetCode.text = "${millisUntilFinished / 1000}s"
        }

        // Restoring the idle label makes the text check in onClick allow sending again.
        override fun onFinish() {
            tvGetCode.text = "\u83b7\u53d6\u9a8c\u8bc1\u7801"
        }

    }

    // Reads viewModel.error.value like the login observer. Once added, it stays registered for the
    // activity's lifecycle, so any later message equal to this fixed text starts the timer again.
    private val codeSent = Observer<String> {
        if ("\u53d1\u9001\u6210\u529f" == viewModel.error.value) {
            mCountDownTimer.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from writing to the views of a destroyed activity.
        mCountDownTimer.cancel()
    }

    // First deletes the stored authorization for WEIXIN, then requests platform info in both the
    // complete and the error branch. The info request therefore follows whether or not the delete
    // succeeds.
    private fun loginWeixin() {
        mShareAPI.deleteOauth(
            this@LoginActivity,
            SHARE_MEDIA.WEIXIN,
            object : MyUMAuthListener(mActivity) {
                override fun onComplete(
                    share_media: SHARE_MEDIA?,
                    i: Int,
                    map: Map<String, String>?
                ) {
                    super.onComplete(share_media, i, map)
                    if (mShareAPI != null) {
                        mShareAPI.getPlatformInfo(
                            mActivity,
                            share_media,
                            object : MyUMAuthListener(mActivity) {
                                override fun onComplete(
                                    share_media: SHARE_MEDIA?,
                                    i: Int,
                                    map: Map<String, String>
                                ) {
                                    super.onComplete(share_media, i, map)
                                }
                            })
                    }
                }

                override fun onError(share_media: SHARE_MEDIA?, i: Int, throwable: Throwable?) {
                    super.onError(share_media, i, throwable)
                    mShareAPI.getPlatformInfo(
                        mActivity,
                        share_media,
                        object : MyUMAuthListener(mActivity) {
                            override fun onComplete(
                                share_media: SHARE_MEDIA?,
                                i: Int,
                                map: Map<String, String>
                            ) {
                                super.onComplete(share_media, i, map)
                            }

                        })
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Lets UMShareAPI receive the result of the screens it opened during loginWeixin.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}
