package com.eltaria.farmmachinery.http

/**
 * A response whose code is not the success code; ErrorConsumer hands status and msg on.
 */
class ApiExcepction(val status: Int, val msg: String?) : RuntimeException(msg)
