/*
 * Shows one machine listing and lets the user favourite it or ask to buy it. getData loads the
 * record for id and turns each field into display text in LiveData for the view to observe. click
 * sends taps either to a confirm dialog that leads to buy, or straight to collection. All three
 * requests share one pattern: a loading text goes into showDialog on subscribe, false goes in when
 * the stream ends, and failures go into error (and errorCode for the two actions). Every
 * subscription is passed to addDisposable.
 */
package com.eltaria.farmmachinery.ui.viewmodel

import android.app.AlertDialog
import android.text.SpannableStringBuilder
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.eltaria.farmmachinery.R
import com.eltaria.farmmachinery.base.BaseViewModel
import com.eltaria.farmmachinery.bean.MachineDetailBean
import com.eltaria.farmmachinery.bean.ProductImgBean
import com.eltaria.farmmachinery.http.APIServiceImp
import com.eltaria.farmmachinery.http.ErrorConsumer
import com.eltaria.farmmachinery.http.Optional
import com.eltaria.farmmachinery.http.ResponseTransformer
import com.eltaria.farmmachinery.utils.Constant
import com.eltaria.farmmachinery.utils.async
import com.eltaria.farmmachinery.utils.SpannerableTextUtil
import com.eltaria.farmmachinery.utils.User

import io.reactivex.functions.Consumer

import java.util.ArrayList

class ProductDetailViewModel : BaseViewModel() {

    /**
     * Read when each request is built and passed unchanged to getInfo, collection and buy, so it
     * must be set before getData or click fire a request.
     */
    var id: String? = null
    var name: MutableLiveData<String> = MutableLiveData()
    var price: MutableLiveData<String> = MutableLiveData()
    var look: MutableLiveData<String> = MutableLiveData()
    var collect: MutableLiveData<String> = MutableLiveData()
    var currencyPrice: MutableLiveData<SpannableStringBuilder> = MutableLiveData()
    /**
     * Each spec field starts as its bare label, so the view has text before getData returns.
     * getData then replaces it with the label followed by the value.
     */
    var brand: MutableLiveData<SpannableStringBuilder> = MutableLiveData(SpannableStringBuilder("农机品牌"))
    var model: MutableLiveData<SpannableStringBuilder> = MutableLiveData(SpannableStringBuilder("农机型号"))
    var date: MutableLiveData<SpannableStringBuilder> = MutableLiveData(SpannableStringBuilder("生产日期"))
    var hours: MutableLiveData<SpannableStringBuilder> = MutableLiveData(SpannableStringBuilder("使用小时"))
    var cycle: MutableLiveData<SpannableStringBuilder> = MutableLiveData(SpannableStringBuilder("进口周期"))
    var from: MutableLiveData<SpannableStringBuilder> = MutableLiveData(SpannableStringBuilder("原产国"))
    var to: MutableLiveData<SpannableStringBuilder> = MutableLiveData(SpannableStringBuilder("出口国"))
    var location: MutableLiveData<SpannableStringBuilder> = MutableLiveData(SpannableStringBuilder("所在地区"))
    var status: MutableLiveData<SpannableStringBuilder> = MutableLiveData(SpannableStringBuilder("库存状态"))
    var label: MutableLiveData<SpannableStringBuilder> = MutableLiveData(SpannableStringBuilder("标签"))
    var agencyFee: MutableLiveData<SpannableStringBuilder> = MutableLiveData(SpannableStringBuilder("出口代理费"))
    var freight: MutableLiveData<SpannableStringBuilder> = MutableLiveData(SpannableStringBuilder("海运费"))
    var customDuty: MutableLiveData<SpannableStringBuilder> = MutableLiveData(SpannableStringBuilder("进口关税"))
    var vat: MutableLiveData<SpannableStringBuilder> = MutableLiveData(SpannableStringBuilder("增值税"))
    var informationFee: MutableLiveData<SpannableStringBuilder> = MutableLiveData(SpannableStringBuilder("平台信息费"))
    var incidentals: MutableLiveData<SpannableStringBuilder> = MutableLiveData(SpannableStringBuilder("清关港杂费"))
    var manageFee: MutableLiveData<SpannableStringBuilder> = MutableLiveData(SpannableStringBuilder("进口代理费"))
    var describle: MutableLiveData<String> = MutableLiveData()
    // Falls back to the default hotline when no contact number is bound
    var phone: MutableLiveData<String> = MutableLiveData<String>().apply {
        // This runs once at construction. A null relationBean and an empty tel both fall back to
        // Constant.PHONE, and a number bound later is not seen by this instance.
        value = if (User.relationBean?.tel.isNullOrEmpty()) {
            Constant.PHONE
        } else {
            User.relationBean?.tel
        }
    }

