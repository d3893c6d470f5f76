/*
 * Pairs a visibility flag with a message as one mutable value.
 */
package com.eltaria.farmmachinery.bean

import com.eltaria.farmmachinery.base.BaseBean

data class DialogBean(var isShow: Boolean, var msg: String) : BaseBean()
