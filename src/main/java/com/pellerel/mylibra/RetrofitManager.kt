/*
 * Builds one Retrofit instance on first use and creates service implementations from it. Requests
 * go to BuildConfig.BASE_URL through an OkHttp client with 60-second connect, read and write
 * timeouts. Bodies are converted with Gson, and methods that return Rx types use the RxJava 2
 * adapter.
 */
package com.pellerel.mylibra

import cn.com.privemex.BuildConfig
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * mylibra 的网络请求，地址和主接口相同（BuildConfig.BASE_URL）
 */
class RetrofitManager private constructor() {

    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(BuildConfig.BASE_URL)
        .client(
            OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(MyHeadInterceptor())
                .addInterceptor(UpdateTokenInterceptor())
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    fun <T> createService(service: Class<T>): T = retrofit.create(service)

    companion object {
        private const val TIME_OUT = 60L

        // Kotlin's default lazy initializer is synchronized, so concurrent first calls share one
        // instance.
        private val manager by lazy { RetrofitManager() }

        fun getInstance(): RetrofitManager = manager
    }
}
