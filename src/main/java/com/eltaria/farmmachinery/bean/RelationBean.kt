/*
 * Groups agreement text with contact fields in one mutable data class extending BaseBean.
 */
package com.eltaria.farmmachinery.bean

import com.eltaria.farmmachinery.base.BaseBean

data class RelationBean(var agreement: String,
                              var fax: String,
                              var tel: String,
                              var wxCode: String):BaseBean()
