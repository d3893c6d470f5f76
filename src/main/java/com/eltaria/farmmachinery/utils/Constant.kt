/*
 * Shared constants: preference and broadcast-action keys, a default hotline number, the protocol
 * page address, and request codes.
 */
package com.eltaria.farmmachinery.utils

class Constant {
    companion object {
        const val TOKEN = "TOKEN"
        const val AGREEMENT = "AGREEMENT"
        const val IS_LOGIN_FLAG = "IS_LOGIN_FLAG"
        const val ACTION_LOGIN = "ACTION_LOGIN"
        const val ACTION_LOG_OUT = "ACTION_LOG_OUT"
        const val PHONE = "400-000-0000"
        const val PROTOCOL = "http://api.farm.example/machine/static/yhxy.html"

        /**
         * The four request codes are distinct, so a returning result can be matched to the request
         * that caused it.
         */
        const val requestCode_zhihu = 100
        const val requestCode_picture = 200
        const val requestCode_crop=300
        const  val  requestCode_permission=400
    }
}
