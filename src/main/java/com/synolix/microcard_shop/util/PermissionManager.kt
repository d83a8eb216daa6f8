/*
 * Obtains broad storage access for an Activity and reports the outcome through a
 * PermissionCallback. checkAndRequestPermissions stores the callback and branches on SDK level. On
 * Android 11+ it checks all-files access and, if that is missing, shows a HintDialog that leads to
 * the system settings screen. Below that, it requests storage permissions at runtime. The answers
 * arrive at the Activity, which must forward them to handlePermissionResult or
 * handleActivityResult; both read the stored callback, so checkAndRequestPermissions must be
 * called first on the same instance.
 */
package com.synolix.microcard_shop.util

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View

import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.ui.newvip.widget.HintDialog

class PermissionManager private constructor(private val activity: Activity) {

    /**
     * Set only by checkAndRequestPermissions; reading it before then throws
     * UninitializedPropertyAccessException, and each later call replaces the previous callback.
     */
    private lateinit var callback: PermissionCallback

    /**
     * 检查并请求权限入口
     */
    fun checkAndRequestPermissions(callback: PermissionCallback) {
        this.callback = callback

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            handleManageStoragePermission()
        } else {
            handleLegacyStoragePermission()
        }
    }

    /**
     * 处理Android 11+的管理存储权限
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private fun handleManageStoragePermission() {
        if (Environment.isExternalStorageManager()) {
            callback.onPermissionGranted()
        } else {
            showManageStorageRationale()
        }
    }

    /**
     * 显示管理存储权限说明弹窗
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private fun showManageStorageRationale() {
        HintDialog(activity)
            .setTitle("权限提示")
            .setHintTextAlignment(View.TEXT_ALIGNMENT_CENTER)
            .setHintColor(R.color.color_262626)
            .setBoldHint("需要文件访问权限来上传图片","需要文件访问权限来上传图片")
            .setLeftButtonText("不同意")
            .setRightButtonText("同意")
            .setOnButtonClickListener(object : HintDialog.OnButtonClickListener{
                // The left button reports a non-permanent denial; the right button opens settings,
                // and the answer comes back later through handleActivityResult.
                override fun onLeftButtonClick() {callback.onPermissionDenied(false) }
                override fun onRightButtonClick() { launchManageStorageSettings() }
            })
            .show()
    }

    /**
     * 启动管理存储设置页面
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private fun launchManageStorageSettings() {
        try {
            val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
            intent.data = Uri.parse("package:${activity.packageName}")
            // If the app-specific settings screen cannot be started, the catch opens the general
            // all-files-access list under the same request code.
            activity.startActivityForResult(intent, REQUEST_MANAGE_STORAGE)
        } catch (e: Exception) {
            val fallbackIntent = Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
            activity.startActivityForResult(fallbackIntent, REQUEST_MANAGE_STORAGE)
        }
    }

    /**
     * 处理传统存储权限（Android 10及以下）
     */
    private fun handleLegacyStoragePermission() {
        val permissions = mutableListOf<String>().apply {
            add(Manifest.permission.READ_EXTERNAL_STORAGE)
            // This method runs only below Android 11, so this condition always holds and both READ
            // and WRITE are requested.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }.toTypedArray()

        if (hasPermissions(*permissions)) {
            callback.onPermissionGranted()
        } else {
            // 直接请求权限，不弹出说明弹窗
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_LEGACY_STORAGE)
        }
    }

    /**
     * 处理权限请求结果
     */
    fun handlePermissionResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            // Only the legacy request code is handled; any other code is ignored and the callback
            // is not called.
            REQUEST_LEGACY_STORAGE -> handleStandardPermissionResult(permissions, grantResults)
        }
    }

    /**
     * 处理标准权限请求结果
     */
    private fun handleStandardPermissionResult(permissions: Array<String>, grantResults: IntArray) {
        // An empty grantResults counts as not granted, which is what Android delivers when the
        // request is interrupted.
        val allGranted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }

        // 检查永久拒绝
        val permanentlyDenied = permissions.none {
            // A denial counts as permanent when no requested permission should show a rationale.
            // With an empty permissions array, none() is true, so an interrupted request reports
            // permanentlyDenied=true.
            ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
        }

        if (!allGranted) {
            callback.onPermissionDenied(permanentlyDenied)
        } else {
            // 权限授予后，延迟回调
            Handler(Looper.getMainLooper()).postDelayed({
                // A grant is reported 500 ms later on the main thread, while a denial is reported
                // at once.
                callback.onPermissionGranted()

            }, 500)
        }
    }

    /**
     * 处理特殊权限返回结果
     */
    fun handleActivityResult(requestCode: Int) {
        // The SDK check keeps isExternalStorageManager from running below Android 11; returning
        // from settings without access always reports permanentlyDenied=true.
        if (requestCode == REQUEST_MANAGE_STORAGE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                callback.onPermissionGranted()
            } else {
                callback.onPermissionDenied(true)
            }
        }
    }

    private fun hasPermissions(vararg permissions: String): Boolean {
        // This returns true when no permissions are passed.
        return permissions.all {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    interface PermissionCallback {
        fun onPermissionGranted()
        fun onPermissionDenied(permanentlyDenied: Boolean)
    }

    companion object {
        /**
         * The two codes keep the result paths apart: 1001 is matched only in handleActivityResult
         * and 1003 only in handlePermissionResult.
         */
        private const val REQUEST_MANAGE_STORAGE = 1001
        private const val REQUEST_LEGACY_STORAGE = 1003

        /**
         * This is the only way to create an instance, since the constructor is private; each call
         * returns a new manager with no callback set yet.
         */
        fun from(activity: Activity) = PermissionManager(activity)
    }
}
