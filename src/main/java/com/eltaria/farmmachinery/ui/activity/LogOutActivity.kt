/*
 * Account-cancellation screen: tapping the button calls the cancel endpoint only when the
 * agreement checkbox is ticked, otherwise it shows a toast. While the request runs a loading
 * dialog is shown; on success the screen broadcasts Constant.ACTION_LOG_OUT and finishes, and on
 * error it shows the server message.
 */
package com.eltaria.farmmachinery.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.eltaria.farmmachinery.R
import com.eltaria.farmmachinery.base.BaseActivity
import com.eltaria.farmmachinery.http.APIServiceImp
import com.eltaria.farmmachinery.http.ErrorConsumer
import com.eltaria.farmmachinery.http.Optional
import com.eltaria.farmmachinery.http.ResponseTransformer
import com.eltaria.farmmachinery.utils.Constant
import com.eltaria.farmmachinery.utils.async

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.activity_log_out.*

class LogOutActivity : BaseActivity(), View.OnClickListener {

    override fun setContentView(): Int {
        return R.layout.activity_log_out
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tvTitle.text = ""
        rlLeft.setOnClickListener(this)

        tvLogOut.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v) {
            rlLeft -> {
                finish()
            }
            tvLogOut -> {
                if (checkBox.isChecked) {
                    cancel()
                } else {
                    shortToast("请点击同意以上信息")
                }
            }
        }
    }

    private fun cancel() {

        val observable = APIServiceImp.apiService.cancel("sd")
                .compose(ResponseTransformer.handleResult<Any>())
        // doOnSubscribe shows the dialog as the request starts and doAfterTerminate hides it after
        // either success or error, so it never stays open.
        observable.async().doOnSubscribe { showLoad("注销中...") }.doAfterTerminate { this.dismissload() }
                .subscribe(Consumer<Optional<Any>> {
                    shortToast("注销成功")
                    // Anything registered for ACTION_LOG_OUT gets this broadcast before this
                    // screen closes itself.
                    sendBroadcast(Intent(Constant.ACTION_LOG_OUT))
                    finish()
                }, object : ErrorConsumer() {
                    override fun onError(status: Int, msg: String?) {
                        shortToast(msg)
                    }

                })

    }

}
