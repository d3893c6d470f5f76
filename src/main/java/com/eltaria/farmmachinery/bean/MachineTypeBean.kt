/*
 * Holds one machine type record in mutable, non-null properties on top of BaseBean.
 */
package com.eltaria.farmmachinery.bean

import com.eltaria.farmmachinery.base.BaseBean

/**
 * Equality and hashCode include the mutable check flag, so toggling it changes them.
 */
data class MachineTypeBean(var abbreviation: String,
                           var id: String,
                           var name: String,
                           var nameEn: String,
                           var sort: Int,
                           var check: Boolean): BaseBean()
