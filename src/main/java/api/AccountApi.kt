package api

import app.http.ServerSettings
import app.http.interceptor.EncryptionInterceptor
import app.http.interceptor.ErrorInterceptor
import app.http.interceptor.HeaderInterceptor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lemon.author.http.response.Account
import com.lemon.author.http.response.BaseResp
import com.lemon.author.http.response.OrderInfo
import com.lemon.author.http.response.Product
import com.lemon.author.http.response.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * The server's API under /auth/api/v1/ on ServerSettings.baseUrl. Where two names stand for one
 * endpoint, one calls the other.
 */
object AccountApi {
    private const val PREFIX = "auth/api/v1/"
    private val gson = Gson()
    private val jsonType = "application/json; charset=utf-8".toMediaType()

    /**
     * Outermost first: headers; errors (they see the plain JSON, because encryption sits inside
     * them); encryption of the secret paths. ResponseCloseInterceptor is left off: every body is read.
     */
    val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(HeaderInterceptor())
        .addInterceptor(ErrorInterceptor())
        .addInterceptor(EncryptionInterceptor())
        .build()

    suspend fun activate(channel: String): BaseResp<Boolean> = post("activate", mapOf("channel" to channel))

    suspend fun saveAccount(account: Account): BaseResp<Account> = post("secret/save", account)

    suspend fun queryAllAccount(): BaseResp<List<Account>> = get("secret/list")

    suspend fun deleteAccount(account: Account, permanentlyDelete: Boolean): BaseResp<Boolean> =
        deleteAccount(account.secretId, permanentlyDelete)

    suspend fun deleteAccount(secretId: String, permanentlyDelete: Boolean): BaseResp<Boolean> =
        post("secret/delete", mapOf("secretId" to secretId, "permanentlyDelete" to permanentlyDelete))

    suspend fun queryDeleteRecently(): BaseResp<List<Account>> = get("secret/recently-deleted")

    suspend fun restore(secretId: String): BaseResp<Boolean> = post("secret/restore", mapOf("secretId" to secretId))

    suspend fun createOrder(productId: String, tradeMethod: String): BaseResp<OrderInfo> =
        post("order/create", mapOf("productId" to productId, "tradeMethod" to tradeMethod))

    suspend fun pay(productId: String, tradeMethod: String): BaseResp<OrderInfo> = createOrder(productId, tradeMethod)

    suspend fun queryPayStatus(orderNo: String): BaseResp<OrderInfo> = get("order/status", "orderNo" to orderNo)

    /** true once the order is paid. */
    suspend fun checkPay(orderNo: String): BaseResp<Boolean> = queryPayStatus(orderNo).let {
        BaseResp(it.ret, it.errCode, it.errMsg, it.serverTime, it.data.orderStatus == "SUCCESS")
    }

    suspend fun revoke(): BaseResp<Boolean> = post("user/revoke", emptyMap<String, String>())

    suspend fun queryUserInfo(): BaseResp<UserInfo> = get("user/info")

    suspend fun getUserInfo(): BaseResp<UserInfo> = queryUserInfo()

    suspend fun queryProductList(): BaseResp<List<Product>> = get("product/list")

    /** WeChat auth code -> login token. */
    suspend fun wxLogin(code: String): BaseResp<String> = post("user/wx-login", mapOf("code" to code))

    suspend fun wxRegisterLogin(code: String): BaseResp<String> = wxLogin(code)

    suspend fun queryCertPem(): BaseResp<String> = get("cert")

    /** Uploads an icon image (multipart); the answer is its URL. */
    suspend fun uploadIcon(file: File): BaseResp<String> {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, file.asRequestBody("image/png".toMediaType()))
            .build()
        return call(request("file/upload-icon").post(body).build())
    }

    private fun request(path: String, vararg query: Pair<String, String>): Request.Builder {
        val url = (ServerSettings.baseUrl.trimEnd('/') + "/" + PREFIX + path).toHttpUrl().newBuilder()
        query.forEach { (name, value) -> url.addQueryParameter(name, value) }
        return Request.Builder().url(url.build())
    }

    private suspend inline fun <reified T> get(path: String, vararg query: Pair<String, String>): BaseResp<T> =
        call(request(path, *query).get().build())

    private suspend inline fun <reified T> post(path: String, body: Any): BaseResp<T> =
        call(request(path).post(gson.toJson(body).toRequestBody(jsonType)).build())

    private suspend inline fun <reified T> call(request: Request): BaseResp<T> = withContext(Dispatchers.IO) {
        client.newCall(request).execute().use { response ->
            gson.fromJson<BaseResp<T>>(response.body!!.string(), object : TypeToken<BaseResp<T>>() {}.type)
        }
    }
}
