/*
 * Holds one dictionary entry, keeping both sort and type as strings.
 */
package com.eltaria.farmmachinery.bean

import com.eltaria.farmmachinery.base.BaseBean

data class DictionaryBean(
    var id: String,
    var name: String,
    var sort: String,
    var type: String
) : BaseBean()
