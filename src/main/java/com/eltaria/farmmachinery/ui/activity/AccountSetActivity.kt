/*
 * Account settings screen that shows the cached user's phone and whether WeChat is bound, and
 * sends clicks to the phone or password change screens or, after a confirm dialog, to
 * LogOutActivity. Turning the WeChat switch on asks the UMeng share API for WeChat platform info;
 * the uid it returns goes to updateWXInfo, whose response replaces User.userBean. onActivityResult
 * forwards results to UMShareAPI so that auth callback can arrive.
 */
package com.eltaria.farmmachinery.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.app.AlertDialog

import com.eltaria.farmmachinery.R
import com.eltaria.farmmachinery.base.BaseActivity
import com.eltaria.farmmachinery.bean.UserBean
import com.eltaria.farmmachinery.http.APIServiceImp
import com.eltaria.farmmachinery.http.ErrorConsumer
import com.eltaria.farmmachinery.http.Optional
import com.eltaria.farmmachinery.http.ResponseTransformer
import com.eltaria.farmmachinery.utils.MyUMAuthListener
import com.eltaria.farmmachinery.utils.User
import com.eltaria.farmmachinery.utils.async

import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.activity_account_set.*

class AccountSetActivity : BaseActivity(), View.OnClickListener {
    override fun setContentView(): Int {
        return R.layout.activity_account_set
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tvTitle.text = "账户信息"
        rlLeft.setOnClickListener(this)
        tvPhoneStr.setOnClickListener(this)
        tvPhone.setOnClickListener(this)
        tvModify.setOnClickListener(this)
        tvLogOut.setOnClickListener(this)
        ivModify.setOnClickListener(this)

        tvPhone.text = User.userBean?.tel

        // A null or empty openid leaves the switch off; it is set before the listener is attached,
        // so the initial state does not start a bind.
        switchWeixin.isChecked = !User.userBean?.openid.isNullOrEmpty()



        switchWeixin.setOnCheckedChangeListener { _, isChecked ->
            bindWechat(isChecked)
        }

    }

    private fun bindWechat(isChecked: Boolean) {
        // Turning the switch off returns here with no request; only turning it on starts the
        // WeChat flow.
        if (!isChecked) return
        UMShareAPI.get(this).getPlatformInfo(mActivity, SHARE_MEDIA.WEIXIN, object : MyUMAuthListener(mActivity) {
            override fun onComplete(share_media: SHARE_MEDIA?, i: Int, map: Map<String, String>?) {
                super.onComplete(share_media, i, map)
                // If the map or its uid entry is null nothing is sent; the base listener's
                // onComplete runs first.
                map?.get("uid")?.let { updateWXInfo(it) }
            }
        })
    }

    fun updateWXInfo(uid: String) {
        val observable = APIServiceImp.apiService.updateWXInfo(uid)
                .compose(ResponseTransformer.handleResult<UserBean>())
        // On success the cached user is replaced wholesale by it.includeNull from the server
        // response; on error only the server message is shown as a toast.
        observable.async().subscribe(Consumer<Optional<UserBean>> { User.userBean = it.includeNull }, object : ErrorConsumer() {
            override fun onError(status: Int, msg: String?) {
                shortToast(msg)
            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // UMeng delivers the WeChat auth result through the activity result, so without this
        // forward the listener in bindWechat would not get onComplete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(v: View) {
        when (v) {
            rlLeft -> {
                finish()
            }
            tvPhone, tvPhoneStr -> {
                startActivity(ModifyPhoneActivity::class.java)
            }
            tvModify, ivModify -> {
                startActivity(ModifyPasswordActivity::class.java)
            }
            tvLogOut -> {
                val builder = AlertDialog.Builder(mActivity)
                builder.setTitle("提示")
                builder.setMessage("注销账户后数据将会清空，确定注销吗？")
                // Confirming only opens LogOutActivity; the account is cancelled there, after the
                // agreement box is ticked.
                builder.setPositiveButton("确定") { _, _ ->
                    startActivity(LogOutActivity::class.java)
                }
                builder.setNegativeButton("取消") { dialog, _ ->
                    dialog.dismiss()
                }
                builder.show()
            }
        }
    }
}
