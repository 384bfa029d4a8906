/*
 * A settings row that reads its title, description, icon, corner flags, type and arrow flag from
 * XML attributes once in init, then applies them to the bound child views. Type 1 shows the
 * description and an optional arrow, while type 2 shows a check image whose selected state stands
 * for the checked value. A tap on that image, or a setCheck call, updates the selection and
 * reports it to onCheckListener. setEnabled dims the icon, texts and arrow to 0.3 alpha.
 */
package com.lemon.author.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.lemon.author.R
import com.lemon.author.databinding.LayoutSettingMenuBinding
import androidx.core.view.isVisible
import app.util.inflateBindingFor

class SettingMenuLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Created on first access, which is the first binding use inside init, so the views exist
     * before attributes are applied.
     */
    val binding: LayoutSettingMenuBinding by lazy {
        inflateBindingFor(LayoutSettingMenuBinding::class.java)
    }

    /**
     * Receives the new checked state after a tap on the check image or a setCheck call; while
     * null, nobody is notified.
     */
    var onCheckListener: ((Boolean) -> Unit)? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.SettingMenuLayout).apply {
            val title: String? = getString(R.styleable.SettingMenuLayout_SettingMenuLayout_title)
            val desc: String? = getString(R.styleable.SettingMenuLayout_SettingMenuLayout_desc)
            // Falls back to icon_menu_delete when the XML sets no icon.
            val resId: Int = getResourceId(
                R.styleable.SettingMenuLayout_SettingMenuLayout_icon,
                R.drawable.icon_menu_delete
            )
            val isTop: Boolean = getBoolean(R.styleable.SettingMenuLayout_SettingMenuLayout_isTop,
                false)
            val isBottom: Boolean = getBoolean(
                R.styleable.SettingMenuLayout_SettingMenuLayout_isBottom,
                false
            )
            // 1: content with description, 2: check box
            val type: Int = getInteger(R.styleable.SettingMenuLayout_SettingMenuLayout_type,
                1)
            val showArrow: Boolean = getBoolean(
                R.styleable.SettingMenuLayout_SettingMenuLayout_showArrow,
                true
            )
            // Releases the typed array, so every attribute read has to happen above this call.
            recycle()

            binding.layoutTvTitle.text = title
            binding.layoutTvDesc.text = desc
            binding.layoutIvIcon.setImageResource(resId)
            // Any type other than 1 or 2, for example 3, hides the description, the arrow and the
            // check alike.
            binding.layoutTvDesc.isVisible = type == 1
            binding.layoutIvArrow.isVisible = type == 1 && showArrow
            binding.layoutIvCheck.isVisible = type == 2

            // Radius is applied when isTop or isBottom is set: radius_small on the top corners for
            // isTop and on the bottom corners for isBottom; with neither, the background is left
            // untouched.
            val topRadiusPixel: Int = if (isTop) this@SettingMenuLayout.resources.getDimension(R.dimen.radius_small).toInt() else 0
            val bottomRadiusPixel: Int = if (isBottom) this@SettingMenuLayout.resources.getDimension(R.dimen.radius_small).toInt() else 0
            if (isTop || isBottom) {
                binding.layoutIvBg.setRadius(topRadiusPixel, bottomRadiusPixel, topRadiusPixel, bottomRadiusPixel)
            }
        }

        // Each tap flips the selection, so two taps return to the starting state; the listener
        // gets the value after the flip.
        binding.layoutIvCheck.setOnClickListener {
            it.isSelected = !it.isSelected
            onCheckListener?.invoke(it.isSelected)
        }
    }

    fun setIcon(resId: Int) {
        binding.layoutIvIcon.setImageResource(resId)
    }

    fun setTitle(title: String) {
        binding.layoutTvTitle.text = title
    }

    fun setDesc(text: String) {
        binding.layoutTvDesc.text = text
    }

    /**
     * Notifies the listener even when check equals the current state, whereas a tap always changes
     * it.
     */
    fun setCheck(check: Boolean) {
        binding.layoutIvCheck.isSelected = check
        onCheckListener?.invoke(check)
    }

    /**
     * The check image and background keep full alpha; super.setEnabled does not pass the state to
     * children, so the check image still responds to taps.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        val alpha: Float = if (enabled) 1f else 0.3f
        binding.layoutIvIcon.alpha = alpha
        binding.layoutTvTitle.alpha = alpha
        binding.layoutTvDesc.alpha = alpha
        binding.layoutIvArrow.alpha = alpha
    }
}
