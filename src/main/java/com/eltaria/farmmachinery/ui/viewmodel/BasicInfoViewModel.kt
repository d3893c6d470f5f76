/*
 * Backs a profile-editing screen whose fields start from the current User.userBean, are changed
 * through dialogs and a three-level area picker, and are sent back to the server as one map.
 * getData should run first: it fills the two dictionary lists that the occupation and machine
 * dialogs read, and the nested area lists that the picker reads. click writes the user's choices
 * into the LiveData shown on screen and into the plain id fields. updateUserInfo sends those
 * values and replaces the stored user bean with the server's reply.
 */
package com.eltaria.farmmachinery.ui.viewmodel

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.eltaria.farmmachinery.R
import com.eltaria.farmmachinery.base.BaseViewModel
import com.eltaria.farmmachinery.bean.AreaBean
import com.eltaria.farmmachinery.bean.DictionaryBean
import com.eltaria.farmmachinery.bean.UserBean
import com.eltaria.farmmachinery.http.APIServiceImp
import com.eltaria.farmmachinery.http.ErrorConsumer
import com.eltaria.farmmachinery.http.ResponseTransformer
import com.eltaria.farmmachinery.utils.User
import com.eltaria.farmmachinery.utils.async

class BasicInfoViewModel : BaseViewModel() {

    var name = MutableLiveData<String>().also { it.value = User.userBean?.name }
    var nick = MutableLiveData<String>().also { it.value = User.userBean?.nick }
    var tmt = MutableLiveData<String>().also { it.value = User.userBean?.occupationName }
    var condition = MutableLiveData<String>().also { it.value = User.userBean?.machineName}

    var location = MutableLiveData<String>().also {
        // With no user bean, Kotlin string templates render each missing part as "null", so the
        // initial text is "null  null  null".
        it.value = "${User.userBean?.province}  ${User.userBean?.city}  ${User.userBean?.area}"
    }

    /**
     * Stays empty until getData's dictionary load succeeds, and while empty the matching click
     * case returns without opening a dialog.
     */
    var tmtList: List<DictionaryBean> = ArrayList()
    var conditionList: List<DictionaryBean> = ArrayList()

    var sex = MutableLiveData<Int>().also {
        it.value = User.userBean?.sex
    }

    /**
     * These three lists run in parallel: options1Items[i] is a province, options2Items[i][j] is a
     * city in it, and options3Items[i][j][k] is an area in that city. manageData only appends to
     * them and never clears them.
     */
    var options1Items: MutableList<String> = ArrayList()
    var options2Items: MutableList<MutableList<String>> = ArrayList()
    var options3Items: MutableList<MutableList<MutableList<String>>> = ArrayList()

    /**
     * These are the values updateUserInfo sends. The LiveData fields above only hold the text
     * shown on screen.
     */
    var province: String? = User.userBean?.province
    var city: String? = User.userBean?.city
    var area: String? = User.userBean?.area
    var tmtId: String? = User.userBean?.occupation
    var conditionId: String? = User.userBean?.machine

    fun getData() {
        // The area load shows the loading dialog and clears it when the call ends, whether it
        // succeeds or fails; its failure message goes to error.
        APIServiceImp.apiService.getAreaData()
            .compose(ResponseTransformer.handleResult<ArrayList<AreaBean>>())
            .async()
            .doOnSubscribe { showDialog.value = "加载中..." }
            .doAfterTerminate { showDialog.value = false }
            .subscribe({
                manageData(it.includeNull)
            }
                , object : ErrorConsumer() {
                    override fun onError(status: Int, msg: String?) {
                        error.value = msg
                    }
                }).apply {
                addDisposable(this)
            }

        // This load and the next one run alongside the area load with no loading dialog. A failure
        // is told like the area load's, and its list stays empty.
        APIServiceImp.apiService.getDictionaryList("1")
            .compose(ResponseTransformer.handleResult<List<DictionaryBean>>())
            .async()
            .subscribe({
                tmtList = it.includeNull

            }
                , object : ErrorConsumer() {
                    override fun onError(status: Int, msg: String?) {
                        error.value = msg
                    }
                }).apply {
                addDisposable(this)
            }

        APIServiceImp.apiService.getDictionaryList("2")
            .compose(ResponseTransformer.handleResult<List<DictionaryBean>>())
            .async()
            .subscribe({
                conditionList = it.includeNull

            }
                , object : ErrorConsumer() {
                    override fun onError(status: Int, msg: String?) {
                        error.value = msg
                    }
                }).apply {
                addDisposable(this)
            }
    }

