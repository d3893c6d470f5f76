package com.eltaria.farmmachinery.base

/**
 * Common parent of the beans and response envelopes.
 */
open class BaseBean
