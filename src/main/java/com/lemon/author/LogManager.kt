package com.lemon.author

import android.util.Log

object LogManager {
    fun log(msg: String) {
        Log.d("LogManager", msg)
    }
}
