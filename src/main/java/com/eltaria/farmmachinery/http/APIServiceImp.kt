/*
 * Builds a single Retrofit APIService whose OkHttp client adds token and Content-Type headers to
 * each request, logs it at BASIC level and waits up to 60 seconds to connect, read or write.
 */
package com.eltaria.farmmachinery.http

import com.eltaria.farmmachinery.utils.getToken

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object APIServiceImp {

    /**
     * 生产地址
     */

    const val API_URL = "https://api.farm-machinery.example/"

    /**
     * Retrofit  set timeout time
     */
    const val CONNECTTIME_OUT: Long = 60
    const val READTIMEOUT: Long = 60
    const val WRITETIMEOUT: Long = 60

    /**
     * lazy in its default mode builds the client once, under a lock, the first time apiService is
     * read.
     */
    val apiService: APIService by lazy {

        val builder = OkHttpClient.Builder()
        builder.addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                // getToken() is called on every request, so a changed token applies to the next
                // call without rebuilding the client.
                val build = request.newBuilder()
                        .header("Content-Type", "text/html; charset=UTF-8")
                        .header("token", getToken())
                        .method(request.method, request.body)
                        .build()

                return chain.proceed(build)
            }
        })
        builder.connectTimeout(CONNECTTIME_OUT, TimeUnit.SECONDS)
        builder.readTimeout(READTIMEOUT, TimeUnit.SECONDS)
        builder.writeTimeout(WRITETIMEOUT, TimeUnit.SECONDS)

        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        // Added after the header interceptor, so the logged request already carries the token
        // header.
        builder.addInterceptor(loggingInterceptor)

        val client: OkHttpClient = builder.build()
        // Scalars is registered before Gson so String bodies stay raw text, and the api.url system
        // property can override the base URL.
        Retrofit.Builder()
                .baseUrl(System.getProperty("api.url", API_URL))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build().create(APIService::class.java)
    }
}