    /**
     * Replaced as a whole list by getData, never appended to.
     */
    var videoList: MutableLiveData<ArrayList<ProductImgBean>> = MutableLiveData()

    var imageList: MutableLiveData<ArrayList<ProductImgBean>> = MutableLiveData()

    /**
     * collection treats 0 as not collected and any other value, including an unset null, as
     * collected.
     */
    var isCollection: MutableLiveData<Int> = MutableLiveData()

    fun getData() {
        // doAfterTerminate runs after both success and error, so the loading dialog set in
        // doOnSubscribe is cleared either way.
        addDisposable(APIServiceImp.apiService.getInfo(id)
            .compose(ResponseTransformer.handleResult()).async()
            .doOnSubscribe { showDialog.value = "加载中..." }
            .doAfterTerminate { showDialog.value = false }
            .subscribe(Consumer<Optional<MachineDetailBean>> {
                // Every field is read from includeNull of the Optional that handleResult produces.
                // Its null handling lives in that class.
                name.value = it.includeNull.typeName
                videoList.value = it.includeNull.videoList
                imageList.value = it.includeNull.imageList
                describle.value = it.includeNull.describe
                isCollection.value = it.includeNull.isCollection
                // The counts are wrapped in label text, so look and collect hold display strings,
                // not numbers.
                look.value = "浏览(${it.includeNull.look})"
                collect.value = "收藏(${it.includeNull.collection})"
                // The amount is shown in units of 万, so a money of 12.5 becomes "¥12.5万".
                price.value = "¥${it.includeNull.money}万"
                // In most of these calls the number is the character length of the label before
                // the value. For example, it is 4 for the four-character brand label, 3 for the
                // country labels, and 8 for the fee labels with their three-character (万) suffix.
                brand.value =
                    SpannerableTextUtil.getInstance().getStyleSpanRec("农机品牌    ${it.includeNull.brandName}", 4)
                model.value = SpannerableTextUtil.getInstance().getStyleSpanRec("农机型号    ${it.includeNull.model}", 4)
                date.value = SpannerableTextUtil.getInstance().getStyleSpanRec("生产日期    ${it.includeNull.makeDate}", 4)
                hours.value = SpannerableTextUtil.getInstance().getStyleSpanRec("使用小时    ${it.includeNull.useTime}", 4)
                cycle.value =
                    SpannerableTextUtil.getInstance().getStyleSpanRec("进口周期    ${it.includeNull.importWeek}周", 4)
                label.value = SpannerableTextUtil.getInstance().getStyleSpanRec("标签            ${it.includeNull.label}", 2)
                location.value =
                    SpannerableTextUtil.getInstance().getStyleSpanRec("所在地区    ${it.includeNull.exitProvinceName}", 4)
                from.value = SpannerableTextUtil.getInstance()
                    .getStyleSpanRec("原产国        ${it.includeNull.originCountryName}", 3)
                to.value = SpannerableTextUtil.getInstance()
                    .getStyleSpanRec("出口国        ${it.includeNull.exitCountryName}", 3)
                status.value = SpannerableTextUtil.getInstance()
                    .getStyleSpanRec("库存状态    ${if (it.includeNull.stockState == 1) "期货" else "现货"}", 4)
                agencyFee.value =
                    SpannerableTextUtil.getInstance().getStyleSpanRec("出口代理费(万) ¥${it.includeNull.fees}", 8)
                informationFee.value =
                    SpannerableTextUtil.getInstance().getStyleSpanRec("平台信息费(万) ¥${it.includeNull.platform}", 8)
                manageFee.value =
                    SpannerableTextUtil.getInstance().getStyleSpanRec("进口代理费(万) ¥${it.includeNull.management}", 8)
                customDuty.value =
                    SpannerableTextUtil.getInstance().getStyleSpanRec("进口关税(万)     ¥${it.includeNull.tariff}", 10)
                currencyPrice.value = SpannerableTextUtil.getInstance()
                    .getStyleSpanRec("海外购买价格(万) ${if (it.includeNull.currency == "1") "$" else "€"}${it.includeNull.price}", 9)
                freight.value =
                    SpannerableTextUtil.getInstance().getStyleSpanRec("海    运    费(万)    ¥${it.includeNull.freight}", 14)
                vat.value = SpannerableTextUtil.getInstance().getStyleSpanRec("增    值    税(万)    ¥${it.includeNull.taxes}", 14)
                incidentals.value =
                    SpannerableTextUtil.getInstance().getStyleSpanRec("清关港杂费(万)     ¥${it.includeNull.port}", 8)
            }, object : ErrorConsumer() {
                override fun onError(status: Int, msg: String?) {
                    // Only the message is published here. Unlike the two actions, getData leaves
                    // errorCode unchanged.
                    error.value = msg
                }
            }))
    }

