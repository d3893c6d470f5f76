/*
 * Retrofit interface declaring the app's HTTP endpoints, all under the machine/ path. Each method
 * maps to one request: form-encoded POSTs send @Field or @FieldMap values, GETs send @Query or
 * @QueryMap values, and the multipart POSTs carry a single file part. Every method except
 * uploadFile2 returns an RxJava Observable of a ResponsBase wrapper; the activities get the
 * instance from APIServiceImp.apiService, pass it through ResponseTransformer.handleResult, run it
 * with async() and subscribe with an ErrorConsumer. The cancel path alone starts with '/', so
 * Retrofit resolves it from the host root instead of appending it to the base URL's path.
 */
package com.eltaria.farmmachinery.http

import com.eltaria.farmmachinery.bean.AreaBean
import com.eltaria.farmmachinery.bean.BannerBean
import com.eltaria.farmmachinery.bean.DictionaryBean
import com.eltaria.farmmachinery.bean.MachineBrandBean
import com.eltaria.farmmachinery.bean.MachineCountryBean
import com.eltaria.farmmachinery.bean.MachineDetailBean
import com.eltaria.farmmachinery.bean.MachineTypeBean
import com.eltaria.farmmachinery.bean.RelationBean
import com.eltaria.farmmachinery.bean.UploadBean
import com.eltaria.farmmachinery.bean.UserBean

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * api接口
 */
interface APIService {

    //登陆
    @FormUrlEncoded
    @POST("machine/app/user/login")
    fun login(@Field("pass") pass: String?,
              @Field("tel") tel: String?): Observable<ResponsBase<String>>

    //获得用户详细信息
    @GET("machine/app/user/getUserInfo")
    fun getUserInfo(
    ): Observable<ResponsBase<UserBean>>

    //修改用户信息
    @FormUrlEncoded
    @POST("machine/app/user/updateUserInfo")
    fun updateUserInfo(@FieldMap data: Map<String, String>
    ): Observable<ResponsBase<UserBean>>

    //发送验证码
    @FormUrlEncoded
    @POST("machine/app/user/sendCode")
    fun sendCode(@Field("areaCode") areaCode: String?,
                 @Field("functionType") functionType: String,
                 @Field("tel") tel: String?): Observable<ResponsBase<Any>>

    //修改手机号
    @FormUrlEncoded
    @POST("machine/app/user/updateTel")
    fun updateTel(
            @Field("code") code: String?,
            @Field("tel") tel: String?): Observable<ResponsBase<UserBean>>


    //修改微信信息
    @FormUrlEncoded
    @POST("machine/app/user/updateWXInfo")
    fun updateWXInfo(
            @Field("openId") openId: String): Observable<ResponsBase<UserBean>>

    //首页列表
    @GET("machine/app/machine/getList")
    fun getMachineList(
            @QueryMap data: Map<String, String>
    ): Observable<ResponsBase<PageBase<ArrayList<MachineDetailBean>>>>

    //收藏列表
    @GET("machine/app/machine/getCollectionList")
    fun getCollectionList(@QueryMap data: Map<String, String>
    ): Observable<ResponsBase<PageBase<ArrayList<MachineDetailBean>>>>

    //获得机械详细信息
    @GET("machine/app/machine/getInfo")
    fun getInfo(@Query("id") id: String?
    ): Observable<ResponsBase<MachineDetailBean>>

    //根据类型获取字典列表
    @GET("machine/app/info/getDictionaryList")
    fun getDictionaryList(@Query("type") type: String
    ): Observable<ResponsBase<List<DictionaryBean>>>

    //机构信息等
    @GET("machine/app/info/getConfigInfo")
    fun getConfigInfo(
    ): Observable<ResponsBase<RelationBean>>

    /**
     * Parameterless GET whose payload is a bare list of strings rather than a bean type.
     */
    @GET("machine/app/info/getAreaCode")
    fun getAreaCode(): Observable<ResponsBase<List<String>>>

    /**
     * Parameterless GET returning every AreaBean at once in one list, with no paging or filter
     * parameters.
     */
    @GET("machine/app/info/getAreaData")
    fun getAreaData(): Observable<ResponsBase<ArrayList<AreaBean>>>

    /**
     * Returns a single BannerBean, while getBannerList below returns a list of the same type.
     */
    @GET("machine/app/alert/getStart")
    fun getStart(): Observable<ResponsBase<BannerBean>>

    /**
     * Parameterless GET; the list is typed as ArrayList, unlike getDictionaryList, which uses
     * List.
     */
    @GET("machine/app/alert/getBannerList")
    fun getBannerList(): Observable<ResponsBase<ArrayList<BannerBean>>>

    /**
     * Brand, country and machine-type lists below are all fetched whole, with no query parameters.
     */
    @GET("machine/app/info/getBrandList")
    fun getBrandList(): Observable<ResponsBase<ArrayList<MachineBrandBean>>>

    /**
     * Returns the full country list as MachineCountryBean items.
     */
    @GET("machine/app/info/getCountryList")
    fun getCountryList(): Observable<ResponsBase<ArrayList<MachineCountryBean>>>

    /**
     * Returns the full machine-type list as MachineTypeBean items.
     */
    @GET("machine/app/info/getMachineTypeList")
    fun getMachineTypeList(): Observable<ResponsBase<ArrayList<MachineTypeBean>>>

    /**
     * 文件上传
     */
    @Multipart
    @POST("machine/oss/upload")
    fun uploadFile(
            @Part part: MultipartBody.Part
    ): Observable<ResponsBase<UploadBean>>

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("machine/app/user/register")
    fun register(
            @FieldMap data: Map<String, String>
    ): Observable<ResponsBase<Any>>

    /**
     * 验证码登陆
     */
    @FormUrlEncoded
    @POST("machine/app/user/loginByCode")
    fun loginByCode(
            @Field("code") code: String?,
            @Field("tel") tel: String?): Observable<ResponsBase<String>>


    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("machine/app/user/forgetPass")
    fun forgetPass(
            @Field("code") code: String?,
            @Field("tel") tel: String?,
            @Field("pass") pass: String?): Observable<ResponsBase<String>>


    /**
     * 收藏
     */
    @FormUrlEncoded
    @POST("machine/app/machine/collection")
    fun collection(
            @Field("id") id: String?
    ): Observable<ResponsBase<Any>>


    /**
     * 购买机
     */
    @FormUrlEncoded
    @POST("machine/app/machine/buy")
    fun buy(
            @Field("id") id: String?
    ): Observable<ResponsBase<Any>>


    /**
     * 注销
     */
    @FormUrlEncoded
    @POST("/machine/app/user/cancel")
    fun cancel(
            @Field("code") code: String
    ): Observable<ResponsBase<Any>>


    /**
     * Same endpoint and part as uploadFile, but returns a Retrofit Call, so the caller runs it
     * with execute() on a background thread or enqueue() instead of through RxJava.
     */
    @Multipart
    @POST("machine/oss/upload")
    fun uploadFile2(
            @Part part: MultipartBody.Part
    ): Call<ResponsBase<UploadBean>>

}
