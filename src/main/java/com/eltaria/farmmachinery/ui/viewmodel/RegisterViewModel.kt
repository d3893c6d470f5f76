/*
 * Backs a registration form: it loads region, dialing-code and two dictionary lists from the API,
 * lets the view pick from them through dialogs, and submits the filled form. Form values live in
 * MutableLiveData, while the picked region names and the ids of the chosen dictionary entries sit
 * in plain vars that click sets. Each request is added with addDisposable and reports failures
 * through error; the region request, sendCode and register also set showDialog while they run. The
 * pickers in click have nothing to show until getData's results arrive, and register sends only
 * after isOk finds every field filled.
 */
package com.eltaria.farmmachinery.ui.viewmodel

import android.app.AlertDialog
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.eltaria.farmmachinery.R
import com.eltaria.farmmachinery.base.BaseViewModel
import com.eltaria.farmmachinery.bean.AreaBean
import com.eltaria.farmmachinery.bean.DictionaryBean
import com.eltaria.farmmachinery.http.APIServiceImp
import com.eltaria.farmmachinery.http.ErrorConsumer
import com.eltaria.farmmachinery.http.ResponseTransformer
import com.eltaria.farmmachinery.utils.async

class RegisterViewModel : BaseViewModel() {
    /**
     * Province, city and area names chosen in the location picker; register sends them as they
     * are.
     */
    var province: String? = null
    var city: String? = null
    var area: String? = null
    /**
     * Ids of the entries picked from tmtList and conditionList, set in the same tap as tmt and
     * condition, so each id matches the name shown.
     */
    var tmtId: String? = null
    var conditionId: String? = null
    var areaCodeList: List<String> = ArrayList()
    var tmtList: List<DictionaryBean> = ArrayList()
    var conditionList: List<DictionaryBean> = ArrayList()
    /**
     * Parallel picker data built by manageData: options1Items[i] is a province name,
     * options2Items[i] holds its city names, and options3Items[i][c] holds the district names of
     * city c in that province.
     */
    var options1Items: MutableList<String> = ArrayList()
    var options2Items: MutableList<List<String>> = ArrayList()
    var options3Items: MutableList<List<List<String>>> = ArrayList()

    var name = MutableLiveData<String>()
    /**
     * Starts at 86, so a dialing code is present before the code list loads; the tvPhoneType
     * dialog replaces it.
     */
    var areaCode = MutableLiveData<String>().apply { value = "86" }
    var phone = MutableLiveData<String>()
    var password = MutableLiveData<String>()
    var authCode = MutableLiveData<String>()
    var location = MutableLiveData<String>()
    var tmt = MutableLiveData<String>()
    var condition = MutableLiveData<String>()

    /**
     * Starts four independent requests that may finish in any order, each writing its own field.
     * Only the region request shows the loading dialog, and manageData turns its result into
     * picker lists.
     */
    fun getData() {
        addDisposable(
            APIServiceImp.apiService
                .getAreaData()
                .compose(ResponseTransformer.handleResult())
                .async()
                .doOnSubscribe {
                    showDialog.value = "加载中..."
                }
                .doAfterTerminate {
                    // Runs after success or error, so the dialog is closed either way.
                    showDialog.value = false
                }
                .subscribe(
                    { optional -> manageData(optional.includeNull) },
                    object : ErrorConsumer() {
                        override fun onError(status: Int, msg: String?) {
                            error.value = msg
                        }
                    }))
        addDisposable(
            APIServiceImp.apiService
                .getAreaCode()
                .compose(ResponseTransformer.handleResult())
                .async()
                .subscribe(
                    { optional -> areaCodeList = optional.includeNull },
                    object : ErrorConsumer() {
                        override fun onError(status: Int, msg: String?) {
                            error.value = msg
                        }
                    }))
        addDisposable(APIServiceImp.apiService.getDictionaryList("1")
            .compose(ResponseTransformer.handleResult())
            .async()
            .subscribe({ optional -> tmtList = optional.includeNull }, object : ErrorConsumer() {
                override fun onError(status: Int, msg: String?) {
                    error.value = msg
                }
            }))
        addDisposable(APIServiceImp.apiService.getDictionaryList("2")
            .compose(ResponseTransformer.handleResult())
            .async()
            .subscribe({ optional -> conditionList = optional.includeNull }, object : ErrorConsumer() {
                override fun onError(status: Int, msg: String?) {
                    error.value = msg
                }
            }))
    }

    fun sendCode() {
        // Sends the current dialing code and phone without checking them first; the success text
        // is posted through error, the same field that carries failures.
        addDisposable(APIServiceImp.apiService.sendCode(areaCode.value, "1", phone.value)
            .compose(ResponseTransformer.handleResult<Any>())
            .async()
            .doOnSubscribe { showDialog.value = "发送中..." }
            .doAfterTerminate { showDialog.value = false }
            .subscribe({ error.value = "发送成功" }, object : ErrorConsumer() {
                override fun onError(status: Int, msg: String?) {
                    error.value = msg
                }
            }))
    }

    fun register() {
        // Nothing is sent unless isOk passes; isOk posts the message for the first missing field
        // itself.
        if (isOk()) {
            // province, city, area and the two ids are filled by the same picks that fill
            // location, tmt and condition, which are the values isOk checks.
            val map = HashMap<String, String>()
            map["province"] = province.toString()
            map["city"] = city.toString()
            map["area"] = area.toString()
            map["code"] = authCode.value.toString()
            map["areaCode"] = areaCode.value.toString()
            // The condition id goes out under machine and the trade id under occupation.
            map["machine"] = conditionId.toString()
            map["name"] = name.value.toString()
            map["occupation"] = tmtId.toString()
            map["pass"] = password.value.toString()
            map["tel"] = phone.value.toString()
            addDisposable(APIServiceImp.apiService.register(map)
                .compose(ResponseTransformer.handleResult<Any>())
                .async()
                .doOnSubscribe { showDialog.value = "注册中..." }
                .doAfterTerminate { showDialog.value = false }
                .subscribe({ error.value = "注册成功" }, object : ErrorConsumer() {
                    override fun onError(status: Int, msg: String?) {
                        error.value = msg
                    }
                }))
        }
    }

