/*
 * Runs the account ("mine") screen: each row tap opens an account screen if isLogin() is true, or
 * the login screen if not, and the header image starts an avatar change. Two lazy GlobalScope
 * coroutines share a fixed list of seven cache folders: job measures them once when the screen is
 * first set up, and a fresh delJob deletes them after the user confirms. The avatar path runs
 * sdHead click, then permissionCheck, then chooseImage through Matisse, then onActivityResult, and
 * finally viewModel.upload. Login and logout arrive as broadcasts through onReceive, and view
 * model error code 413 is turned into the same logout broadcast.
 */
package com.eltaria.farmmachinery.ui.fragment

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import com.eltaria.farmmachinery.R
import com.eltaria.farmmachinery.base.BaseFragment
import com.eltaria.farmmachinery.databinding.FragmentMineBinding
import com.eltaria.farmmachinery.ui.activity.AccountSetActivity
import com.eltaria.farmmachinery.ui.activity.BasicInformationActivity
import com.eltaria.farmmachinery.ui.activity.CollectionActivity
import com.eltaria.farmmachinery.ui.activity.LoginActivity
import com.eltaria.farmmachinery.ui.viewmodel.MineViewModel
import com.eltaria.farmmachinery.utils.AppUtil
import com.eltaria.farmmachinery.utils.Constant
import com.eltaria.farmmachinery.utils.FileUtil
import com.eltaria.farmmachinery.utils.ImagePipelineConfigUtils
import com.eltaria.farmmachinery.utils.isLogin
import com.eltaria.farmmachinery.utils.saveLogin
import com.eltaria.farmmachinery.utils.saveToken
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy

import java.io.File

