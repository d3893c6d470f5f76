/*
 * Pairs an id with a url as a mutable data class on BaseBean.
 */
package com.eltaria.farmmachinery.bean

import com.eltaria.farmmachinery.base.BaseBean

data class UploadBean(var id: String,
                      var url: String): BaseBean()
