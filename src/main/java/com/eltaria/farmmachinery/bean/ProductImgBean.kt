/*
 * Holds one product item's image URL and video URL.
 */
package com.eltaria.farmmachinery.bean

import com.eltaria.farmmachinery.base.BaseBean

/**
 * Not a data class, so instances compare by identity.
 */
class ProductImgBean(var id: String,
                     var imageUrl: String,
                     var videoUrl: String):BaseBean()
