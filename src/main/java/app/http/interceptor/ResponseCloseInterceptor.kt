/*
 * Proceeds with the request, then closes the response before returning it, so callers receive it
 * already closed.
 */
package app.http.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class ResponseCloseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        // 返回前关闭响应
        response.close()
        return response
    }

}
