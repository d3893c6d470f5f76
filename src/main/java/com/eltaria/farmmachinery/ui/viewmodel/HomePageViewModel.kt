/*
 * Loads the home page banner list on each getData call, showing the loading dialog for the request
 * and publishing the result to banners, or the failure message to error.
 */
package com.eltaria.farmmachinery.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.eltaria.farmmachinery.base.BaseViewModel
import com.eltaria.farmmachinery.bean.BannerBean
import com.eltaria.farmmachinery.http.APIServiceImp
import com.eltaria.farmmachinery.http.ErrorConsumer
import com.eltaria.farmmachinery.http.ResponseTransformer
import com.eltaria.farmmachinery.utils.async

class HomePageViewModel : BaseViewModel() {
    var banners = MutableLiveData<ArrayList<BannerBean>>()

    fun getData() {
        var observable = APIServiceImp.apiService
            .getBannerList()
            .compose(ResponseTransformer.handleResult())
        addDisposable(observable.async()
            .doOnSubscribe { showDialog.setValue("加载中...") }
            .doAfterTerminate { showDialog.setValue(false) }
            .subscribe({
                // The result of getIncludeNull replaces the whole list, so observers get a new
                // value on every successful call.
                banners.value = it.getIncludeNull()
            }, object : ErrorConsumer() {
                override fun onError(status: Int, msg: String?) {
                    error.value = msg
                }
            })
        )

    }

}
