/*
 * Forwards each request unchanged and returns the response as received.
 */
package app.http.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class PassThroughInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        return chain.proceed(chain.request())
    }

}
