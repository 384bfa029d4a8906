/*
 * Encrypts request bodies and decrypts response bodies for calls whose URL contains one of the
 * listed paths, and passes every other call through untouched. For each matching call, intercept
 * draws a fresh 32-character key and 16-character IV with randomString. It wraps them in a small
 * JSON object, RSA-encrypts that with ServerSettings.rsaPublicKey and sends it Base64-encoded as
 * X-EncryptionKey. The same key and IV AES-CBC-encrypt the outgoing body and decrypt the Base64
 * response. They live only in that call's locals.
 */
package app.http.interceptor

import app.http.ServerSettings
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import http.requestBodyString
import http.responseBodyString
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.security.SecureRandom
import kotlin.random.asKotlinRandom

class EncryptionInterceptor:Interceptor {
    companion object {
        /**
         * randomString picks only from these 62 ASCII characters, so toByteArray gives one byte
         * per character: 32 characters make a 32-byte AES key and 16 make the 16-byte CBC IV.
         */
        const val alphabet = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        const val publicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAoveIM3OHKb3/zA818GZ6" +
                    "usneacbxPhJenNSwAjCQMSO2Yi3E6pEEDkwPlSWY+/UgUctzBVdCyz6mx/r4Omvx" +
                    "7CtVG2or8fyMcsZEIzCmkY7dvXw9X5suoq6W/M74STyaqe21OsoB+DvlQciqhBlx" +
                    "gRN0LsH3EdxPWKjRFNPt9ubfxBufEAT7Qu6shTthXgFMoyiKFoT4hxDNEOFZSLv1" +
                    "qXjq6lc8kMDXisE3vSkW4rC1151RidmqSpSuDmKqBoIdyI6t7JYFJK4DjhibIIiW" +
                    "38PIlv4u3jjlZq4e8dfwYbiiUOs6eZSZvLl9n6W66iWjiYR5mPAEsceyFFJwMsxn" +
                    "hwIDAQAB"
        @JvmField
        val rsaPublicKey = EncodeUtils.base64Decode(publicKey)

        @JvmField
        val encryptedPaths = arrayOf(
            "/auth/api/v1/secret/save",
            "/auth/api/v1/secret/list",
        )
    }

    //AES加密，CBC模式，PKCS5Padding填充
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toString()
        // This matches by substring on the whole URL, so a longer path or a query containing a
        // listed path also matches.
        val encryptedPath = encryptedPaths.firstOrNull { path -> url.contains(path) }
        if (encryptedPath != null) {
            val key = randomString(32)
            val iv = randomString(16)
            // For example, this produces {"key":"<32 chars>","iv":"<16 chars>"}. The alphabet has
            // no quotes or backslashes, so plain formatting needs no escaping.
            val keyiv = String.format("{\"key\":\"%s\",\"iv\":\"%s\"}", key, iv)

            //1、每次请求产生新的密钥key和向量iv
            //2、用服务端公钥加密key和iv，生成X-EncryptionKey请求头
            val encryptionKey = EncodeUtils.base64Encode2String(EncryptUtils.encryptRSA(keyiv.toByteArray(), ServerSettings.rsaPublicKey, 1024, "RSA/ECB/PKCS1Padding"))
            val builder = request.newBuilder()
            // The !! turns a null encoding result into an exception, which aborts the call.
            builder.header("X-EncryptionKey",encryptionKey!!)

            //3、用AES密钥 + 向量iv加密请求数据
            val dataStr = request.requestBodyString()
            // An empty body is sent as is and keeps its method. A non-empty body is replaced by
            // Base64 ciphertext, and builder.post sends it as a POST typed application/json,
            // whatever the original method was.
            if(dataStr.isNotEmpty()){
                val encrypted = EncodeUtils.base64Encode2String(EncryptUtils.encryptAES(dataStr.toByteArray(),key.toByteArray(),"AES/CBC/PKCS5Padding",iv.toByteArray()))
                //5、用加密后的字符串替换原始请求数据
                val requestBody = encrypted!!.toRequestBody("application/json".toMediaType())
                builder.post(requestBody)
            }

            val response = chain.proceed(builder.build())
            //6、用AES密钥 + 向量iv 解密响应数据
            val responseStr = response.responseBodyString()
            // The response body must be Base64 of AES-CBC ciphertext under this call's key and IV.
            // Anything else makes decryption throw instead of returning a response.
            val responseDecrypted = EncryptUtils.decryptBase64AES(responseStr.toByteArray(),key.toByteArray(),"AES/CBC/PKCS5Padding",iv.toByteArray())
            //7、用解密后的数据替换原始响应数据
            return response.newBuilder().
            body(String(responseDecrypted).toResponseBody()).
            build()
        }
        return chain.proceed(request)
    }

    /**
     * 生成随机字符串
     */
    fun randomString(length: Int): String {
        // This adapts SecureRandom to kotlin.random so alphabet.random draws each character
        // independently; randomString(16) makes 16 such draws.
        val random = SecureRandom().asKotlinRandom()
        return (1..length)
            .map { alphabet.random(random) }
            .joinToString("")
    }
}
