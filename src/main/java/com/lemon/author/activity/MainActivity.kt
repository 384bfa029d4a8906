package com.lemon.author.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AccountAdapter
import app.adapter.BindingAdapter.BindingViewHolder
import app.util.registerActivityResult
import app.util.startActivity
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.journeyapps.barcodescanner.ScanIntentResult
import com.lemon.author.AppConfig
import com.lemon.author.R
import com.lemon.author.databinding.ActivityMainBinding
import com.lemon.author.databinding.EmptyMainBinding
import com.lemon.author.dialog.AlertWithButtonDialog
import com.lemon.author.dialog.MultiFunctionPopWindow
import com.lemon.author.dialog.SelectorDialog
import com.lemon.author.dialog.SuccessDialog
import com.lemon.author.ext.appViewModel
import com.lemon.author.ext.formatOtpCode
import com.lemon.author.ext.now
import com.lemon.author.ext.requestImagePermission
import com.lemon.author.ext.toOtpAccount
import com.lemon.author.http.response.Account
import com.lemon.author.vm.BaseViewModel
import drag.ItemDragCallback
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import settings.AppSettings

/**
 * 主页：账户列表（验证码与倒计时每秒刷新）、空状态、点按复制、长按菜单、编辑排序、
 * 添加账户（扫码 / 相册二维码 / 手动）、登录提示与评分。
 */
class MainActivity : BaseActivity<ActivityMainBinding>() {

