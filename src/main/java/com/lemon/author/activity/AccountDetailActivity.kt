package com.lemon.author.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import app.util.registerActivityResult
import app.util.startActivity
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.lemon.author.AppConfig
import com.lemon.author.R
import com.lemon.author.databinding.ActivityAccountDetailBinding
import com.lemon.author.ext.loadIcon
import com.lemon.author.http.response.Account
import com.lemon.author.vm.BaseViewModel

/**
 * 账户页：AppConfig.ADD_TYPE_KEY 决定手动添加（空白，默认 SHA1 / 6 位 / 30 秒）、详情（只读，可复制密钥与备用码）
 * 或编辑（可改，保存）。保存经 AccountViewModel.saveAccount，密钥不合法时只提示不发送。
 */
class AccountDetailActivity : BaseActivity<ActivityAccountDetailBinding>() {

    private val type by lazy { intent.getIntExtra(AppConfig.ADD_TYPE_KEY, TYPE_ADD) }
    private val account by lazy {
        intent.getStringExtra(KEY_ACCOUNT)?.let { Gson().fromJson(it, Account::class.java) } ?: Account()
    }
    private lateinit var iconLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        iconLauncher = registerActivityResult { result ->
            result.data?.getStringExtra(SystemIconActivity.KEY_ICON_URI)?.let {
                account.iconUri = Uri.parse(it)
                binding.ivIcon.loadIcon(account.iconUri)
            }
        }
        binding.run {
            titleBar.getLeftView().setOnClickListener { finish() }
            titleBar.setTitle(getString(when (type) {
                TYPE_DETAIL -> R.string.account_detail
                TYPE_EDIT -> R.string.edit_account
                else -> R.string.add_account
            }))
            ivIcon.loadIcon(account.iconUri)
            etService.setText(account.service)
            etAccount.setText(account.account)
            etSecret.setText(account.secretKey)
            etBackupCode.setText(account.backupCode)
            etInterval.setText(account.interval.toString())
            when (account.algorithm) {
                2 -> rbSha256.isChecked = true
                3 -> rbSha512.isChecked = true
                else -> rbSha1.isChecked = true
            }
            if (account.digits == 8) rbDigit8.isChecked = true else rbDigit6.isChecked = true
            swWidget.isChecked = account.widget

            // The detail view is read-only; add and edit can change every field and save.
            val editable = type != TYPE_DETAIL
            listOf<EditText>(etService, etAccount, etSecret, etBackupCode, etInterval).forEach { it.isEnabled = editable }
            listOf(rbSha1, rbSha256, rbSha512, rbDigit6, rbDigit8, swWidget, ivIcon, tvAddPhoto).forEach { it.isEnabled = editable }
            tvSave.isVisible = editable
            ivCopySecret.isVisible = type != TYPE_ADD
            ivCopyBackupCode.isVisible = type != TYPE_ADD

            ivCopySecret.setOnClickListener { copy(etSecret.text.toString()) }
            ivCopyBackupCode.setOnClickListener { copy(etBackupCode.text.toString()) }
            ivIcon.setOnClickListener { iconLauncher.launch(Intent(this@AccountDetailActivity, SystemIconActivity::class.java)) }
            tvAddPhoto.setOnClickListener { ivIcon.performClick() }
            tvHelp.setOnClickListener { startActivity(FAQGuideActivity::class.java) }
            tvSave.setOnClickListener { save() }
        }
    }

    private fun copy(text: String) {
        ClipboardUtils.copyText(text)
        ToastUtils.showShort(getString(R.string.copied))
    }

    private fun save() {
        val edited = binding.run {
            account.copy(
                service = etService.text.toString().trim(),
                account = etAccount.text.toString().trim(),
                secretKey = etSecret.text.toString().replace(" ", ""),
                algorithm = when {
                    rbSha256.isChecked -> 2
                    rbSha512.isChecked -> 3
                    else -> 1
                },
                digits = if (rbDigit8.isChecked) 8 else 6,
                interval = etInterval.text.toString().toIntOrNull()?.takeIf { it > 0 } ?: 30,
                backupCode = etBackupCode.text.toString().trim(),
                widget = swWidget.isChecked,
            )
        }
        loadingDialog.show()
        accountViewModel.saveAccount(edited, object : BaseViewModel.DataCallback<Account> {
            override fun onSuccess(data: Account?) {
                accountViewModel.queryAllAccount()
                setResult(RESULT_OK)
                finish()
            }

            override fun onError(message: String) {}

            override fun onComplete() {
                loadingDialog.dismiss()
            }
        }) { startActivity(SubscribeWXActivity::class.java) }
    }

    companion object {
        const val TYPE_ADD = 0
        const val TYPE_DETAIL = 1
        const val TYPE_EDIT = 2
        /** The account to show or edit, as JSON. */
        const val KEY_ACCOUNT = "KEY_ACCOUNT"
    }
}
