/*
 * Subclasses FileProvider and adds no behaviour of its own.
 */
package com.eltaria.farmmachinery.utils

import androidx.core.content.FileProvider

class MyProvider :FileProvider() {
}
