/*
 * Wraps the androidx BiometricManager and BiometricPrompt for weak-biometric unlock. initBiometric
 * must run first: it sets the lateinit manager and stores BIOMETRIC_WEAK in allowedAuthenticators
 * only when the device reports it usable, leaving -1 otherwise, which isBiometricReady reads.
 * authenticate marks appViewModel.isAuthenticating true, shows the prompt and routes outcomes
 * through BiometricCallback to the caller's lambda. A missing-enrollment error instead sends the
 * user to system settings through openBiometricSettings.
 */
package com.lemon.author

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ToastUtils
import com.lemon.author.ext.appViewModel

object BiometricHelper {
    /**
     * Set only by initBiometric; any method that reads it throws
     * UninitializedPropertyAccessException if called before that.
     */
    private lateinit var biometricManager: BiometricManager
    /**
     * -1 means not ready; it becomes BIOMETRIC_WEAK once initBiometric finds that authenticator
     * usable, and it is also passed to the prompt and to the enroll intent.
     */
    private var allowedAuthenticators: Int = -1
    const val AUTHENTICATORS_ALL = BiometricManager.Authenticators.BIOMETRIC_WEAK

    fun initBiometric(context: Context) {
        biometricManager = BiometricManager.from(context)
        if (canAuthenticate(AUTHENTICATORS_ALL)) {
            allowedAuthenticators = AUTHENTICATORS_ALL
        }
    }


    fun isBiometricReady(): Boolean = allowedAuthenticators == AUTHENTICATORS_ALL

    // 未录入时也视为可用，认证时再引导去系统设置录入
    fun canAuthenticate(allowedAuthenticators: Int): Boolean {
        return when (biometricManager.canAuthenticate(allowedAuthenticators)) {
            BiometricManager.BIOMETRIC_SUCCESS -> true
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> false
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> true
            else -> false
        }
    }

    /**
     * Queries with the stored field, so if init found biometrics unusable it asks about -1 rather
     * than BIOMETRIC_WEAK.
     */
    fun isNoneEnrolled(): Boolean =
        biometricManager.canAuthenticate(allowedAuthenticators) == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED


    // 指纹识别
    fun authenticate(
        context: FragmentActivity,
        callBack: (Boolean, msg: String) -> Unit
    ): BiometricPrompt {
        appViewModel.isAuthenticating.postValue(true)
        // The main executor makes every BiometricCallback method run on the UI thread.
        val executor = ContextCompat.getMainExecutor(context)
        val biometricPrompt =
            BiometricPrompt(context, executor, BiometricCallback(context, callBack))

        // With only biometric authenticators allowed, the negative button text is required, or
        // build() throws.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(context.getString(R.string.app_name))
            .setConfirmationRequired(false)
            .setAllowedAuthenticators(allowedAuthenticators)
            .setNegativeButtonText(context.getString(R.string.cancel))
            .build()

        biometricPrompt.authenticate(promptInfo)

        return biometricPrompt
    }


    private class BiometricCallback(
        private val activity: FragmentActivity, private val callBack: (Boolean, msg: String) -> Unit
    ) : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            // When no biometrics are enrolled, the caller's lambda is not called; the user gets a
            // toast and the enroll screen instead.
            if (errorCode == BiometricPrompt.ERROR_NO_BIOMETRICS) {
                ToastUtils.showShort(errString)
                openBiometricSettings(activity)
            } else {
                callBack(false, errString.toString())
            }
        }

        /**
         * Fires on a non-matching print while the prompt stays open, so the lambda may receive
         * several false results in one session.
         */
        override fun onAuthenticationFailed() {
            super.onAuthenticationFailed()
            //识别失败，指纹与录入指纹不符
            callBack(false, "Authentication Failed")
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            //识别成功，指纹与录入指纹一致
            appViewModel.isAuthenticating.postValue(false)
            callBack(true, "")
        }
    }

    fun openBiometricSettings(activity: FragmentActivity) {
        // API 30 and above opens biometric enrollment limited to the stored authenticators, API
        // 28-29 opens fingerprint enrollment, and older versions open general security settings.
        val intent = when {
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R -> {
                Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                    putExtra(
                        Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED, allowedAuthenticators
                    )
                }
            }

            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P -> {
                Intent(Settings.ACTION_FINGERPRINT_ENROLL)
            }

            else -> {
                Intent(Settings.ACTION_SECURITY_SETTINGS)
            }
        }
        // If the chosen screen cannot be started, this falls back to security settings; that
        // second start is not caught.
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            val intent = Intent(Settings.ACTION_SECURITY_SETTINGS)
            activity.startActivity(intent)
        }
    }

}
