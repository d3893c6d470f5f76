/*
 * Loads and shows the current user's profile and handles avatar changes. getData caches the
 * fetched user in User.userBean and splits name, head and collection into LiveData for the view.
 * upload sends the chosen file as multipart, then chains into updateUserInfo with the returned
 * file id. updateUserInfo replaces the cached user with the server's reply. Failures post their
 * message to error, and getData and upload also post the status to errorCode.
 */
package com.eltaria.farmmachinery.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.eltaria.farmmachinery.base.BaseViewModel
import com.eltaria.farmmachinery.http.APIServiceImp
import com.eltaria.farmmachinery.http.ErrorConsumer
import com.eltaria.farmmachinery.http.ResponseTransformer
import com.eltaria.farmmachinery.utils.FileUtil
import com.eltaria.farmmachinery.utils.User
import com.eltaria.farmmachinery.utils.async

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class MineViewModel : BaseViewModel() {
    /**
     * Keeps this default label until getData fills in the user's name.
     */
    var name = MutableLiveData("登录")
    var head = MutableLiveData<String>()
    var collection = MutableLiveData<String>()

    /**
     * 获取数据
     */
    fun getData() {
        // Runs without the progress dialog, unlike the other requests here.
        addDisposable(
            APIServiceImp.apiService.getUserInfo()
                .compose(ResponseTransformer.handleResult())
                .async()
                .subscribe({
                    // A response with no body leaves the cached user and all LiveData unchanged.
                    if (it.includeNull != null) {
                        User.userBean = it.includeNull
                        // The name is shown with a greeting suffix appended.
                        name.value = it.includeNull.name + "欢迎你！"
                        head.value = it.includeNull.head
                        collection.value = it.includeNull.collection
                    }
                }, object : ErrorConsumer() {
                    override fun onError(status: Int, msg: String?) {
                        error.value = msg
                        errorCode.value = status
                    }
                })
        )
    }

    /**
     * 上传头像
     */
    fun upload(path: String) {
        val file = File(path)
        // The media type is picked from FileUtil.getFileType's result: 2 gives "image/png", 3
        // gives "video/mpeg4", and any other value, such as 1, gives "image/jpeg".
        val mediaType = if (FileUtil.getFileType(file.name) == 2) "image/png" else
            if (FileUtil.getFileType(file.name) == 3) "video/mpeg4" else "image/jpeg"
        val fileBody = file.asRequestBody(mediaType.toMediaTypeOrNull())
        // Sent under the form field "file", with the file's own name.
        val body = MultipartBody.Part.createFormData("file", file.name, fileBody)
        addDisposable(
            APIServiceImp.apiService.uploadFile(body)
                .compose(ResponseTransformer.handleResult())
                .async()
                .doOnSubscribe {
                    showDialog.value = "上传头像中..."
                }
                .doAfterTerminate {
                    showDialog.value = false
                }
                .subscribe({
                    if (it.includeNull != null) {
                        // The cached head gets the new URL right away, and the server profile is
                        // then pointed at the uploaded file by its id.
                        User.userBean?.head = it.includeNull.url
                        updateUserInfo(it.includeNull.id!!)
                    }
                }, object : ErrorConsumer() {
                    override fun onError(status: Int, msg: String?) {
                        error.value = msg
                        errorCode.value = status
                    }
                })
        )
    }

    /**
     * 修改用户信息
     */
    fun updateUserInfo(id: String) {
        // Only the head field is sent, so this call changes nothing else in the profile.
        val map = hashMapOf<String, String>()
        map["head"] = id
        addDisposable(
            APIServiceImp.apiService.updateUserInfo(map)
                .compose(ResponseTransformer.handleResult())
                .async()
                .doOnSubscribe { showDialog.value = "修改中..." }
                .doAfterTerminate { showDialog.value = false }
                .subscribe({
                    error.value = "修改成功"
                    // The cached user is swapped for whatever the server returns, including no
                    // body at all.
                    User.userBean = it.includeNull
                }, object : ErrorConsumer() {
                    override fun onError(status: Int, msg: String?) {
                        error.value = msg
                    }
                })
        )
    }


}
