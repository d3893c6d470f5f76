/*
 * Holds one country record; generated equality compares every field, check flag included.
 */
package com.eltaria.farmmachinery.bean

import com.eltaria.farmmachinery.base.BaseBean

data class MachineCountryBean(
    var code: String,
    var id: String,
    var name: String,
    var nameEn: String,
    var sort: Int,
    var check:Boolean
) : BaseBean()
