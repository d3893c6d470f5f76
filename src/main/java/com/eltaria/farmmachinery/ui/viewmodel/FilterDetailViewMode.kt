/*
 * Backs a machinery filter screen. getData loads the machine type, brand and country option lists
 * into LiveData, and the user's picks are held as name and id pairs. click handles the reset tap
 * on each filter tag and the price confirm. Selection state lives both in the pair fields and in
 * each option bean's check flag, so a reset must clear both and re-emit the list for observers to
 * redraw.
 */
package com.eltaria.farmmachinery.ui.viewmodel

import android.view.View

import androidx.lifecycle.MutableLiveData

import com.eltaria.farmmachinery.R
import com.eltaria.farmmachinery.base.BaseViewModel
import com.eltaria.farmmachinery.bean.MachineBrandBean
import com.eltaria.farmmachinery.bean.MachineCountryBean
import com.eltaria.farmmachinery.bean.MachineTypeBean
import com.eltaria.farmmachinery.http.APIServiceImp
import com.eltaria.farmmachinery.http.ErrorConsumer
import com.eltaria.farmmachinery.http.ResponseTransformer
import com.eltaria.farmmachinery.utils.async

class FilterDetailViewMode : BaseViewModel() {
    var classifys = MutableLiveData<ArrayList<MachineTypeBean>>()//选项卡
    /**
     * Each filter keeps a display name and an id side by side, and the reset branches in click
     * null both together.
     */
    var type = MutableLiveData<String>()//选中一级分类
    var typeId = MutableLiveData<String>()

    var brandList = MutableLiveData<ArrayList<MachineBrandBean>>()//选项卡
    var brand = MutableLiveData<String>()//选中品牌
    var brandId = MutableLiveData<String>()

    var countryList = MutableLiveData<ArrayList<MachineCountryBean>>()//选项卡
    var country = MutableLiveData<String>()//选中国家
    var countryId = MutableLiveData<String>()

    var stockState = MutableLiveData<Int>().apply { value = 0 }//货物库状态
    var priceMax = MutableLiveData<String>()//最高价格
    var priceMin = MutableLiveData<String>()//最低价格
    /**
     * Shown range text, built only by tvPriceConfirm from priceMin and priceMax; tvPrice resets it
     * to an empty string, not null.
     */
    var price = MutableLiveData<String>()//价格区间


    /**
     * Fires three independent requests at once; they can finish in any order, each filling its own
     * list or writing its failure message to error.
     */
    fun getData() {
        val typeObservable = APIServiceImp.apiService
            .getMachineTypeList()
            .compose(ResponseTransformer.handleResult())
        // Only the type request drives showDialog, so the loading indicator may close while brands
        // or countries are still in flight.
        addDisposable(typeObservable.async()
            .doOnSubscribe { showDialog.setValue("加载中...") }
            .doAfterTerminate { showDialog.setValue(false) }
            .subscribe({
                classifys.value = it.getIncludeNull()
            }, object : ErrorConsumer() {
                override fun onError(status: Int, msg: String?) {
                    error.value = msg
                }
            })
        )

        val brandObservable = APIServiceImp.apiService
            .getBrandList()
            .compose(ResponseTransformer.handleResult())
        addDisposable(brandObservable.async()
            .subscribe({
                brandList.value = it.getIncludeNull()
            }, object : ErrorConsumer() {
                override fun onError(status: Int, msg: String?) {
                    error.value = msg
                }
            })
        )

        val countryObservable = APIServiceImp.apiService
            .getCountryList()
            .compose(ResponseTransformer.handleResult())
        addDisposable(countryObservable.async()
            .subscribe({
                countryList.value = it.getIncludeNull()
            }, object : ErrorConsumer() {
                override fun onError(status: Int, msg: String?) {
                    error.value = msg
                }
            })
        )
    }

    fun click(view: View) {
        when (view.id) {
            R.id.tvBrand -> {
                brand.value = null
                brandId.value = null
                for (i in brandList.value!!) {
                    i.check = false
                }
                // Re-posts the same list instance so observers rebind and drop the checked marks;
                // postValue delivers it on the main thread later, after brand and brandId are
                // already null.
                brandList.postValue(brandList.value)
            }
            R.id.tvCountry -> {
                country.value = null
                countryId.value = null
                for (i in countryList.value!!) {
                    i.check = false
                }
                countryList.postValue(countryList.value)
            }
            R.id.tvPrice -> {
                price.value = ""
            }
            R.id.tvStockState -> {
                stockState.value = 0
            }
            R.id.tvType -> {
                type.value = null
                typeId.value = null
                for (i in classifys.value!!) {
                    i.check = false
                }
                classifys.postValue(classifys.value)
            }
            R.id.tvPriceConfirm -> {
                // Both bounds must be non-empty, otherwise the current price text is left
                // unchanged.
                if (priceMin.value.isNullOrEmpty() || priceMax.value.isNullOrEmpty()) {
                    return
                }
                // For example, min "5" and max "20" give "5--20万"; the values are inserted as
                // typed, without parsing.
                price.value =
                    "${priceMin.value}--${priceMax.value}万"
            }


        }
    }
}
