package com.lemon.author.ext

import android.net.Uri
import com.lemon.author.http.response.Account

/**
 * Reads an otpauth://totp URI (Key Uri Format) into an Account, or null when the text is not one or
 * has no secret. `otpauth://totp/Issuer:name?secret=..&issuer=..&algorithm=SHA256&digits=8&period=60`:
 * issuer (parameter first, else the label prefix) -> service, name -> account, algorithm
 * SHA1/SHA256/SHA512 -> 1/2/3, digits 6 or 8, period -> interval. Absent parameters take SHA1, 6, 30.
 */
fun String.toOtpAccount(): Account? {
    val uri = runCatching { Uri.parse(trim()) }.getOrNull() ?: return null
    if (!"otpauth".equals(uri.scheme, true) || !"totp".equals(uri.host, true)) return null
    val secret = uri.getQueryParameter("secret")?.replace(" ", "")
    if (secret.isNullOrEmpty()) return null
    val label = uri.path.orEmpty().trimStart('/')
    val prefix = label.substringBefore(':', "").trim()
    val name = label.substringAfter(':').trim()
    return Account(
        secretKey = secret,
        service = uri.getQueryParameter("issuer")?.takeIf { it.isNotBlank() } ?: prefix,
        account = name,
        digits = if (uri.getQueryParameter("digits") == "8") 8 else 6,
        algorithm = when (uri.getQueryParameter("algorithm")?.uppercase()) {
            "SHA256" -> 2
            "SHA512" -> 3
            else -> 1
        },
        interval = uri.getQueryParameter("period")?.toIntOrNull()?.takeIf { it > 0 } ?: 30,
    )
}
