/*
 * Drives the login screen for two modes, password login and verification-code login, chosen by
 * loginType. The view binds phone, password, authCode and areaCode, and calls click for the area
 * picker and login buttons. getData fills areaList, which the picker needs. sendCode requests a
 * code for the current area and phone. Each request follows the same Rx chain: it shows the
 * progress dialog on subscribe, hides it on terminate, and reports success and error text through
 * the shared error LiveData.
 */
package com.eltaria.farmmachinery.ui.viewmodel

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.eltaria.farmmachinery.R
import com.eltaria.farmmachinery.base.BaseViewModel
import com.eltaria.farmmachinery.http.APIServiceImp
import com.eltaria.farmmachinery.http.ErrorConsumer
import com.eltaria.farmmachinery.http.ResponseTransformer
import com.eltaria.farmmachinery.utils.async
import com.eltaria.farmmachinery.utils.saveLogin
import com.eltaria.farmmachinery.utils.saveToken

class LoginViewModel : BaseViewModel() {
    /**
     * Mode flag: 0 means password login. In click, any other value routes to loginByCode, but isOk
     * checks the code field only when the value is 1.
     */
    var loginType = MutableLiveData(0)
    var phone = MutableLiveData<String>()
    var password = MutableLiveData<String>()
    var authCode = MutableLiveData<String>()
    /**
     * Sent as the first argument of sendCode. It keeps this initial value until the user picks an
     * entry from areaList.
     */
    var areaCode = MutableLiveData<String>("帐号")
    /**
     * Stays empty until getData succeeds, and while it is empty the area picker does not open.
     */
    var areaList: List<String> = ArrayList()

    /**
     * 获取数据
     */
    fun getData() {
        addDisposable(
            APIServiceImp.apiService.getAreaCode()
                .compose(ResponseTransformer.handleResult())
                .async()
                .doOnSubscribe { showDialog.value = "加载中..." }
                .doAfterTerminate { showDialog.value = false }
                .subscribe({
                    // Replaces the whole list with the server result.
                    areaList = it.includeNull
                }, object : ErrorConsumer() {
                    override fun onError(status: Int, msg: String?) {
                        error.value = msg
                    }
                })
        )
    }

    /**
     * 发送验证码
     */
    fun sendCode() {
        // Reads areaCode and phone as they are now, with no isOk check first, so null values go
        // straight to the request.
        addDisposable(
            APIServiceImp.apiService.sendCode(areaCode.value, "2", phone.value)
                .compose(ResponseTransformer.handleResult())
                .async()
                .doOnSubscribe { showDialog.value = "发送中..." }
                .doAfterTerminate { showDialog.value = false }
                .subscribe({
                    // Success text goes out through the same LiveData that carries errors, so the
                    // view shows both the same way.
                    error.value = "发送成功"
                }, object : ErrorConsumer() {
                    override fun onError(status: Int, msg: String?) {
                        error.value = msg
                    }
                })
        )
    }

    fun click(view: View) {
        when (view.id) {
            R.id.tvAreaCode -> {
                // The area picker only opens in code-login mode.
                if (loginType.value == 0)
                    return
                if (areaList.isNullOrEmpty())
                    return
                AlertDialog.Builder(view.context)
                    .setItems(areaList.toTypedArray()) { di: DialogInterface, i: Int ->
                        areaCode.value = areaList[i]
                    }.show()
            }
            R.id.tvLogin -> {
                // isOk has already posted a message when it returns false, so this branch only
                // needs to return.
                if (!isOk()) {
                    return
                }
                if (loginType.value == 0) {
                    login()
                } else {
                    loginByCode()
                }
            }
        }
    }

    /**
     * 登录
     */
    fun login() {
        addDisposable(
            APIServiceImp.apiService.login(password.value, phone.value)
                .compose(ResponseTransformer.handleResult())
                .async()
                .doOnSubscribe { showDialog.value = "登录中..." }
                .doAfterTerminate { showDialog.value = false }
                .subscribe({
                    error.value = "登录成功"
                    // The token is stored before the login flag is set to true.
                    saveToken(it.includeNull!!)
                    saveLogin(true)
                }, object : ErrorConsumer() {
                    override fun onError(status: Int, msg: String?) {
                        error.value = msg
                        // A failed attempt marks the user as logged out and overwrites the stored
                        // token.
                        saveLogin(false)
                        saveToken("")
                    }
                })
        )
    }

    /**
     * 验证码登录
     */
    fun loginByCode() {
        // Same flow as login, except that authCode is sent in place of password.
        addDisposable(
            APIServiceImp.apiService.loginByCode(authCode.value, phone.value)
                .compose(ResponseTransformer.handleResult())
                .async()
                .doOnSubscribe { showDialog.value = "登录中..." }
                .doAfterTerminate { showDialog.value = false }
                .subscribe({
                    error.value = "登录成功"
                    saveToken(it.includeNull!!)
                    saveLogin(true)
                }, object : ErrorConsumer() {
                    override fun onError(status: Int, msg: String?) {
                        error.value = msg
                        saveLogin(false)
                        saveToken("")
                    }
                })
        )
    }

    /**
     * Checks run in a fixed order and stop at the first failure, whose message is the one posted.
     * For example, with loginType 1, a phone set and both password and authCode empty, the
     * password check is skipped and the code check posts its message.
     */
    fun isOk(): Boolean {
        if (phone.value.isNullOrEmpty()) {
            error.value = "请输入电话号码"
            return false
        }
        if (loginType.value == 0 && password.value.isNullOrEmpty()) {
            error.value = "请输入密码"
            return false
        }
        if (loginType.value == 1 && authCode.value.isNullOrEmpty()) {
            error.value = "请输入验证码"
            return false
        }
        return true
    }

}
