/*
 * Gives Single and Observable the same threading. Work subscribes on the IO scheduler, an optional
 * delay in milliseconds follows, and results arrive on the Android main thread.
 */
package com.eltaria.farmmachinery.utils

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

fun <T> Single<T>.async(withDelay:Long=0): Single<T> {
    // delay runs on RxJava's computation scheduler, so the observeOn that follows it is what moves
    // delivery back to the main thread.
    return subscribeOn(Schedulers.io())
        .delay(withDelay,TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
}
fun <T> Observable<T>.async(withDelay: Long=0): Observable<T> {
    return subscribeOn(Schedulers.io())
        .delay(withDelay,TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())

}
