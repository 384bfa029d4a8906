// Stand-in for the app's own server (not available here): a small in-process HTTP server on
// 127.0.0.1 (ephemeral port) serving every endpoint api.AccountApi calls under /auth/api/v1/.
// It makes its own RSA key pair, reads X-EncryptionKey and the AES-encrypted bodies of the
// encrypted paths exactly as app.http.interceptor.EncryptionInterceptor writes them, and encrypts
// those responses. It keeps accounts per user, user info, products, orders (they stay unpaid;
// only a test's own markPaid call pays one), WeChat code -> token, uploaded icons and a cert.
// Every answer is {ret, errCode, errMsg, serverTime, data}; errors use a ret other than "1".
package server

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.util.Base64
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class StubServer {

    /** A request as it arrived on the wire (bodies of encrypted paths still encrypted). */
    class Recorded(val method: String, val path: String, val query: String,
                   val headers: Map<String, List<String>>, val body: String) {
        fun header(name: String): String? =
            headers.entries.firstOrNull { it.key.equals(name, true) }?.value?.firstOrNull()
    }

    private class Fail(val code: String, val msg: String, val status: Int = 200) : Exception(msg)

    private class User(val userId: String) {
        val accounts = mutableListOf<JsonObject>()
        val deleted = mutableListOf<JsonObject>()
        var subscribeType: String? = null
        var subscribeProductName: String? = null
        var subscribeExpireTime: Long? = null
    }

    private val gson = GsonBuilder().serializeNulls().create()
    private val keyPair: KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val lock = Any()

    private val users = LinkedHashMap<String, User>()
    private val tokens = HashMap<String, String>()      // token -> userId
    private val wxCodes = HashMap<String, String>()     // WeChat code -> userId
    private val devices = HashMap<String, String>()     // oaid header -> userId (not logged in)
    private val orders = LinkedHashMap<String, JsonObject>()
    private val orderUsers = HashMap<String, String>()  // orderNo -> userId
    private val files = HashMap<String, ByteArray>()
    private var seq = 0
    private var failNextStatus: Int? = null

    /** Every request received, oldest first. */
    val requests: MutableList<Recorded> = CopyOnWriteArrayList()

    /** The public key (X.509 encoded), for ServerSettings.rsaPublicKey. */
    val publicKey: ByteArray get() = keyPair.public.encoded

    val port: Int get() = http.address.port

    /** Base URL for ServerSettings.baseUrl, ending in "/". */
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    val products: List<JsonObject> = listOf(
        product("vip_month", "月度会员", 12.0, 18.0, "/月", null, "MONTH", 30),
        product("vip_year", "年度会员", 68.0, 216.0, "/年", "推荐", "YEAR", 365),
        product("vip_lifetime", "永久会员", 128.0, 298.0, "", "超值", "LIFE_TIME", 0),
    )

    fun start(): StubServer {
        http.createContext("/") { ex -> handle(ex) }
        http.start()
        return this
    }

    fun stop() = http.stop(0)

    /** Forgets all users, orders, files and recorded requests. */
    fun reset() = synchronized(lock) {
        users.clear(); tokens.clear(); wxCodes.clear(); devices.clear()
        orders.clear(); orderUsers.clear(); files.clear(); requests.clear(); failNextStatus = null
    }

    /** Test hook: the next request is answered with this HTTP status (e.g. 500) and a plain error body. */
    fun failNextRequest(status: Int = 500) = synchronized(lock) { failNextStatus = status }

    /** Test hook (billing): marks an order paid and gives its user the product's subscription. */
    fun markPaid(orderNo: String) = synchronized(lock) {
        val order = orders[orderNo] ?: error("no order $orderNo")
        order.addProperty("orderStatus", "SUCCESS")
        val user = user(orderUsers[orderNo]) ?: return@synchronized
        val product = products.first { it["productId"].asString == order["productId"].asString }
        user.subscribeType = product["subscribeType"].asString
        user.subscribeProductName = product["title"].asString
        val days = product["days"].asLong
        user.subscribeExpireTime = if (days > 0) System.currentTimeMillis() + days * 86_400_000L else null
    }

    /** The token WeChat login gives for this code (the same code, the same user). */
    fun tokenFor(code: String): String = synchronized(lock) { login(code, null) }

    /** The last recorded request whose path ends with [pathEnd]. */
    fun lastRequest(pathEnd: String): Recorded? = requests.lastOrNull { it.path.endsWith(pathEnd) }

    private fun product(id: String, title: String, price: Double, originalPrice: Double, unit: String,
                        label: String?, type: String, days: Long) = JsonObject().apply {
        addProperty("productId", id); addProperty("title", title); addProperty("desc", "解锁全部账号验证码")
        addProperty("price", price); addProperty("originalPrice", originalPrice); addProperty("priceUnit", unit)
        addProperty("pricePerDay", if (days > 0) Math.round(price / days * 100) / 100.0 else 0.0)
        addProperty("label", label); addProperty("subscribeType", type); addProperty("days", days)
    }

    // ---- HTTP ----

    private fun handle(ex: HttpExchange) {
        val bytes = ex.requestBody.readBytes()
        val path = ex.requestURI.path
        val query = ex.requestURI.rawQuery ?: ""
        val rec = Recorded(ex.requestMethod, path, query, ex.requestHeaders.toMap(), String(bytes))
        requests.add(rec)
        try {
            val forced = synchronized(lock) { failNextStatus.also { failNextStatus = null } }
            if (forced != null) {
                return send(ex, forced, envelope("0", "SERVER_ERROR", "服务器错误", JsonNull.INSTANCE), "application/json")
            }
            if (ex.requestMethod == "GET" && path.startsWith("/files/")) {
                val data = synchronized(lock) { files[path] } ?: return send(ex, 404, ByteArray(0), "image/png")
                return send(ex, 200, data, "image/png")
            }
            val encrypted = path in ENCRYPTED_PATHS
            var keyIv: Pair<ByteArray, ByteArray>? = null
            val answer = try {
                var text = String(bytes)
                if (encrypted) {
                    keyIv = readEncryptionKey(rec.header("X-EncryptionKey"))
                    if (text.isNotEmpty()) text = String(aes(Cipher.DECRYPT_MODE, keyIv, Base64.getDecoder().decode(text.trim())))
                }
                val contentType = rec.header("Content-Type") ?: ""
                val body = if (text.isNotEmpty() && !contentType.startsWith("multipart")) JsonParser.parseString(text).asJsonObject else JsonObject()
                val data = synchronized(lock) { route(path, rec, body, bytes, contentType) }
                envelope("1", "", "", data)
            } catch (f: Fail) {
                if (f.status != 200) return send(ex, f.status, envelope("0", f.code, f.msg, JsonNull.INSTANCE), "application/json")
                envelope("0", f.code, f.msg, JsonNull.INSTANCE)
            }
            val out = if (keyIv != null) Base64.getEncoder().encode(aes(Cipher.ENCRYPT_MODE, keyIv, answer)) else answer
            send(ex, 200, out, "application/json")
        } catch (t: Throwable) {
            send(ex, 500, envelope("0", "SERVER_ERROR", t.toString(), JsonNull.INSTANCE), "application/json")
        }
    }

    private fun send(ex: HttpExchange, status: Int, body: ByteArray, type: String) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }

    private fun envelope(ret: String, errCode: String, errMsg: String, data: JsonElement): ByteArray =
        gson.toJson(JsonObject().apply {
            addProperty("ret", ret); addProperty("errCode", errCode); addProperty("errMsg", errMsg)
            addProperty("serverTime", System.currentTimeMillis()); add("data", data)
        }).toByteArray()

    /** X-EncryptionKey: Base64 of RSA/ECB/PKCS1Padding over {"key":..,"iv":..}. */
    private fun readEncryptionKey(header: String?): Pair<ByteArray, ByteArray> {
        if (header.isNullOrEmpty()) throw Fail("ENCRYPTION_KEY_MISSING", "缺少加密密钥", 400)
        val json = try {
            val rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, keyPair.private) }
            JsonParser.parseString(String(rsa.doFinal(Base64.getDecoder().decode(header)))).asJsonObject
        } catch (e: Exception) {
            throw Fail("ENCRYPTION_KEY_INVALID", "加密密钥无效", 400)
        }
        return json["key"].asString.toByteArray() to json["iv"].asString.toByteArray()
    }

    private fun aes(mode: Int, keyIv: Pair<ByteArray, ByteArray>, data: ByteArray): ByteArray =
        Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
            init(mode, SecretKeySpec(keyIv.first, "AES"), IvParameterSpec(keyIv.second))
        }.doFinal(data)

    private fun queryParam(rec: Recorded, name: String): String? = rec.query.split('&')
        .map { it.split('=', limit = 2) }.firstOrNull { it[0] == name }
        ?.let { URLDecoder.decode(it.getOrElse(1) { "" }, "UTF-8") }

    // ---- endpoints ----

    private fun route(path: String, rec: Recorded, body: JsonObject, raw: ByteArray, contentType: String): JsonElement {
        val p = path.removePrefix(PREFIX)
        return when (p) {
            "activate" -> { currentUser(rec); JsonPrimitive(true) }
            "secret/save" -> saveSecret(currentUser(rec), body)
            "secret/list" -> accountsArray(currentUser(rec).accounts)
            "secret/delete" -> deleteSecret(currentUser(rec), body.str("secretId"), body["permanentlyDelete"]?.asBoolean ?: false)
            "secret/recently-deleted" -> recentlyDeleted(currentUser(rec))
            "secret/restore" -> restoreSecret(currentUser(rec), body.str("secretId"))
            "user/info" -> userInfo(currentUser(rec))
            "user/wx-login" -> JsonPrimitive(login(body.str("code"), rec))
            "user/revoke" -> revoke(rec)
            "product/list" -> JsonArray().apply { products.forEach { add(it.deepCopy()) } }
            "order/create" -> createOrder(currentUser(rec), body.str("productId"), body.str("tradeMethod"))
            "order/status" -> orders[queryParam(rec, "orderNo") ?: ""]?.deepCopy() ?: throw Fail("ORDER_NOT_FOUND", "订单不存在")
            "cert" -> JsonPrimitive(CERT)
            "file/upload-icon" -> uploadIcon(currentUser(rec), raw, contentType)
            else -> throw Fail("NOT_FOUND", "接口不存在", 404)
        }
    }

    private fun JsonObject.str(name: String): String =
        this[name]?.takeIf { !it.isJsonNull }?.asString ?: throw Fail("PARAM_ERROR", "缺少参数 $name")

    private fun user(id: String?): User? = id?.let { users[it] }

    private fun newUser(prefix: String): User {
        val user = User("$prefix${++seq}")
        users[user.userId] = user
        return user
    }

    /** Logged in: the token's user. Not logged in: this device's user (by the oaid header). */
    private fun currentUser(rec: Recorded): User {
        val token = rec.header("X-Token")
        if (!token.isNullOrEmpty()) {
            return user(tokens[token]) ?: throw Fail("TOKEN_INVALID", "登录已失效，请重新登录")
        }
        val oaid = rec.header("oaid") ?: ""
        val id = devices[oaid]
        return user(id) ?: newUser("device").also { devices[oaid] = it.userId }
    }

    private fun login(code: String, rec: Recorded?): String {
        val user = user(wxCodes[code]) ?: newUser("wx").also { wxCodes[code] = it.userId }
        // Accounts added on this device before logging in now belong to the user.
        if (rec != null && rec.header("X-Token").isNullOrEmpty()) {
            user(devices[rec.header("oaid") ?: ""])?.let { device ->
                user.accounts.addAll(device.accounts); device.accounts.clear()
            }
        }
        return tokens.entries.firstOrNull { it.value == user.userId }?.key
            ?: UUID.randomUUID().toString().replace("-", "").also { tokens[it] = user.userId }
    }

    private fun revoke(rec: Recorded): JsonElement {
        if (rec.header("X-Token").isNullOrEmpty()) throw Fail("NOT_LOGIN", "请先登录")
        val user = currentUser(rec)
        users.remove(user.userId)
        tokens.values.removeAll { it == user.userId }
        wxCodes.values.removeAll { it == user.userId }
        return JsonPrimitive(true)
    }

    private fun userInfo(user: User) = JsonObject().apply {
        addProperty("userId", user.userId)
        addProperty("subscribeType", user.subscribeType)
        addProperty("subscribeProductName", user.subscribeProductName)
        addProperty("subscribeExpireTime", user.subscribeExpireTime)
    }

    private fun accountsArray(list: List<JsonObject>) = JsonArray().apply { list.forEach { add(it.deepCopy()) } }

    private fun saveSecret(user: User, account: JsonObject): JsonElement {
        val id = account["secretId"]?.takeIf { !it.isJsonNull }?.asString ?: ""
        val saved = account.deepCopy()
        saved.addProperty("deleteTime", 0L)
        val index = user.accounts.indexOfFirst { it["secretId"].asString == id }
        if (id.isNotEmpty() && index >= 0) {
            user.accounts[index] = saved
        } else {
            saved.addProperty("secretId", "secret${++seq}")
            user.accounts.add(saved)
        }
        return saved.deepCopy()
    }

    private fun deleteSecret(user: User, secretId: String, permanently: Boolean): JsonElement {
        val account = user.accounts.firstOrNull { it["secretId"].asString == secretId }
        val deleted = user.deleted.firstOrNull { it["secretId"].asString == secretId }
        if (account == null && deleted == null) throw Fail("SECRET_NOT_FOUND", "账号不存在")
        user.accounts.remove(account)
        user.deleted.remove(deleted)
        if (!permanently && account != null) {
            account.addProperty("deleteTime", System.currentTimeMillis())
            user.deleted.add(account)
        }
        return JsonPrimitive(true)
    }

    private fun recentlyDeleted(user: User): JsonElement {
        user.deleted.removeAll { System.currentTimeMillis() - it["deleteTime"].asLong > RETENTION_MS }
        return accountsArray(user.deleted)
    }

    private fun restoreSecret(user: User, secretId: String): JsonElement {
        val account = user.deleted.firstOrNull { it["secretId"].asString == secretId }
            ?: throw Fail("SECRET_NOT_FOUND", "账号不存在")
        user.deleted.remove(account)
        account.addProperty("deleteTime", 0L)
        user.accounts.add(account)
        return JsonPrimitive(true)
    }

    private fun createOrder(user: User, productId: String, tradeMethod: String): JsonElement {
        val product = products.firstOrNull { it["productId"].asString == productId }
            ?: throw Fail("PRODUCT_NOT_FOUND", "商品不存在")
        val orderNo = "order${++seq}"
        val order = JsonObject().apply {
            addProperty("orderNo", orderNo)
            addProperty("productId", productId)
            addProperty("tradeMethod", tradeMethod)
            addProperty("orderStatus", "NOTPAY")
            // Parameters for the payment app; the payment stand-ins answer unpaid whatever they hold.
            if (tradeMethod == "ALI_PAY") {
                addProperty("aliPayInfo", "out_trade_no=$orderNo&total_amount=${product["price"].asDouble}&subject=${product["title"].asString}")
            } else {
                addProperty("appId", "stub-wx-app"); addProperty("partnerId", "stub-partner")
                addProperty("prepayId", "prepay-$orderNo"); addProperty("packageValue", "Sign=WXPay")
                addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""))
                addProperty("timeStamp", (System.currentTimeMillis() / 1000).toString()); addProperty("sign", "stub-sign")
            }
        }
        orders[orderNo] = order
        orderUsers[orderNo] = user.userId
        return order.deepCopy()
    }

    private fun uploadIcon(user: User, raw: ByteArray, contentType: String): JsonElement {
        val boundary = contentType.substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) throw Fail("PARAM_ERROR", "缺少文件")
        val data = firstPart(raw, boundary) ?: throw Fail("PARAM_ERROR", "缺少文件")
        val name = "/files/icon/${user.userId}-${++seq}.png"
        files[name] = data
        return JsonPrimitive(baseUrl.trimEnd('/') + name)
    }

    /** The content of the first part of a multipart body. */
    private fun firstPart(raw: ByteArray, boundary: String): ByteArray? {
        val start = indexOf(raw, "--$boundary\r\n".toByteArray(), 0).takeIf { it >= 0 } ?: return null
        val headersEnd = indexOf(raw, "\r\n\r\n".toByteArray(), start).takeIf { it >= 0 } ?: return null
        val end = indexOf(raw, "\r\n--$boundary".toByteArray(), headersEnd + 4).takeIf { it >= 0 } ?: return null
        return raw.copyOfRange(headersEnd + 4, end)
    }

    private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
        outer@ for (i in from..data.size - pattern.size) {
            for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
            return i
        }
        return -1
    }

    companion object {
        const val PREFIX = "/auth/api/v1/"
        val ENCRYPTED_PATHS = setOf("/auth/api/v1/secret/save", "/auth/api/v1/secret/list")
        const val RETENTION_MS = 30L * 86_400_000L
        val CERT = "-----BEGIN CERTIFICATE-----\n" +
            Base64.getEncoder().encodeToString("stand-in OAID certificate for com.mfaotp.authenticator".toByteArray()) +
            "\n-----END CERTIFICATE-----\n"
    }
}
