/*
 * Drives a phone-number change screen: it loads area codes, lets the user pick one from a dialog,
 * requests a verification code and submits the new number with that code. Each request runs the
 * same chain: ResponseTransformer.handleResult, showDialog set to a message on subscribe and to
 * false after termination, and the subscription passed to addDisposable. Success texts and
 * failures both go to the error LiveData. getData must succeed before the area-code picker can
 * open.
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
import com.eltaria.farmmachinery.utils.User

import io.reactivex.functions.Consumer

class ModifyPhoneViewModel : BaseViewModel() {

    /**
     * Stays empty until getData succeeds; click uses it to fill the picker and to map the chosen
     * row back to a code.
     */
    var areaList = listOf<String>()
    var phone = MutableLiveData<String>()
    var authCode = MutableLiveData<String>()
    var areaCode=MutableLiveData<String>()

    fun getData() {
        APIServiceImp.apiService
                .getAreaCode()
                .compose(ResponseTransformer.handleResult())
                .async()
                .doOnSubscribe {
                    showDialog.value="加载中..."
                }.doAfterTerminate {
                    showDialog.value=false
                }
                .subscribe(Consumer {
                    areaList=it.includeNull
                }, object : ErrorConsumer() {
                    override fun onError(status: Int, msg: String?) {
                        error.value=msg
                    }
                })
                .let {
                    addDisposable(it)
                }

    }

    fun sendCode(){
        APIServiceImp.apiService
                .sendCode(areaCode.value,"3",phone.value)
                .compose(ResponseTransformer.handleResult())
                .async()
                .doOnSubscribe {
                    showDialog.value="发送中..."
                }.doAfterTerminate {
                    showDialog.value=false
                }
                .subscribe(Consumer {
                    // The success text goes through error as well, so the screen shows it the same
                    // way as a failure message.
                    error.value="发送成功"
                }, object : ErrorConsumer() {
                    override fun onError(status: Int, msg: String?) {
                        error.value=msg
                    }
                })
                .let {
                    addDisposable(it)
                }
    }

    fun click(v: View){
        when(v.id){
            R.id.tvAreaCode->{
                // With no loaded list there is nothing to pick, so the tap is ignored.
                if (areaList.isEmpty())
                    return
                val builder = AlertDialog.Builder(v.context)
                val list=areaList.toTypedArray()
                // which is the tapped row index; list was built from areaList in the same order,
                // so areaList[which] is the chosen code.
                builder.setItems(list) { dialog, which -> areaCode.setValue(areaList[which]) }.show()
            }

            R.id.tvModify->{
                // isOk posts its own message on failure, so no request is sent.
                if (isOk())
                    updateTel()
            }
        }
    }

    fun updateTel(){
        APIServiceImp.apiService
                .updateTel(authCode.value,phone.value)
                .compose(ResponseTransformer.handleResult())
                .async()
                .doOnSubscribe {
                    showDialog.value="修改中..."
                }.doAfterTerminate {
                    showDialog.value=false
                }
                .subscribe(Consumer {
                    error.value="修改成功"
                    // The response body is stored in User.userBean.
                    User.userBean=it.includeNull
                }, object : ErrorConsumer() {
                    override fun onError(status: Int, msg: String?) {
                        error.value=msg
                    }
                })
                .let {
                    addDisposable(it)
                }
    }

    /**
     * Checks phone before authCode and stops at the first missing one, so only one message is
     * posted; areaCode is not checked.
     */
    fun isOk():Boolean{
        if (phone.value.isNullOrEmpty()){
            error.value="请输入电话号码"
            return false
        }
        if (authCode.value.isNullOrEmpty()){
            error.value="请输入验证码"
            return false
        }
        return true
    }
}