    fun click(view: View) {
        when (view.id) {
            // Tapping either the label or the value opens the same input dialog. Empty input
            // leaves the current name unchanged, and cancelling does nothing.
            R.id.tvNameValue, R.id.tvName -> {
                val inflate = LayoutInflater.from(view.context)
                    .inflate(R.layout.item_basic_info_input, null, false)
                val etName = inflate.findViewById<EditText>(R.id.etName)
                AlertDialog.Builder(view.context)
                    .setView(inflate)
                    .setTitle("请输入名字")
                    .setPositiveButton("确定") { _, _ ->
                        if (etName.text.toString().isNotEmpty()) name.value =
                            etName.text.toString()
                    }
                    .setNegativeButton("取消") { _, _ ->
                    }
                    .show()
            }
            // Works the same way as the name dialog, but the input writes to nick.
            R.id.tvNickValue, R.id.tvNick -> {
                val inflate = LayoutInflater.from(view.context)
                    .inflate(R.layout.item_basic_info_input, null, false)
                val etName = inflate.findViewById<EditText>(R.id.etName)
                AlertDialog.Builder(view.context)
                    .setView(inflate)
                    .setTitle("请输入昵称")
                    .setPositiveButton("确定") { _, _ ->
                        if (etName.text.toString().isNotEmpty()) nick.value =
                            etName.text.toString()
                    }
                    .setNegativeButton("取消") { _, _ ->
                    }
                    .show()
            }
            R.id.tvTmtValue -> {
                // The dictionary has not loaded yet or came back empty, so there is nothing to
                // pick.
                if (tmtList.isEmpty()) return
                val tmtListStr = ArrayList<String?>()
                for (i in tmtList.indices) {
                    tmtListStr.add(tmtList[i].name)
                }
                val builder = AlertDialog.Builder(view.context)
                // The names are built in tmtList order, so `which` indexes both lists: picking row
                // 2 shows tmtList[2].name and stores tmtList[2].id.
                builder.setItems(tmtListStr.toTypedArray()) { _, which ->
                    tmt.value = tmtListStr[which]
                    tmtId = tmtList[which].id
                }.show()
            }

            // Works the same way as the occupation case, but reads conditionList and sets
            // condition and conditionId.
            R.id.tvConditionValue -> {
                if (conditionList.isEmpty()) return
                val conditionListStr = ArrayList<String?>()
                for (i in conditionList.indices) {
                    conditionListStr.add(conditionList[i].name)
                }
                val builder = AlertDialog.Builder(view.context)
                builder.setItems(conditionListStr.toTypedArray()) { _, which ->
                    condition.value = conditionListStr[which]
                    conditionId = conditionList[which].id
                }.show()
            }
            R.id.tvLocationValue -> {
                // The picker returns one index per level, and each index is used in the parallel
                // lists. For example, 1, 0, 3 gives province options1Items[1], city
                // options2Items[1][0] and area options3Items[1][0][3].
                val pvOptions = OptionsPickerBuilder(
                    view.context,
                    OnOptionsSelectListener { options1, option2, options3, v ->
                        //返回的分别是三个级别的选中位置
                        province = options1Items[options1]
                        city = options2Items[options1][option2]
                        area = options3Items[options1][option2][options3]
                        location.value = options1Items[options1] + "  " +
                                options2Items[options1][option2] + "  " +
                                options3Items[options1][option2][options3]
                    }).setContentTextSize(14)
                    .build<Any>()
                pvOptions.setPicker(options1Items, options2Items, options3Items)
                pvOptions.show()
            }
        }
    }

    /**
     * Flattens the province → city → area tree into the three parallel picker lists, one entry per
     * province appended in server order.
     */
    fun manageData(areaList: ArrayList<AreaBean>) {
        areaList.let {
            for (i in it.indices) {
                // Despite its name, this local collects one area list per city and ends up in
                // options3Items. cityNames ends up in options2Items.
                val options2 = ArrayList<MutableList<String>>()
                val cityNames = ArrayList<String>()
                for (j in it[i].list.indices) {
                    cityNames.add(it[i].list[j].name)
                    val options3 = ArrayList<String>()
                    for (k in it[i].list[j].list.indices) {
                        val list3Name = it[i].list[j].list[k].name
                        // Areas without a name are kept as empty entries
                        if (list3Name.isNullOrEmpty()) {
                            options3.add("")
                            continue
                        }
                        options3.add(it[i].list[j].list[k].name)
                    }
                    options2.add(options3)
                }
                options1Items.add(it[i].name)//省
                options2Items.add(cityNames)
                options3Items.add(options2)
            }
        }
    }

    fun updateUserInfo() {
        // The map keys are the server's field names. Display text is not sent; the stored ids and
        // names are.
        val map = HashMap<String, String>()
        // A field with no value is left out, so the server keeps what it has.
        province?.let { map["province"] = it }
        city?.let { map["city"] = it }
        area?.let { map["area"] = it }
        conditionId?.let { map["machine"] = it }
        // name is sent whenever it is non-null, even if empty, while nick below is sent only when
        // it is non-empty.
        name.value?.let { map["name"] = it }
        tmtId?.let { map["occupation"] = it }
        // sex is never changed on this screen, so the value read from the user bean is sent back
        // as a string.
        sex.value?.let { map["sex"] = it.toString() }
        if (!nick.value.isNullOrEmpty()) map["nick"] = nick.value.toString()

        APIServiceImp.apiService.updateUserInfo(map)
            .compose(ResponseTransformer.handleResult<UserBean>())
            .async()
            .doOnSubscribe { showDialog.value = "修改中..." }
            .doAfterTerminate { showDialog.value = false }
            .subscribe({
                // The success text goes out through the same error LiveData used for failures. The
                // returned bean then becomes User.userBean, which is where a new instance of this
                // ViewModel reads its starting values.
                error.value = "修改成功"
                User.userBean = it.includeNull
            }
                , object : ErrorConsumer() {
                    override fun onError(status: Int, msg: String?) {
                        error.value = msg
                    }
                }).apply {
                addDisposable(this)
            }
    }
}
