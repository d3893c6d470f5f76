/*
 * Builds Fresco's pipeline configuration and offers helpers that load pictures into a
 * SimpleDraweeView or turn a resource id or file path into a Uri Fresco can read.
 */
package com.eltaria.farmmachinery.utils

import android.content.Context
import android.net.Uri
import com.facebook.cache.disk.DiskCacheConfig
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.MemoryChunkType
import com.facebook.imagepipeline.request.ImageRequestBuilder
import java.io.File

object ImagePipelineConfigUtils {

    /**
     * Fresco's disk caches live in FileUtil.DIR_HOME, where the mine tab measures and clears them,
     * so FileUtil.init must run first. Pooled memory is Java-heap buffers, which need no native library.
     */
    fun getDefaultImagePipelineConfig(context: Context): ImagePipelineConfig {
        // Both caches share the base path and differ only in folder name, so they keep separate
        // files.
        val mainCache = DiskCacheConfig.newBuilder(context)
            .setBaseDirectoryPath(File(FileUtil.DIR_HOME))
            .setBaseDirectoryName(".ImagePipelineCacheDefault")
            .build()
        val smallCache = DiskCacheConfig.newBuilder(context)
            .setBaseDirectoryPath(File(FileUtil.DIR_HOME))
            .setBaseDirectoryName(".ImagePipelineCacheSmall")
            .build()
        // With downsampling on, requests that carry ResizeOptions, such as setThumbImage's, are
        // decoded at reduced size rather than full size.
        return ImagePipelineConfig.newBuilder(context)
            .setMainDiskCacheConfig(mainCache)
            .setSmallImageDiskCacheConfig(smallCache)
            .setDownsampleEnabled(true)
            .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
            .build()
    }

    /**
     * Loads url decoded down to about size x size pixels.
     */
    fun setThumbImage(view: SimpleDraweeView, url: String?, size: Int = 512) {
        // A null url becomes an empty Uri, since Uri.parse itself rejects null.
        val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url ?: ""))
            .setResizeOptions(ResizeOptions(size, size))
            .build()
        // Passing the view's current controller lets Fresco reuse it rather than start fresh on
        // every call.
        val controller = Fresco.newDraweeControllerBuilder()
            .setImageRequest(request)
            .setOldController(view.controller)
            .build()
        view.controller = controller
    }

    fun getUriForID(resId: Int, context: Context): Uri {
        // Builds the res scheme with package name and numeric id, the form Fresco uses to load app
        // resources.
        return Uri.parse("res://" + context.packageName + "/" + resId)
    }

    fun getUriForFILE(path: String): Uri {
        return Uri.parse("file://$path")
    }
}
