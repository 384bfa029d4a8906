/*
 * Filters the app-wide account list in memory by a search box and shows the matches with live
 * codes. search clears and refills one mutable list on every text change. While the screen is
 * resumed, a ticker rebinds every row each second. A row tap copies the code or, in select mode,
 * toggles the row's selection. Delete removes each selected account through the view model, drops
 * it from the app list and runs the search again.
 */
package com.lemon.author.activity

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.SearchAccountAdapter
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.lemon.author.R
import com.lemon.author.databinding.ActivitySearchAccountBinding
import com.lemon.author.databinding.EmptySearchAccountBinding
import com.lemon.author.ext.appViewModel
import com.lemon.author.ext.formatOtpCode
import com.lemon.author.http.response.Account
import com.lemon.author.vm.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 搜索账户：按服务名或账户名过滤，结果行显示实时验证码与倒计时，无结果时显示空状态。
 * 打开后先经 authCoordinator 验证，再出现按钮栏（选择 / 删除所选）。
 */
class SearchAccountActivity : BaseActivity<ActivitySearchAccountBinding>() {

    private val results = mutableListOf<Account>()
    /**
     * search refills results in place and then notifies, and the click handler indexes results by
     * adapter position, so the list and the rows must stay in step.
     */
    private val adapter = SearchAccountAdapter(results)
    val authCoordinator = AuthCoordinator()
    private var tickJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
        adapter.emptyView = EmptySearchAccountBinding.inflate(layoutInflater, binding.rv, false).root
        adapter.isEmptyViewEnable = true
        adapter.setOnItemClickListener { _, _, position -> onRowClick(results[position]) }
        binding.etSearch.doAfterTextChanged { search() }
        binding.tvCancel.setOnClickListener { finish() }
        // Runs once so that the full list appears before any typing, since an empty query matches
        // every account.
        search()
        activityScope.launch { onCreateTask() }
    }

    override fun onResume() {
        super.onResume()
        // A new job starts on each resume and onPause cancels it, so the per-second rebinding runs
        // only while the screen is in front.
        tickJob = activityScope.launch {
            while (isActive) {
                // With 5 results this notifies rows 0 to 4 each second; with none, nothing is
                // notified and the empty view is left alone.
                if (results.isNotEmpty()) adapter.notifyItemRangeChanged(0, results.size)
                delay(1000)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        tickJob?.cancel()
    }

    /** Accounts whose service or account name contains the query (all of them for an empty query). */
    private fun search() {
        val query = binding.etSearch.text.toString().trim()
        results.clear()
        // The match ignores case, so the query "GIT" matches a service named "GitHub"; a null
        // account list gives no results.
        results.addAll(appViewModel.accountList.value.orEmpty().filter {
            it.service.contains(query, true) || it.account.contains(query, true)
        })
        adapter.notifyDataSetChanged()
    }

    private fun onRowClick(account: Account) {
        if (adapter.selectMode) {
            // removeAll returns true when an entry with the same secretId was removed, so a second
            // tap deselects. Matching by id also deselects when the selected entry is a different
            // Account instance.
            if (!adapter.selectedAccounts.removeAll { it.secretId == account.secretId }) adapter.selectedAccounts.add(account)
            adapter.notifyDataSetChanged()
            return
        }
        // Returns before copying when needMask is set, so nothing reaches the clipboard.
        if (account.needMask) return
        ClipboardUtils.copyText(account.formatOtpCode())
        ToastUtils.showShort(getString(R.string.code_copied))
    }

    /** The button row: select mode on/off, and deleting the selected accounts. */
    internal fun setupButtonListView() {
        binding.layoutButtons.isVisible = true
        binding.tvSelect.setOnClickListener {
            // The selection is cleared on both switches, so no earlier choices carry over; the
            // label and the delete button follow the new mode.
            adapter.selectMode = !adapter.selectMode
            adapter.selectedAccounts.clear()
            binding.tvSelect.setText(if (adapter.selectMode) R.string.cancel else R.string.select)
            binding.tvDelete.isVisible = adapter.selectMode
            adapter.notifyDataSetChanged()
        }
        binding.tvDelete.setOnClickListener {
            // The loop runs over a copy because each success callback removes its account from
            // selectedAccounts. Each account gets its own request, and a failed one stays
            // selected.
            adapter.selectedAccounts.toList().forEach { account ->
                accountViewModel.deleteAccount(account, callback = object : BaseViewModel.DataCallback<Account> {
                    override fun onSuccess(data: Account?) {
                        adapter.selectedAccounts.remove(account)
                        appViewModel.deleteAccount(account)
                        // Runs after the account leaves the app list, so the rebuilt results no
                        // longer contain it.
                        search()
                    }

                    override fun onError(message: String) {}

                    override fun onComplete() {}
                })
            }
        }
    }

    /** Runs the check the search screen asks for before its buttons appear. */
    inner class AuthCoordinator {
        suspend fun doAuthenticate() {
            authenticateTask()
        }
    }
}
