/*
 * Holds one brand record, with a mutable check flag beside its sort order.
 */
package com.eltaria.farmmachinery.bean

import com.eltaria.farmmachinery.base.BaseBean

data class MachineBrandBean(
    var icon: String,
    var id: String,
    var name: String,
    var nameEn: String,
    var sort: Int,
    var iconId: String,
    var check: Boolean
) : BaseBean()