import kotlinx.android.synthetic.main.fragment_mine.*
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MineFragment : BaseFragment(), View.OnClickListener {
    /**
     * The view model is scoped to this fragment, so it outlives a reused view and is shared by the
     * binding, the observers and the upload calls.
     */
    private val viewModel by viewModels<MineViewModel>()
    private lateinit var mBinding: FragmentMineBinding
    /**
     * Written only by the picture branch of onActivityResult and read with !! by the crop branch,
     * so the picture result must come before the crop result.
     */
    private var selectedImage: Uri? = null
    /**
     * Built with the fragment but LAZY, so nothing runs until initData calls start(); a Job starts
     * only once, and later start() calls return false without measuring again. GlobalScope ties it
     * to no lifecycle, which is why the UI update below checks tvClear for null.
     */
    var job = GlobalScope.launch(start = CoroutineStart.LAZY) {
        val videoSize = FileUtil.getFolderSize(File(FileUtil.VIDEO_PATH))
        val frescoImagePipelineCache =
            FileUtil.getFolderSize(File(FileUtil.DIR_HOME + "/.ImagePipelineCacheDefault"))
        val frescoSmallImagePipelineCache =
            FileUtil.getFolderSize(File(FileUtil.DIR_HOME + "/.ImagePipelineCacheSmall"))
        val rxsdSize = FileUtil.getFolderSize(File(FileUtil.RxSDCard_PATH))
        val cropSize = FileUtil.getFolderSize(File(FileUtil.RXCROPSDCARD_PATH))
        val logSize = FileUtil.getFolderSize(File(FileUtil.LOG_FILE))
        val downloadSize = FileUtil.getFolderSize(File(FileUtil.DOWNLOADFILE))
        // The seven folder sizes are summed into one total, converted to Double and formatted for
        // tvClear.
        val cacheSize =
            videoSize + (frescoImagePipelineCache + frescoSmallImagePipelineCache) + rxsdSize + cropSize + logSize + downloadSize
        val size = FileUtil.getFormatSize(cacheSize.toDouble())
        // tvClear is a view, so the text is set on the UI thread rather than in the background
        // coroutine; if the screen has gone by then, there is no view to set.
        mActivity.runOnUiThread {
            tvClear?.text = size
        }
    }
    /**
     * Lazy like job, but each read gives a new job, so every confirmed clear deletes again.
     */
    val delJob get() = GlobalScope.launch(start = CoroutineStart.LAZY) {
        // An exception stops the remaining deletions in this block and is printed, and the label
        // below is still set to "0B" afterwards.
        try {
            FileUtil.deleteFolderFile(FileUtil.VIDEO_PATH, false)
            FileUtil.deleteFolderFile(
                FileUtil.DIR_HOME + "/.ImagePipelineCacheDefault",
                false
            )
            FileUtil.deleteFolderFile(
                FileUtil.DIR_HOME + "/.ImagePipelineCacheSmall",
                false
            )
            FileUtil.deleteFolderFile(FileUtil.RxSDCard_PATH, false)
            FileUtil.deleteFolderFile(FileUtil.RXCROPSDCARD_PATH, false)
            FileUtil.deleteFolderFile(FileUtil.LOG_FILE, false)
            FileUtil.deleteFolderFile(FileUtil.DOWNLOADFILE, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mActivity.runOnUiThread {
            tvClear?.text = "0B"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view and binding are made only once and kept in mView, so a later onCreateView
        // returns the same view; mBinding is initialised exactly when mView was null.
        if (mView == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false)
            mView = mBinding.root
        }
        return mView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // first keeps listeners, job.start() and the LiveData observers from being set up twice
        // when onActivityCreated runs again for the kept view.
        if (first) {
            first = false
            initData()
        }
    }

    private fun initData() {
        rlInformation.setOnClickListener(this)
        rlSet.setOnClickListener(this)
        rlClear.setOnClickListener(this)
        rlVersion.setOnClickListener(this)
        rlCollection.setOnClickListener(this)
        tvExit.setOnClickListener(this)
        sdHead.setOnClickListener(this)
        // For example, a version name of 1.4.2 shows as "v1.4.2".
        tvVersion.text = "v" + AppUtil.getVersionName(mActivity)
        // This is only the starting label; onReceive and exitLogin switch it later without
        // rebuilding the screen.
        tvExit.text = if (isLogin()) getString(R.string.mine_exit) else getString(R.string.login)
        job.start()
        // Setting vm and lifecycleOwner lets the layout's data-binding expressions read and
        // observe viewModel's LiveData, such as the head and name values that exitLogin resets.
        mBinding.vm = viewModel
        mBinding.lifecycleOwner = this
        // The first profile load happens here, and onReceive calls getData again after
        // ACTION_LOGIN.
        viewModel.getData()
        // Error code 413 triggers the same logout broadcast as the exit button, which is handled
        // in onReceive and then exitLogin.
        // Observed for the fragment's life: this runs once, while the view may be made again.
        viewModel.errorCode.observe(this, {
            if (it == 413){
                mActivity.sendBroadcast(Intent(Constant.ACTION_LOG_OUT))
            }
        })
        // The fragment is passed in as the owner, and each value given to the callback is passed
        // on to showLoad.
        viewModel.getShowDialog(this, {
            showLoad(it)
        })
    }

    /**
     * rlVersion is registered in initData but has no case here, so tapping it does nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.rlInformation -> {
                // Not logged in sends every gated row to LoginActivity instead of its target
                // screen.
                startActivity(if (isLogin()) BasicInformationActivity::class.java else LoginActivity::class.java)
            }
            R.id.rlSet -> {
                startActivity(if (isLogin()) AccountSetActivity::class.java else LoginActivity::class.java)
            }
            R.id.sdHead -> {
                if (isLogin()){
                    permissionCheck()
                }else{
                    startActivity(LoginActivity::class.java)
                }
            }
            R.id.rlClear -> {
                val builder = AlertDialog.Builder(mActivity)
                builder.setTitle("提示")
                builder.setMessage("确定清空缓存？")
                // Each confirmation reads delJob again, so every OK starts a new deletion
                // coroutine. Cancel only closes the dialog.
                builder.setPositiveButton("确定") { dialog, which -> delJob.start() }
                builder.setNegativeButton(
                    "取消"
                ) { dialog, which -> }
                builder.show()
            }
            R.id.rlCollection -> {
                startActivity(if (isLogin()) CollectionActivity::class.java else LoginActivity::class.java)
            }
            R.id.tvExit -> {
                // A confirmed logout only sends the broadcast, so the real clearing happens in
                // onReceive through exitLogin, the same path that error code 413 takes.
                if (isLogin()){
                    val builder = AlertDialog.Builder(mActivity)
                    builder.setTitle("提示")
                    builder.setMessage("确定退出登录？")
                    builder.setPositiveButton("确定") { dialog, which ->
                        mActivity.sendBroadcast(Intent(Constant.ACTION_LOG_OUT))
                    }
                    builder.setNegativeButton(
                        "取消"
                    ) { dialog, which -> }
                    builder.show()
                }else{
                    startActivity(LoginActivity::class.java)
                }
            }
        }
    }

    /**
     * onReceive below acts only on these two actions.
     */
    override fun filterActions(): Array<String> {
        return arrayOf(Constant.ACTION_LOGIN, Constant.ACTION_LOG_OUT)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        when (intent?.action) {
            Constant.ACTION_LOGIN -> {
                // After a login the label switches to logout and the profile is fetched again for
                // the new account.
                tvExit.text = getString(R.string.mine_exit)
                viewModel.getData()
            }
            Constant.ACTION_LOG_OUT -> {
                exitLogin()
            }
        }
    }

    /**
     * Stored login state goes first: the flag is cleared and the token emptied, then the header is
     * reset to an empty avatar and the name "登录" (log in) before the login screen opens.
     */
    private fun exitLogin() {
        saveLogin(false)
        saveToken("")
        tvExit.text = getString(R.string.login)
        viewModel.head.value = ""
        viewModel.name.value = "登录"
        startActivity(LoginActivity::class.java)
    }

    private fun permissionCheck() {
        // Below API 23 (M), permissions are granted at install time, so the picker opens without a
        // runtime check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 获取全部权限
            val permissions = arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            var isHasPermission = true
            // The loop does not stop at the first denial; if any of the three is missing, all
            // three are requested together.
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(
                        mActivity,
                        permission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    isHasPermission = false
                }
            }
            if (!isHasPermission) {
                // The request code must match the case in onRequestPermissionsResult; asked by the
                // fragment, so the answer comes back to it.
                requestPermissions(permissions, Constant.requestCode_permission)
            } else {
                chooseImage()
            }
        } else {
            chooseImage()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only requestCode_permission is handled, and other codes are left to the super call.
        when (requestCode) {
            Constant.requestCode_permission -> {
                var isAllGranted = true // 是否全部授权
                // If grantResults is empty, the loop never runs, isAllGranted stays true and
                // chooseImage is called.
                for (grantResult in grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        isAllGranted = false
                        break
                    }
                }
                if (isAllGranted) {
                    // 同意授权
                    chooseImage()
                } else {
                    // The toast reads "You can use this only after granting the permission"; a
                    // denial does nothing more, and the user must tap the header again.
                    shortToast("同意获取权限后才能使用")
                }
            }
        }
    }

    private fun chooseImage() {
        // Results come back with requestCode_zhihu. The captureStrategy authority string must match
        // the app's FileProvider declaration so camera captures can be shared.
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .countable(true)
            .maxSelectable(1)
            .showSingleMediaType(true)
            .theme(R.style.Matisse_Dracula)
            .capture(true)
            .captureStrategy(
                CaptureStrategy(
                    true,
                    "com.eltaria.farmmachinery.fileprovider"
                )
            )
            .imageEngine(GlideEngine())
            .forResult(Constant.requestCode_zhihu)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every branch needs RESULT_OK, so a cancelled picker or crop falls through and changes
        // nothing.
        when {
            // The picked URI is stored in selectedImage because the crop result has no URI of its
            // own to read.
            requestCode == Constant.requestCode_picture && resultCode == Activity.RESULT_OK && data?.data != null -> {
                try {
                    val uri = data.data
                    this.selectedImage = uri
                    startPhotoZoom(uri!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            requestCode == Constant.requestCode_crop && resultCode == Activity.RESULT_OK -> {
                val proj = arrayOf(MediaStore.Images.Media.DATA)
                // Reads the file path from the DATA column of selectedImage. This depends on the
                // picture branch having set it first.
                val cursor = mActivity.contentResolver.query(selectedImage!!, proj, null, null, null)!!
                cursor.moveToFirst()
                val columnIndex = cursor.getColumnIndex(proj[0])
                val picturePath = cursor.getString(columnIndex) //获取照片路径
                cursor.close()
                // The upload is skipped when the path is an empty string.
                if (picturePath.isNotEmpty()){
                    viewModel.upload(picturePath)
                }

            }
            requestCode == Constant.requestCode_zhihu && resultCode == Activity.RESULT_OK -> {
                // With maxSelectable(1) the path list holds the single chosen image, so paths[0]
                // is the pick. The header shows it at once from the local file, before upload has
                // finished.
                val paths = Matisse.obtainPathResult(data)
                sdHead.setImageURI(ImagePipelineConfigUtils.getUriForFILE(paths[0]))
                viewModel.upload(paths[0])
                Log.d("路径", paths[0])
            }
        }
    }

    /**
     * Asks for a 1:1 crop scaled to 299x299. EXTRA_OUTPUT points back at the source URI, so the
     * cropped image overwrites it, and the crop branch looks up that same URI.
     */
    fun startPhotoZoom(uri: Uri) {
        // The crop intent is a plain string action. Its result returns to the requestCode_crop
        // branch, which reads the path of the same URI stored in selectedImage.
        val intent = Intent("com.android.camera.action.CROP")
        intent.setDataAndType(uri, "image/*")
        intent.putExtra("crop", true)
        intent.putExtra("aspectX", 1)
        intent.putExtra("aspectY", 1)
        intent.putExtra("outputX", 299)
        intent.putExtra("outputY", 299)
        intent.putExtra("return-data", true)
        intent.putExtra("noFaceDetection", true)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        startActivityForResult(intent, Constant.requestCode_crop)
    }
}
