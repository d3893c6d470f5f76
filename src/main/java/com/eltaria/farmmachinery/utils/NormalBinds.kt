/*
 * Data-binding adapters. The two image adapters load a URL into a Fresco SimpleDraweeView and fall
 * back to a bundled mipmap when the URL is null or empty. The third shows a long toast.
 */
package com.eltaria.farmmachinery.utils

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.databinding.BindingAdapter
import com.facebook.drawee.view.SimpleDraweeView
import com.eltaria.farmmachinery.R

@BindingAdapter("url")
fun SimpleDraweeView.binds(url: String?) {
    if (url.isNullOrEmpty())
    {
        setImageURI(ImagePipelineConfigUtils.getUriForID(R.mipmap.ic_launcher, this.context))
    }else
    {
        ImagePipelineConfigUtils.setThumbImage(this, url)
    }
}

@BindingAdapter("urlWeixin")
fun SimpleDraweeView.bindsLarge(url: String?) {
    if (url.isNullOrEmpty())
    {
        setImageURI(ImagePipelineConfigUtils.getUriForID(R.mipmap.ercode, this.context))

    }else
    {
        // Unlike the "url" adapter, this one passes an extra argument of 1000 to setThumbImage.
        ImagePipelineConfigUtils.setThumbImage(this, url, 1000)
    }
}

@BindingAdapter("ToastMessage")
fun View.binds(message: String?) {
    // Null and empty messages are skipped, so clearing the bound string shows no toast.
    if (!TextUtils.isEmpty(message))
        Toast.makeText(this.context, message, Toast.LENGTH_LONG).show()
}
