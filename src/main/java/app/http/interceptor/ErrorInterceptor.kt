/*
 * Turns failed calls into ApiException. It runs the request, rejects 5xx statuses, parses the body
 * as BaseResp JSON, records the clock offset from serverTime and throws when ret is not "1". Any
 * other throwable becomes a generic unknown error carrying the URL, the request body text and
 * whatever response body was read.
 */
package app.http.interceptor

import com.google.gson.Gson
import com.lemon.author.R
import com.lemon.author.ext.stringOf
import com.lemon.author.http.exception.ApiException
import com.lemon.author.http.response.BaseResp
import http.isFormData
import http.requestBodyString
import http.responseBodyString
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 错误拦截器
 */

class ErrorInterceptor : Interceptor {
    /**
     * One Gson instance is reused for every call through this interceptor.
     */
    val gson = Gson()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toUri().toString()
        var responseBody = ""
        // The request body is captured before proceeding so every error path can report it;
        // multipart bodies are reported only as the placeholder {FormData}.
        val requestBody = if (request.isFormData) "{FormData}" else request.requestBodyString()

        try {
            val response = chain.proceed(request)


            // A 5xx status throws before the body is read, so responseBody stays empty; the
            // response is closed to release its connection.
            if (response.code >= 500) {
                response.close()
                throw ApiException(url, "CODE_ERROR_SERVER", stringOf(R.string.network_error), requestBody, "")
            }
            responseBody = response.responseBodyString()

            // A non-JSON body makes Gson throw, and a null result fails on serverTime; both end in
            // CODE_ERROR_UNKNOWN with responseBody already filled.
            val bodyResp = gson.fromJson(responseBody,BaseResp::class.java)
            // The offset is local time minus server time: local 1000500 and serverTime 1000000
            // give 500 ms. It is set before the ret check, so failing responses update it too.
            BaseResp.offsetTime = System.currentTimeMillis() - bodyResp.serverTime
            if (bodyResp.ret != "1"){
                throw ApiException(url, bodyResp.errCode ?: "", bodyResp.errMsg ?: "", requestBody, responseBody)
            }
            return response
        } catch (t: Throwable) {
            // An ApiException is rethrown unchanged so its code and message survive; any other
            // failure is wrapped with a fixed code.
            throw when (t) {
                is ApiException -> {
                    t
                }
                else -> {
                    ApiException(url, "CODE_ERROR_UNKNOWN", "网络无法连接", requestBody, responseBody)
                }
            }
        }
    }

}
