/*
 * Holds one page of results of type T with its paging counters.
 */
package com.eltaria.farmmachinery.http

import com.eltaria.farmmachinery.base.BaseBean

data class PageBase<T>(

        var pageCount: Int,
        var pageNo: Int,
        var pageSize: Int,
        var total: Int,
        var result: T

) : BaseBean()
