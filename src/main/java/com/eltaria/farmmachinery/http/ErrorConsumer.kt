/*
 * Turns RxJava errors into onError calls: an ApiExcepction passes its status and msg, anything
 * else gets status 1314.
 */
package com.eltaria.farmmachinery.http

import io.reactivex.functions.Consumer

abstract class ErrorConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable) {

        if (t is ApiExcepction) {
            onError(t.status, t.msg)
        } else {
            onError(1314, "加载失败!")
        }
    }

    abstract fun onError(status: Int, msg: String?)

}
