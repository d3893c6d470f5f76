/*
 * Lets the signed-in user set a new password: onCreate sets the title and routes the back area and
 * the modify button to onClick. A tap on the modify button runs isOk first, and updateUserInfo
 * only if it passes. isOk checks the fields in order and shows a toast for the first problem it
 * finds, so a request goes out only when both fields are filled and match. updateUserInfo posts
 * the new password and shows a loading dialog while the request runs. On success it stores the
 * returned user in User.userBean and closes the screen.
 */
package com.eltaria.farmmachinery.ui.activity

import android.os.Bundle
import android.view.View

import com.eltaria.farmmachinery.R
import com.eltaria.farmmachinery.base.BaseActivity
import com.eltaria.farmmachinery.http.APIServiceImp
import com.eltaria.farmmachinery.http.ErrorConsumer
import com.eltaria.farmmachinery.http.ResponseTransformer
import com.eltaria.farmmachinery.utils.User
import com.eltaria.farmmachinery.utils.async

import kotlinx.android.synthetic.main.activity_modify_passowrd.*

import java.util.HashMap

class ModifyPasswordActivity : BaseActivity(), View.OnClickListener {



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tvTitle.text = getString(R.string.modify_password)
        rlLeft.setOnClickListener(this)
        tvModify.setOnClickListener(this)
    }

    override fun setContentView(): Int {
        return R.layout.activity_modify_passowrd
    }

    /**
     *提交前校验
     */
    private fun isOk(): Boolean {
        if (etPassword.text.isNullOrEmpty()) {
            shortToast(getString(R.string.password_hint))
            return false
        }
        if (etPasswordConfirm.text.isNullOrEmpty()) {
            shortToast(getString(R.string.password_confirm_hint))
            return false
        }
        // Compared only after both empty checks, so a mismatch toast never replaces a
        // missing-field toast.
        if (etPasswordConfirm.text.toString() != etPassword.text.toString()) {
            shortToast("两次密码输入不一致")
            return false
        }
        return true
    }

    /**
     * 修改密码
     */
    fun updateUserInfo() {
        val map: MutableMap<String, String> = HashMap()
        // The confirm field is sent; once isOk has passed it holds the same text as etPassword.
        map["pass"] = etPasswordConfirm.text.toString()
        APIServiceImp.apiService.updateUserInfo(map)
            .compose(ResponseTransformer.handleResult())
            .async()
            .doOnSubscribe {
                showLoad("修改中...")
            }
            .doAfterTerminate {
                // Runs after both success and error, so the dialog opened in doOnSubscribe is
                // always dismissed.
                dismissload()
            }
            .subscribe({
                shortToast("修改成功")
                // The cached user is replaced with the server's reply before the screen closes.
                User.userBean =it.getIncludeNull()
                finish()
            },object :ErrorConsumer(){
                override fun onError(status: Int, msg: String?) {
                    // A failure only shows the message; the screen stays open so the user can try
                    // again.
                    shortToast(msg)
                }

            })
    }

    override fun onClick(v: View) {
        when (v) {
            rlLeft -> finish()
            tvModify -> {
                if (isOk()){
                    updateUserInfo()
                }
            }
        }
    }
}
