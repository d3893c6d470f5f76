/*
 * Wraps a server reply: a message, a numeric code and data.
 */
package com.eltaria.farmmachinery.http

import com.eltaria.farmmachinery.base.BaseBean

data class ResponsBase<T>(

        var msg: String,
        var code: Int,
        var data: T
):BaseBean()
