/*
 * Drives a password-reset form: getData loads selectable area codes, and sendCode requests a
 * verification code for the chosen area and phone. click either opens an area-code picker or
 * validates the form and submits the reset. Form fields are LiveData, while the area list is a
 * plain property filled asynchronously. Success and failure texts both go out through error.
 */
package com.eltaria.farmmachinery.ui.viewmodel

import android.app.AlertDialog
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.eltaria.farmmachinery.R
import com.eltaria.farmmachinery.base.BaseViewModel
import com.eltaria.farmmachinery.http.APIServiceImp
import com.eltaria.farmmachinery.http.ErrorConsumer
import com.eltaria.farmmachinery.http.ResponseTransformer
import com.eltaria.farmmachinery.utils.async

class ForgetPasswordViewModel : BaseViewModel() {
    /**
     * Plain list, not LiveData: it stays empty until getData succeeds, and the picker in click
     * does nothing while it is empty.
     */
    var areaList: List<String> = ArrayList()
    var phone = MutableLiveData<String>()
    var authCode = MutableLiveData<String>()
    var password = MutableLiveData<String>()
    var areaCode = MutableLiveData<String>()

    fun getData() {
        var observable = APIServiceImp.apiService
            .getAreaCode()
            .compose(ResponseTransformer.handleResult())
        addDisposable(observable.async()
            .doOnSubscribe { showDialog.setValue("加载中...") }
            .doAfterTerminate { showDialog.setValue(false) }
            .subscribe({
                areaList = it.includeNull
            }, object : ErrorConsumer() {
                override fun onError(status: Int, msg: String?) {
                    error.value = msg
                }
            })
        )
    }

    /**
     * Sends whatever areaCode and phone currently hold, with no check here; a confirmation text is
     * posted on error when the request succeeds.
     */
    fun sendCode() {
        val observable = APIServiceImp.apiService
            .sendCode(areaCode.value, "4", phone.value)
            .compose(ResponseTransformer.handleResult())
        addDisposable(observable.async()
            .subscribe({
                error.setValue("发送成功")
            }, object : ErrorConsumer() {
                override fun onError(status: Int, msg: String?) {
                    error.value = msg
                }
            })
        )
    }

    fun click(v: View) {
        when (v.id) {
            R.id.tvReset -> {
                // isOk posts its own message on failure, so the request is only sent once all
                // three fields are filled.
                if (isOk()) {
                    forgetPass()
                }
            }

            R.id.tvAreaCode -> {
                if (areaList.size == 0) return
                val builder = AlertDialog.Builder(v.context)
                var list = areaList.toTypedArray<CharSequence>()
                // The tapped row index which maps straight back into areaList, since the dialog
                // items are built from that list in the same order.
                builder.setItems(
                    list
                ) { dialog, which ->
                    areaCode.setValue(areaList[which])
                }.show()
            }
        }
    }

    fun forgetPass() {
        var observable =
            APIServiceImp.apiService
                .forgetPass(authCode.value, phone.value, password.value)
                .compose(ResponseTransformer.handleResult())
        addDisposable(observable.async()
            .doOnSubscribe { showDialog.setValue("加载中...") }
            .doAfterTerminate { showDialog.setValue(false) }
            .subscribe({
                error.setValue("修改成功")
            }, object : ErrorConsumer() {
                override fun onError(status: Int, msg: String?) {
                    error.value = msg
                }
            })
        )
    }

    /**
     * Checks phone, then verification code, then password; the first empty or null one sets its
     * prompt and returns false, so only one message shows at a time.
     */
    fun isOk(): Boolean {
        if (phone.value.isNullOrEmpty()) {
            error.setValue("请输入电话号码")
            return false
        }
        if (authCode.value.isNullOrEmpty()) {
            error.setValue("请输入验证码")
            return false
        }
        if (password.value.isNullOrEmpty()) {
            error.setValue("请输入密码")
            return false
        }
        return true
    }


}
