package com.eltaria.farmmachinery.http

import io.reactivex.ObservableTransformer

object ResponseTransformer {
    private const val SUCCESS = 200

    /**
     * Code 200 emits the data wrapped in Optional; any other code fails with ApiExcepction.
     */
    fun <T> handleResult(): ObservableTransformer<ResponsBase<T>, Optional<T>> =
        ObservableTransformer<ResponsBase<T>, Optional<T>> { upstream ->
            upstream.map { response ->
                if (response.code != SUCCESS) throw ApiExcepction(response.code, response.msg)
                Optional(response.data)
            }
        }
}
