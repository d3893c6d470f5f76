/*
 * Holds one user's profile as fifteen mutable, non-null properties on top of BaseBean.
 */
package com.eltaria.farmmachinery.bean

import com.eltaria.farmmachinery.base.BaseBean

/**
 * Data-class equality and copy() span all fifteen constructor fields, so two users with the same
 * id but different nick are unequal; sex is the only Int field.
 */
data class UserBean(var tel: String,
                    var sex: Int,
                    var province: String,
                    var openid: String,
                    var occupationName: String,
                    var occupation: String,
                    var nick: String,
                    var name: String,
                    var machineName: String,
                    var machine: String,
                    var id: String,
                    var head: String,
                    var city: String,
                    var collection: String,
                    var area: String):BaseBean()
