/*
 * Loads contact and agreement settings from the config endpoint and exposes each field as LiveData
 * for binding. A successful response also caches the whole bean in the global User object, and a
 * failure puts its message into the inherited error LiveData.
 */
package com.eltaria.farmmachinery.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.eltaria.farmmachinery.base.BaseViewModel
import com.eltaria.farmmachinery.bean.RelationBean
import com.eltaria.farmmachinery.http.APIServiceImp
import com.eltaria.farmmachinery.http.ErrorConsumer
import com.eltaria.farmmachinery.http.Optional
import com.eltaria.farmmachinery.http.ResponseTransformer
import com.eltaria.farmmachinery.utils.Constant
import com.eltaria.farmmachinery.utils.User
import com.eltaria.farmmachinery.utils.async
import io.reactivex.functions.Consumer

class RelationViewModel : BaseViewModel() {
    var agreement = MutableLiveData<String>()
    var fax = MutableLiveData<String>()
    /**
     * Starts with the default phone number, so the view has a number to show before the request
     * finishes or if it fails.
     */
    var tel = MutableLiveData<String>().apply {
        value= Constant.PHONE
    }
    var wxCode = MutableLiveData<String>()

    fun getData()
    {
       // async() delivers results on the main thread, which is why both callbacks below can assign
       // LiveData.value directly instead of posting.
       val disposable= APIServiceImp.apiService
           .getConfigInfo()
           .compose(ResponseTransformer.handleResult())
           .async()
           .subscribe(Consumer<Optional<RelationBean>> {
               // A null payload leaves every LiveData and User.relationBean exactly as they were.
               if(it.includeNull!=null)
               {
                   User.relationBean=it.includeNull
                   agreement.value=it.includeNull?.agreement
                   fax.value=it.includeNull?.fax
                   // fall back to the default hotline when no number is configured
                   if(it.includeNull?.tel.isNullOrEmpty())
                       tel.value= Constant.PHONE
                   else
                       tel.value=it.includeNull?.tel
                   wxCode.value=it.includeNull?.wxCode
               }
           },object:ErrorConsumer() {
               override fun onError(status: Int, msg: String?) {
                   error.value=msg
               }
           } )
        addDisposable(disposable)
    }
}