    fun click(v: View) {
        when (v.id) {
            // buy is sent only from the positive button, and the negative button just closes the
            // dialog.
            R.id.tvBuy -> AlertDialog.Builder(v.context)
                .setTitle("提示")
                .setMessage("我们的工作人员会第一时间与您联系，请保持电话畅通！")
                .setPositiveButton("确定") { _, _ -> buy(v) }
                .setNegativeButton("取消") { _, _ -> }
                .show()

            R.id.ivSelect -> collection(v)
        }
    }

    private fun collection(v: View) {
        addDisposable(APIServiceImp.apiService.collection(id)
            .compose(ResponseTransformer.handleResult()).async()
            .doOnSubscribe { showDialog.value = "操作中..." }
            .doAfterTerminate { showDialog.value = false }
            .subscribe(Consumer<Optional<Any>> {
                // The flag is flipped locally after the server accepts the request, not re-read
                // from the response. A null flag therefore ends up as 0.
                if (isCollection.value == 0) {
                    isCollection.value = 1
                    // The error LiveData also carries these success notices to the view.
                    error.value = "谢谢收藏"
                } else {
                    isCollection.value = 0
                    error.value = "取消收藏"
                }
                // This keeps the tapped view's selected state in step with the new flag, so the
                // icon changes without waiting for an observer.
                v.isSelected = isCollection.value == 1
            }, object : ErrorConsumer() {
                override fun onError(status: Int, msg: String?) {
                    error.value = msg
                    // The status is published with the message so the view can react to specific
                    // codes.
                    errorCode.value = status
                }
            }))
    }

    /**
     * v is only captured for the dialog callback here. The request uses just id, and success only
     * posts a notice.
     */
    private fun buy(v: View) {
        addDisposable(APIServiceImp.apiService.buy(id)
            .compose(ResponseTransformer.handleResult()).async()
            .doOnSubscribe { showDialog.value = "购买中..." }
            .doAfterTerminate { showDialog.value = false }
            .subscribe(Consumer<Optional<Any>> {
                // Success reuses the error LiveData as the message channel. No other state changes
                // after a purchase.
                error.value = "操作成功"
            }, object : ErrorConsumer() {
                override fun onError(status: Int, msg: String?) {
                    error.value = msg
                    errorCode.value = status
                }
            }))
    }
}
