/*
 * Loading dialog with a spinning icon and a message line that the user cannot cancel. onCreate
 * builds the rotation animator, onStart resets the text and starts the animator, and onStop
 * cancels it. The animation therefore runs only while the dialog is started.
 */
package com.lemon.author.dialog

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.animation.DecelerateInterpolator
import com.belrinia.base.dialog.CCBaseDialog
import com.lemon.author.R
import com.lemon.author.databinding.DialogLoadingBinding

class LoadingDialog(context: Context) : CCBaseDialog<DialogLoadingBinding>(context) {
    lateinit var loadingAnimator: ObjectAnimator

    /**
     * Does nothing when the dialog is not showing. onStart resets the text to the loading string
     * in any case.
     */
    fun showMessage(msg: String) {
        if (isShowing) {
            binding.tvMsg.text = msg
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // One full turn from -90 to 270 degrees every 1200 ms, slowing at the end of each turn and
        // repeating without end.
        loadingAnimator = ObjectAnimator.ofFloat(binding.ivLoading, "rotation", -90f, 270f).apply {
            duration = 1200
            interpolator = DecelerateInterpolator()
            repeatCount = ObjectAnimator.INFINITE
        }
    }

    override fun onStart() {
        super.onStart()
        binding.tvMsg.text = hostContext.getString(R.string.loading)
        loadingAnimator.start()
    }

    override fun onStop() {
        super.onStop()
        loadingAnimator.cancel()
    }
}
