/*
 * Builds one shared Retrofit instance on first use and hands out API service proxies from it.
 * Every request goes through the OkHttp client made here. The first interceptor stamps platform,
 * app id, version, timestamp, nonce and an uppercase MD5 sign onto the request, and adds the
 * stored token. TokenInterceptor then checks the response code, and the logging interceptor runs
 * last. When converting bodies, Retrofit tries the scalars converter before Gson.
 */
package cn.com.privemex.net

import cn.com.privemex.BuildConfig
import cn.com.privemex.config.ServiceConfig
import cn.com.privemex.util.LogPet
import cn.com.privemex.util.SignUtil
import com.google.gson.GsonBuilder
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object RetrofitManager {

    private const val CONNECT_TIME_OUT = 60

    private const val WRITE_TIME_OUT = 60

    private const val READ_TIME_OUT = 60

    /**
     * Lazy, so the base URL and client are built only on the first getService call and are reused
     * afterwards. Kotlin's default lazy is synchronized, so concurrent first calls still build it
     * once.
     */
    val retrofit by lazy { buildRetrofit() }

    fun <T> getService(service: Class<T>): T = retrofit.create(service)

    private fun buildRetrofit(): Retrofit {
        val baseUrl = BuildConfig.BASE_URL
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .build()
    }

    internal fun getOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()

        builder.connectTimeout(CONNECT_TIME_OUT.toLong(),TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIME_OUT.toLong(),TimeUnit.SECONDS)
            .readTimeout(READ_TIME_OUT.toLong(),TimeUnit.SECONDS)

        builder.addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val qBuilder = chain.request().newBuilder()
                // This is the path only, without the query string. It is used for logging and to
                // skip the token on paths containing .zip.
                val url = chain.request().url().url().path
                //时间戳
                val timestamp = (System.currentTimeMillis() /1000).toString()
                LogPet.e("url = ${url} ,ts = ${timestamp} ")
                qBuilder.addHeader("platform", "android")
                qBuilder.addHeader("appid", ServiceConfig.config.getAppId())
                qBuilder.addHeader("version", "1.0.0")
                qBuilder.addHeader("ts", timestamp)
                // A fresh 32-character lowercase UUID without dashes per request, so two requests
                // within the same second still sign different text.
                var nonce = UUID.randomUUID().toString().replace("-","").lowercase()
                qBuilder.addHeader("nonce", nonce)
                // Joins app id, secret, nonce and ts with commas. The secret appears only inside
                // this hash, not in any header.
                val cipherText = ServiceConfig.config.getAppId() +","+ServiceConfig.config.getAppSecret()+ "," + nonce + "," + timestamp
                var sign = bit32(cipherText)
                // bit32 returns lowercase hex, which is uppercased here before it becomes the sign
                // header.
                sign = sign.uppercase()
                qBuilder.addHeader("sign", sign)
                val token = ServiceConfig.getToken()
              // The token is attached only when one is stored and the path does not contain .zip.
              if (!token.isNullOrEmpty()) {
                  if (!url.contains(".zip")) {
                      qBuilder.addHeader("Authorization","token ${token}")
                  }
              }
                return chain.proceed(qBuilder.build())
            }
        })
        //设置刷新token拦截器
        builder.addInterceptor(TokenInterceptor())

        // Logging level is NONE
        val loggingInterceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)

        builder.addInterceptor(loggingInterceptor)
        return builder.build()
    }

    /**
     * Hashes the string's UTF-8 bytes with MD5 and returns the digest as lowercase hex via
     * SignUtil.
     */
    internal fun bit32(str: String): String {
        val md5 = MessageDigest.getInstance("MD5")
        md5.update(str.toByteArray())
        return SignUtil.toHexString(md5.digest()).lowercase()
    }



}
