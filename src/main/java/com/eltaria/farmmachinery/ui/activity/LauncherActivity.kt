/*
 * Splash screen that asks the server for a start banner, shows the banner image if one comes back,
 * and then moves on to the main or login screen. The request passes through
 * ResponseTransformer.handleResult and async before it is subscribed. On success, the move waits
 * 3000 ms after the response arrives. Any error moves on at once, so the screen always has a next
 * step.
 */
package com.eltaria.farmmachinery.ui.activity

import android.os.Bundle
import com.eltaria.farmmachinery.R
import com.eltaria.farmmachinery.base.BaseActivity
import com.eltaria.farmmachinery.bean.BannerBean
import com.eltaria.farmmachinery.http.APIServiceImp
import com.eltaria.farmmachinery.http.ErrorConsumer
import com.eltaria.farmmachinery.http.Optional
import com.eltaria.farmmachinery.http.ResponseTransformer
import com.eltaria.farmmachinery.utils.async
import com.eltaria.farmmachinery.utils.isLogin
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_launcher.*

class LauncherActivity : BaseActivity() {

    override fun setContentView(): Int = R.layout.activity_launcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        APIServiceImp.apiService.getStart()
            .compose(ResponseTransformer.handleResult())
            .async()
            .subscribe(
                Consumer<Optional<BannerBean>> {
                    // includeNull is null when the response carries no banner; then no image is
                    // set, but the delayed move still runs.
                    val bean = it.includeNull
                    bean?.apply {
                        if (!this.image.isNullOrEmpty()) {
                            simpleDraweeView.setImageURI(image)
                        }
                    }
                    // The delay is posted on the view, so nextPage runs on the main thread.
                    simpleDraweeView.postDelayed({
                        nextPage()
                    }, 3000)
                },
                object : ErrorConsumer() {
                    override fun onError(status: Int, msg: String?) {
                        nextPage()
                    }
                }
            )
    }

    // Login state picks the target; finish removes the splash from the back stack so Back never
    // returns to it.
    private fun nextPage() {
        if (isLogin()) {
            this.startActivity(MainActivity::class.java)
        } else {
            this.startActivity(LoginActivity::class.java)
        }
        finish()
    }
}