    /** The screen's copy of the app-wide account list; the adapter shows this very list. */
    val mAccountList: MutableList<Account> = mutableListOf()
    private val accountAdapter by lazy { AccountAdapter(mAccountList) }
    val emptyAdapter: RecyclerView.Adapter<*> by lazy { EmptyAdapter() }
    var scanLauncher: ActivityResultLauncher<Intent>? = null
    /** Set while a scanned or picked account is being saved, so a second one waits. */
    var isLoadingShown = false
    val tipDialog by lazy { AlertWithButtonDialog(this) }
    private val successDialog by lazy { SuccessDialog(this) }
    private val addDialog by lazy { SelectorDialog(this) }
    private val popWindow by lazy { MultiFunctionPopWindow(this) }
    internal lateinit var loginLauncher: ActivityResultLauncher<Intent>
    private lateinit var imageLauncher: ActivityResultLauncher<Intent>
    private lateinit var iconLauncher: ActivityResultLauncher<Intent>
    private var tickJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scanLauncher = registerActivityResult { result ->
            ScanIntentResult.parseActivityResult(result.resultCode, result.data).contents?.let { onQrText(it) }
        }
        imageLauncher = registerActivityResult { result ->
            val uri = result.data?.data ?: return@registerActivityResult
            val text = decodeQrCode(uri)
            if (text == null) ShowNoQrAction(this)() else onQrText(text)
        }
        iconLauncher = registerActivityResult { result ->
            val icon = result.data?.getStringExtra(SystemIconActivity.KEY_ICON_URI) ?: return@registerActivityResult
            val account = successDialog.getAccount() ?: return@registerActivityResult
            account.iconUri = Uri.parse(icon)
            if (AppSettings.isLoggedIn()) addAccount(account) else successDialog.setAccount(account)
        }
        loginLauncher = registerActivityResult { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                LoginLauncherOkDismissAction(this)()
                // The account scanned before logging in is saved now.
                val pending = successDialog.getAccount()?.takeIf { successDialog.isShowing }
                successDialog.dismiss()
                pending?.let { addAccount(it) }
                accountViewModel.refresh()
            } else {
                LoginLauncherCanceledDismissAction(this)()
            }
        }

        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = emptyAdapter
        ItemTouchHelper(ItemDragCallback(accountAdapter) { accountAdapter.editMode }).attachToRecyclerView(binding.rv)
        accountAdapter.setOnItemClickListener { _, _, position ->
            if (!accountAdapter.editMode) copyCode(mAccountList[position], position)
        }
        accountAdapter.setOnItemLongClickListener { _, view, position ->
            if (accountAdapter.editMode) return@setOnItemLongClickListener false
            popWindow.account = mAccountList[position]
            popWindow.showAsDropDown(view, 0, 0, Gravity.CENTER_HORIZONTAL)
            true
        }
        popWindow.onItemSelected = { type, account -> onMenuSelected(type, account) }
        // Each drag step keeps the new order in the offline cache.
        accountAdapter.onItemMove = { _, _ -> AppSettings.saveAccounts(mAccountList) }

        binding.ivSetting.setOnClickListener { startActivity(SettingActivity::class.java) }
        binding.ivSearch.setOnClickListener { startActivity(SearchAccountActivity::class.java) }
        binding.ivAdd.setOnClickListener { showAddDialog() }
        binding.tvEdit.setOnClickListener { toggleEditMode() }

        tipDialog.message = getString(R.string.login_tip_msg)
        tipDialog.confirmText = getString(R.string.login)
        tipDialog.onConfirm = OpenLoginAction(this)
        tipDialog.onCancel = OnCreateNoOpAction
        if (!AppSettings.isLoggedIn()) binding.root.post { OnCreateShowAction(this)() }
        appViewModel.userInfo.observe(this, FunctionObserver {
            if (AppSettings.isLoggedIn()) OnCreateDismissAction(this@MainActivity)()
        })
        appViewModel.accountList.observe(this, FunctionObserver {
            @Suppress("UNCHECKED_CAST")
            showAccounts(ArrayList(this as? List<Account> ?: emptyList()))
        })
        accountViewModel.queryAllAccount()
    }

    override fun onResume() {
        super.onResume()
        tickJob = activityScope.launch {
            while (isActive) {
                // Codes and rings move every second; rows are left alone while being dragged.
                if (!accountAdapter.editMode && binding.rv.adapter === accountAdapter) {
                    accountAdapter.notifyItemRangeChanged(0, mAccountList.size)
                }
                delay(1000)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        tickJob?.cancel()
    }

    /** Extras for the login page: where the login was asked for (the scan flow or the start tip). */
    fun createLoginExtras(): (Intent) -> Unit = if (successDialog.isShowing) ScanIntentExtra else StartAppIntentExtra

    private fun showAccounts(accounts: List<Account>) {
        mAccountList.clear()
        mAccountList.addAll(accounts)
        binding.rv.adapter = if (mAccountList.isEmpty()) emptyAdapter else accountAdapter
        binding.rv.adapter?.notifyDataSetChanged()
    }

    private fun copyCode(account: Account, position: Int) {
        if (account.needMask) {
            startActivity(SubscribeWXActivity::class.java)
            return
        }
        ClipboardUtils.copyText(account.formatOtpCode())
        accountAdapter.copyTimes[account.secretId] = now()
        accountAdapter.notifyItemChanged(position)
    }

    private fun onMenuSelected(type: Int, account: Account) {
        when (type) {
            0 -> copyCode(account, mAccountList.indexOf(account).coerceAtLeast(0))
            1 -> openAccount(AccountDetailActivity.TYPE_DETAIL, account)
            2 -> openAccount(AccountDetailActivity.TYPE_EDIT, account)
            3 -> {
                loadingDialog.show()
                accountViewModel.deleteAccount(account, callback = DeleteCallback(this))
            }
        }
    }

    private fun openAccount(type: Int, account: Account?) {
        startActivity(AccountDetailActivity::class.java) {
            it.putExtra(AppConfig.ADD_TYPE_KEY, type)
            account?.let { acc -> it.putExtra(AccountDetailActivity.KEY_ACCOUNT, Gson().toJson(acc)) }
        }
    }

    private fun toggleEditMode() {
        accountAdapter.editMode = !accountAdapter.editMode
        binding.tvEdit.setText(if (accountAdapter.editMode) R.string.done else R.string.edit)
        // Leaving edit mode hands the dragged order to the app-wide list (search, widgets).
        if (!accountAdapter.editMode) appViewModel.accountList.value = ArrayList(mAccountList)
        binding.rv.adapter?.notifyDataSetChanged()
    }

    fun showAddDialog() {
        addDialog.title = getString(R.string.add_account)
        addDialog.setItems(listOf(getString(R.string.scan_qr_code), getString(R.string.qr_from_image), getString(R.string.input_manually)))
        addDialog.itemClickListener = { position ->
            addDialog.dismiss()
            when (position) {
                0 -> CameraPermissionAction(this)()
                1 -> PermissionUtils.permission().requestImagePermission { granted ->
                    if (granted) imageLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
                }
                else -> openAccount(AccountDetailActivity.TYPE_ADD, null)
            }
        }
        addDialog.show()
    }

    /** Reads the QR code in a picked image; null when it has none. */
    private fun decodeQrCode(uri: Uri): String? = runCatching {
        val bitmap: Bitmap = contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.TRY_HARDER to true)).text
    }.getOrNull()

    private fun onQrText(text: String) {
        val account = text.toOtpAccount()
        if (account == null) {
            ToastUtils.showShort(getString(R.string.not_otp_qr_code))
            return
        }
        if (AppSettings.isLoggedIn()) addAccount(account) else showSuccess(account)
    }

    private fun addAccount(account: Account) {
        if (isLoadingShown) return
        isLoadingShown = true
        loadingDialog.show()
        accountViewModel.saveAccount(account, object : BaseViewModel.DataCallback<Account> {
            override fun onSuccess(data: Account?) {
                accountViewModel.queryAllAccount()
                showSuccess(data ?: account)
            }

            override fun onError(message: String) {}

            override fun onComplete() {
                loadingDialog.dismiss()
                activityScope.launch { DelayedHideLoadingAction(this@MainActivity).run() }
            }
        }) { startActivity(SubscribeWXActivity::class.java, setExtra = ScanIntentExtra) }
    }

    /** Logged out: "only login can add account" with a login button; logged in: "account added". */
    private fun showSuccess(account: Account) {
        successDialog.setAccount(account)
        successDialog.accountListener = { iconLauncher.launch(Intent(this, SystemIconActivity::class.java)) }
        successDialog.doneListener = {
            if (AppSettings.isLoggedIn()) {
                successDialog.dismiss()
                rateDialog.show()
            } else {
                OpenLoginAction(this)()
            }
        }
        successDialog.show()
    }

    /** The empty state: one full-size row of EmptyMainBinding (add account, help). */
    private inner class EmptyAdapter : RecyclerView.Adapter<BindingViewHolder<EmptyMainBinding>>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<EmptyMainBinding> {
            val empty = EmptyMainBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            empty.root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            empty.emptyIvAdd.setOnClickListener { showAddDialog() }
            empty.emptyTvHelp.setOnClickListener { startActivity(FaqActivity::class.java) }
            return BindingViewHolder(empty)
        }

        override fun onBindViewHolder(holder: BindingViewHolder<EmptyMainBinding>, position: Int) {}

        override fun getItemCount(): Int = 1
    }
}
