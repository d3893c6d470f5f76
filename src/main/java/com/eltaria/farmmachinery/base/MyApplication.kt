/*
 * Sets process-wide defaults at app start: SmartRefreshLayout gets default header and footer
 * factories, the preference and file helpers are initialized with the application context before
 * cretFile runs, and Fresco is initialized with a pipeline config built from that context.
 */
package com.eltaria.farmmachinery.base

import androidx.multidex.MultiDexApplication

import com.facebook.drawee.backends.pipeline.Fresco
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.eltaria.farmmachinery.utils.FileUtil
import com.eltaria.farmmachinery.utils.ImagePipelineConfigUtils
import com.eltaria.farmmachinery.utils.PreferenceUtil

class MyApplication : MultiDexApplication() {
    override fun onCreate() {
        super.onCreate()
        // These static creators are registered before any screen is inflated, so each
        // SmartRefreshLayout without its own header or footer gets these.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            val header = ClassicsHeader(context)
            header.setLastUpdateText("")
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context)
        }

        PreferenceUtil.init(this)
        FileUtil.init(this)
        FileUtil.cretFile()

        val config = ImagePipelineConfigUtils.getDefaultImagePipelineConfig(this)
        Fresco.initialize(this, config)

    }
}
