/*
 * Posts a DialogBean cast to T, built from a message with the dialog shown, or from a visibility
 * flag with an empty message.
 */
package com.eltaria.farmmachinery.ui.livedata

import androidx.lifecycle.MutableLiveData
import com.eltaria.farmmachinery.bean.DialogBean

class DialogLiveData<T> : MutableLiveData<T>() {
    fun setValue(msg: String) {
        this.value = DialogBean(true, msg) as T
    }

    fun setValue(isShow: Boolean) {
        this.value = DialogBean(isShow, "") as T
    }
}
