package http

import okhttp3.FormBody
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

/** The request body as text; "" when the request has none. */
fun Request.requestBodyString(): String {
    val body = body ?: return ""
    val buffer = Buffer()
    body.writeTo(buffer)
    return buffer.readUtf8()
}

/**
 * The response body as text, without consuming it: the whole body is buffered and a copy of the
 * buffer is read, so the caller can still hand the same response on.
 */
fun Response.responseBodyString(): String {
    val body = body ?: return ""
    val source = body.source()
    source.request(Long.MAX_VALUE)
    return source.buffer.clone().readString(body.contentType()?.charset() ?: Charsets.UTF_8)
}

/** True for multipart and form bodies, which are not read as text. */
val Request.isFormData: Boolean
    get() = body is MultipartBody || body is FormBody
