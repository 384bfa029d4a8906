package com.lemon.author.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.util.startActivity
import com.lemon.author.R
import com.lemon.author.databinding.ActivityGuideBinding

/**
 * 引导页：每页一张图，标题和说明随页切换，指示点跟随当前页；继续到最后一页或关闭后进入主页。
 */
class GuideActivity : BaseActivity<ActivityGuideBinding>() {

    private val titles by lazy { resources.getStringArray(R.array.guide_titles) }
    private val texts by lazy { resources.getStringArray(R.array.guide_texts) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.vp.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val page = ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    scaleType = ImageView.ScaleType.CENTER_INSIDE
                    setImageResource(R.drawable.ic_placeholder)
                }
                return object : RecyclerView.ViewHolder(page) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

            override fun getItemCount(): Int = titles.size
        }
        val dotSize = (8 * resources.displayMetrics.density).toInt()
        titles.forEach { _ ->
            binding.layoutIndicator.addView(View(this).apply {
                layoutParams = LinearLayout.LayoutParams(dotSize, dotSize).apply { marginStart = dotSize / 2; marginEnd = dotSize / 2 }
            })
        }
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                showPage(position)
            }
        })
        showPage(0)
        binding.tvContinue.setOnClickListener {
            val next = binding.vp.currentItem + 1
            if (next < titles.size) binding.vp.currentItem = next else openMain()
        }
        binding.ivClose.setOnClickListener { openMain() }
    }

    private fun showPage(position: Int) {
        binding.tvGuideTitle.text = titles[position]
        binding.tvGuideText.text = texts[position]
        for (i in 0 until binding.layoutIndicator.childCount) {
            binding.layoutIndicator.getChildAt(i)
                .setBackgroundColor(getColor(if (i == position) R.color.mainColor else R.color.divideColor))
        }
        binding.tvContinue.setText(if (position == titles.size - 1) R.string.guide_start else R.string.guide_continue)
    }

    private fun openMain() {
        startActivity(MainActivity::class.java)
        finish()
    }
}
