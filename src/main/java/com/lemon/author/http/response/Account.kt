package com.lemon.author.http.response

import android.net.Uri
import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * One TOTP account as the server sends and keeps it. algorithm: 1 SHA1, 2 SHA256, 3 SHA512;
 * interval in seconds; deleteTime in ms (recently deleted list). needMask is set on the client.
 */
data class Account(
    var secretId: String = "",
    var secretKey: String = "",
    var service: String = "",
    var account: String = "",
    var digits: Int = 6,
    var algorithm: Int = 1,
    var interval: Int = 30,
    @JsonAdapter(UriAdapter::class)
    var iconUri: Uri? = null,
    var needMask: Boolean = false,
    var trialExpireTime: Long? = null,
    var deleteTime: Long = 0L,
    var backupCode: String = "",
    var widget: Boolean = false,
)

/** Gson cannot read android.net.Uri: it goes to JSON as its string form. */
class UriAdapter : TypeAdapter<Uri>() {
    override fun write(out: JsonWriter, value: Uri?) {
        if (value == null) out.nullValue() else out.value(value.toString())
    }

    override fun read(reader: JsonReader): Uri? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        return Uri.parse(reader.nextString())
    }
}
