package com.eltaria.farmmachinery.utils

import android.content.Context

object AppUtil {
    /**
     * The versionName of this app's manifest, "" when it has none.
     */
    fun getVersionName(context: Context): String {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }
}
