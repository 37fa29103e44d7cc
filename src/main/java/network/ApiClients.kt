/*
 * Builds two Retrofit ApiService instances when ApiClients is first accessed, each over its own
 * OkHttpClient with the same timeouts and interceptors. Every call passes through
 * SignHeaderInterceptor and then RequestInterceptor, in that order. Responses go to the scalars
 * converter first, so String and primitive types are handled there and all other types fall
 * through to Gson.
 */
package network

import net.fenroto.ApiService
import net.fenroto.RequestInterceptor
import net.fenroto.SignHeaderInterceptor

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

import java.util.concurrent.TimeUnit

object ApiClients {
    val apiService: ApiService = Retrofit.Builder()
        .baseUrl(System.getProperty("playlet.api").takeUnless { it.isNullOrEmpty() } ?: "https://a1.playlet.example")
        .client(OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor(SignHeaderInterceptor())
            .addInterceptor(RequestInterceptor())
            .build())
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)

    /**
     * Reads the same playlet.api property as apiService, so setting it points both clients at one
     * host; only the fallback base URL differs.
     */
    val logApiService: ApiService = Retrofit.Builder()
        .baseUrl(System.getProperty("playlet.api").takeUnless { it.isNullOrEmpty() } ?: "https://d.playlet.example")
        .client(OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor(SignHeaderInterceptor())
            .addInterceptor(RequestInterceptor())
            .build())
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)
}
