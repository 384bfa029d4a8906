/*
 * Handles an account deletion result: on success it drops the account from the app view model and
 * the activity's list, and swaps in the empty-state adapter once the list is empty.
 */
package com.lemon.author.activity

import com.lemon.author.ext.appViewModel
import com.lemon.author.http.response.Account
import com.lemon.author.vm.BaseViewModel

class DeleteCallback(private val activity: MainActivity) : BaseViewModel.DataCallback<Account> {

    override fun onSuccess(account: Account?) {
        account ?: return
        this.appViewModel.deleteAccount(account)
        activity.mAccountList.remove(account)
        if (activity.mAccountList.isEmpty()) {
            activity.binding.rv.adapter = activity.emptyAdapter
        }
        // Refreshes whichever adapter is now attached, either the list's own or the empty one.
        activity.binding.rv.adapter?.notifyDataSetChanged()
    }

    override fun onError(msg: String) {}
    /**
     * Dismisses the loading dialog on completion; errors are otherwise ignored.
     */
    override fun onComplete() {
        activity.loadingDialog.dismiss()
    }
}
