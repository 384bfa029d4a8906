package app.http

import app.http.interceptor.EncryptionInterceptor

/**
 * The one place for the server's address and its RSA public key. The start and the tests set
 * them (to the local stand-in server); the key defaults to EncryptionInterceptor's own.
 */
object ServerSettings {
    @Volatile
    var baseUrl: String = "http://127.0.0.1/"

    @Volatile
    var rsaPublicKey: ByteArray = EncryptionInterceptor.rsaPublicKey
}