    /**
     * Checks in a fixed order and stops at the first null or empty value, so each call posts one
     * message. For example, with name set, phone empty and password empty, areaCode passes on its
     * default and the phone prompt is posted.
     */
    fun isOk(): Boolean {
        when {
            name.value.isNullOrEmpty() -> {
                error.value = "请输入姓名"
                return false
            }
            areaCode.value.isNullOrEmpty() -> {
                error.value = "请选择区号"
                return false
            }
            phone.value.isNullOrEmpty() -> {
                error.value = "请输入电话号码"
                return false
            }
            password.value.isNullOrEmpty() -> {
                error.value = "请输入密码"
                return false
            }
            authCode.value.isNullOrEmpty() -> {
                error.value = "请输入验证码"
                return false
            }
            location.value.isNullOrEmpty() -> {
                error.value = "请选择所在区域"
                return false
            }
            tmt.value.isNullOrEmpty() -> {
                error.value = "请选择所在行业"
                return false
            }
            condition.value.isNullOrEmpty() -> {
                error.value = "请选择农机情况"
                return false
            }
        }
        // Reached only when no branch matched, because the when has no else.
        return true
    }

    /**
     * Handles taps by view id; each picker writes both the displayed LiveData text and the
     * matching value or id that register sends.
     */
    fun click(view: View) {
        when (view.id) {
            R.id.rlLocation -> {
                // The picker is built on each tap from the current option lists, so it shows
                // whatever manageData has added so far.
                val pvOptions = OptionsPickerBuilder(
                    view.context
                ) { options1, options2, options3, v ->
                    province = options1Items[options1]
                    // Picker indices walk the parallel lists: with options1 0, options2 1 and
                    // options3 2, city is the second city of the first province and area is the
                    // third district of that city.
                    city = options2Items[options1][options2]
                    area = options3Items[options1][options2][options3]
                    val tx = options1Items[options1] + "  " + options2Items[options1][options2] + "  " + options3Items[options1][options2][options3]
                    // Setting location is what lets isOk pass the region check.
                    location.value = tx
                }
                    .setContentTextSize(14)
                    .build<String>()
                pvOptions.setPicker(options1Items, options2Items, options3Items)
                pvOptions.show()
            }
            R.id.tvPhoneType -> {
                // Taps before getAreaCode returns, or after it returns an empty list, do nothing.
                if (areaCodeList.isNotEmpty()) {
                    AlertDialog.Builder(view.context)
                        .setItems(areaCodeList.toTypedArray()) { dialog, which ->
                            areaCode.value = areaCodeList[which]
                        }.show()
                }
            }
            R.id.rlTmt -> {
                if (tmtList.isNotEmpty()) {
                    // Names are collected in tmtList order, so the tapped index also finds the
                    // matching id in tmtList.
                    val nameList = ArrayList<String>()
                    for (i in 0 until tmtList.size) {
                        nameList.add(tmtList[i].name)
                    }
                    AlertDialog.Builder(view.context)
                        .setItems(nameList.toTypedArray()) { dialog, which ->
                            tmt.value = nameList[which]
                            tmtId = tmtList[which].id
                        }.show()
                }
            }
            R.id.rlCondition -> {
                if (conditionList.isNotEmpty()) {
                    // Same scheme as rlTmt: the tapped index picks both the shown name and
                    // conditionId.
                    val nameList = ArrayList<String>()
                    for (i in 0 until conditionList.size) {
                        nameList.add(conditionList[i].name)
                    }
                    AlertDialog.Builder(view.context)
                        .setItems(nameList.toTypedArray()) { dialog, which ->
                            condition.value = nameList[which]
                            conditionId = conditionList[which].id
                        }.show()
                }
            }
        }
    }

    /**
     * Flattens the province, city and district tree into the three parallel lists the picker
     * needs, adding one entry per province to each. For a province with cities A and B, where A
     * has three districts, it adds the province name, the list [A, B], and a list whose first
     * element holds A's three district names.
     */
    fun manageData(areaList: ArrayList<AreaBean>) {
        for (i in 0 until areaList.size) {//遍历省份
            val cityList = ArrayList<String>()//该省的城市列表（第二级）
            val provinceAreaList = ArrayList<List<String>>()//该省的所有地区列表（第三级）
            for (c in 0 until areaList[i].list.size) {//遍历该省份的所有城市
                cityList.add(areaList[i].list[c].name)
                val cityAreaList = ArrayList<String>()//该城市的所有地区列表
                for (d in 0 until areaList[i].list[c].list.size) {
                    // A null or empty district name becomes an empty string, so every district
                    // still takes a slot and later indices stay aligned.
                    if (areaList[i].list[c].list[d].name.isNullOrEmpty()) {
                        cityAreaList.add("")
                    } else {
                        cityAreaList.add(areaList[i].list[c].list[d].name)//该城市对应地区所有数据
                    }
                }
                // Added once per city, so provinceAreaList[c] belongs to cityList[c].
                provinceAreaList.add(cityAreaList)
            }
            // The three adds happen together, so index i means the same province in all three
            // lists.
            options1Items.add(areaList[i].name)
            options2Items.add(cityList)
            options3Items.add(provinceAreaList)
        }
    }
}
