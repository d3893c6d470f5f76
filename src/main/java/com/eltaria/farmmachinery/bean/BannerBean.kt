/*
 * Holds one banner's fields; as a plain class it gets no generated copy or componentN functions.
 */
package com.eltaria.farmmachinery.bean

import com.eltaria.farmmachinery.base.BaseBean

class BannerBean(
    var id: String,
    var imageXr: String,
    var image: String,
    var machineId: String,
    var longImage: String,
    var type: Int,
    var name: String
) : BaseBean()
