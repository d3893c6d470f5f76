/*
 * Callback that reports a clicked item's position, an integer type and the item.
 */
package com.eltaria.farmmachinery.inyterface

interface IOnItemClick<T> {
    fun onItemClick(position: Int, type: Int, t: T)
}
