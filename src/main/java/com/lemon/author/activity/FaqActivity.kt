package com.lemon.author.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.FaqAdapter
import com.lemon.author.R
import com.lemon.author.databinding.ActivityFaqBinding

/**
 * 常见问题: the questions and answers from string resources; a tap opens or closes a row.
 */
class FaqActivity : BaseActivity<ActivityFaqBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.getLeftView().setOnClickListener { finish() }

        val questions = resources.getStringArray(R.array.faq_questions)
        val answers = resources.getStringArray(R.array.faq_answers)
        val adapter = FaqAdapter(questions.indices.map { FaqAdapter.Item(questions[it], answers[it]) })
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let { it.isOpen = !it.isOpen }
            adapter.notifyItemChanged(position)
        }
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
    }
}
