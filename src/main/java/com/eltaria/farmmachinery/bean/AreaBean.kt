package com.eltaria.farmmachinery.bean

import com.eltaria.farmmachinery.base.BaseBean

import java.util.ArrayList

/**
 * 隶属地区bean
 */
data class AreaBean(
    var id: String,
    var name: String,
    var pid: String,
    var list: ArrayList<AreaBean>
) : BaseBean()
