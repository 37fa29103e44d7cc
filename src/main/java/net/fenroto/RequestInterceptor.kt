package net.fenroto

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Runs after SignHeaderInterceptor, so it sees the request as it goes out, headers included. It
 * sends it on unchanged and logs the call and the HTTP status it got.
 */
class RequestInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        Log.d("RequestInterceptor", "${request.method} ${request.url} -> ${response.code}")
        return response
    }
}
