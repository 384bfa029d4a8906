/*
 * Lists the server's recently deleted accounts and lets the user restore one or remove it for
 * good. A row tap opens one shared two-item selector. Index 0 restores; any other index opens a
 * confirmation before the remote delete. Both actions use actionCallback: success runs its extra
 * step and reloads this list, and completion closes the loading dialog that was shown before the
 * request.
 */
package com.lemon.author.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.RecentlyDeletedAdapter
import com.blankj.utilcode.util.ToastUtils
import com.lemon.author.R
import com.lemon.author.databinding.ActivityRecentlyDeleteBinding
import com.lemon.author.databinding.EmptyRecentlyDeleteBinding
import com.lemon.author.dialog.SelectorDialog
import com.lemon.author.http.response.Account
import com.lemon.author.vm.BaseViewModel.DataCallback
import com.lemon.author.vm.deleteAccountRemote
import com.lemon.author.vm.queryDeleteRecently
import com.lemon.author.vm.restore
import kotlinx.coroutines.launch

/**
 * 最近删除: the server's recently deleted accounts with the days left; a tap offers restore or
 * delete for good.
 */
class RecentlyDeleteActivity : BaseActivity<ActivityRecentlyDeleteBinding>() {

    /**
     * Starts empty; each successful queryDeleted replaces the whole list.
     */
    private val adapter by lazy { RecentlyDeletedAdapter(emptyList()) }

    private val actionDialog by lazy { SelectorDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.getLeftView().setOnClickListener { finish() }

        // Shown whenever the list is empty; a null server body is turned into an empty list, so it
        // shows then too.
        adapter.emptyView = EmptyRecentlyDeleteBinding.inflate(layoutInflater).root
        adapter.isEmptyViewEnable = true
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let { showActions(it) }
        }
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
        // The item order is relied on: showActions maps 0 to restore and everything else to delete
        // forever, and the color provider gives index 1 the alarm color and -1 to the others.
        actionDialog.setItems(listOf(getString(R.string.recently_delete_restore), getString(R.string.recently_delete_forever)))
        actionDialog.itemColorProvider = { if (it == 1) getColor(R.color.alarmColor) else -1 }
        queryDeleted()
    }

    private fun queryDeleted() {
        activityScope.launch {
            accountViewModel.queryDeleteRecently(object : DataCallback<List<Account>> {
                override fun onSuccess(data: List<Account>?) {
                    adapter.submitList(data.orEmpty())
                }

                override fun onError(message: String) {
                }

                override fun onComplete() {
                }
            })
        }
    }

    private fun showActions(account: Account) {
        // The listener is replaced on every tap so that it captures the tapped account; the dialog
        // is shared, so without this it would act on the account from an earlier tap.
        actionDialog.itemClickListener = {
            actionDialog.dismiss()
            if (it == 0) restoreAccount(account) else confirmDeleteForever(account)
        }
        actionDialog.show()
    }

    private fun restoreAccount(account: Account) {
        loadingDialog.show()
        activityScope.launch {
            accountViewModel.restore(actionCallback {
                ToastUtils.showShort(getString(R.string.recently_delete_restored))
                // The main list gets the account back.
                accountViewModel.queryAllAccount()
            }, account.secretId)
        }
    }

    private fun confirmDeleteForever(account: Account) {
        alertWithButtonDialog.title = getString(R.string.recently_delete_forever)
        alertWithButtonDialog.message = "永久删除后将无法恢复，确定删除吗？"
        alertWithButtonDialog.confirmColor = getColor(R.color.alarmColor)
        alertWithButtonDialog.onConfirm = {
            loadingDialog.show()
            activityScope.launch { accountViewModel.deleteAccountRemote(account, true, actionCallback {}) }
        }
        alertWithButtonDialog.show()
    }

    /** After restore or delete for good: the loading dialog closes and the list is read again. */
    private fun <T> actionCallback(onDone: () -> Unit) = object : DataCallback<T> {
        override fun onSuccess(data: T?) {
            onDone()
            queryDeleted()
        }

        override fun onError(message: String) {
        }

        // Closing here rather than in onSuccess closes the loading dialog on errors as well,
        // whenever onComplete is called.
        override fun onComplete() {
            loadingDialog.dismiss()
        }
    }
}
