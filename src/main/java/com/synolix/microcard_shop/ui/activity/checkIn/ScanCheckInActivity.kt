/*
 * A QR-code scan screen for check-in, built on QRCodeCameraScanActivity. initUI starts a camera
 * permission check. When permission is granted, startCamera runs; otherwise a rationale dialog
 * leads either to the system request or to a denial dialog that exits or opens app settings. The
 * startCamera override is gated by isPermissionChecked, so the camera starts only after permission
 * is confirmed. When barcodes are detected, analysis stops and the frozen frame is shown with
 * result points. A single code is returned at once, several wait for a tap, and back resumes
 * scanning. The chosen code's displayValue is returned under CameraScan.SCAN_RESULT with
 * RESULT_OK.
 */
package com.synolix.microcard_shop.ui.activity.checkIn

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import com.google.mlkit.vision.barcode.common.Barcode
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.ui.newvip.widget.HintDialog
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.CameraScan
import com.king.camera.scan.util.PermissionUtils
import com.king.camera.scan.util.PointUtils
import com.king.mlkit.vision.barcode.QRCodeCameraScanActivity
import java.util.ArrayList

class ScanCheckInActivity : QRCodeCameraScanActivity() {
    
    /**
     * Holds the frozen preview frame shown behind the result points; it is cleared on back.
     */
    private lateinit var ivResult: ImageView
    /**
     * Gates startCamera; it becomes true only in onCameraPermissionGranted and is never reset.
     */
    private var isPermissionChecked = false

    companion object {
        private const val PERMISSION_REQUEST_CODE = 1001
    }

    // 检查相机权限
    private fun checkCameraPermissionWithConfirmation() {
        // With permission already held, the camera starts without any dialog; otherwise the user
        // sees the explanation before the system is asked.
        when {
            PermissionUtils.checkPermission(this, Manifest.permission.CAMERA) -> {
                // 已授予权限，启动相机
                onCameraPermissionGranted()
            }
            else -> {
                // 显示权限请求对话框
                showPermissionRationaleDialog()
            }
        }
    }
    
    // 显示权限解释对话框
    private fun showPermissionRationaleDialog() {
        // Refusing here goes straight to the denial dialog without asking the system, while
        // accepting triggers the system request, whose answer arrives in
        // onRequestPermissionsResult.
        HintDialog(this)
            .setTitle("权限请求")
            .setHintTextAlignment(View.TEXT_ALIGNMENT_CENTER)
            .setHintColor(R.color.color_595959)
            .setHint("我们需要访问您的相机以进行二维码扫描功能")
            .setLeftButtonText("拒绝")
            .setRightButtonText("允许")
            .setOnButtonClickListener(object : HintDialog.OnButtonClickListener{
                override fun onLeftButtonClick(){
                    onCameraPermissionDenied()
                }
                override fun onRightButtonClick(){
                   requestCameraPermission()
                }
            })
            .show()
    }
    
    // 请求相机权限
    private fun requestCameraPermission() {
        // The request code must match PERMISSION_REQUEST_CODE, because onRequestPermissionsResult
        // ignores any other code.
        PermissionUtils.requestPermission(this, Manifest.permission.CAMERA,PERMISSION_REQUEST_CODE)
    }
    
    // 权限授予时的回调
    private fun onCameraPermissionGranted() {
        // The flag must be set before startCamera, because the override drops the call while it is
        // false.
        isPermissionChecked = true
        // 权限授予后初始化相机
        startCamera()
    }
    
    // 权限拒绝时的回调
    private fun onCameraPermissionDenied() {
        showPermissionDeniedDialog()
    }

    // 显示权限被拒绝的提示
    private fun showPermissionDeniedDialog() {
        // Both buttons finish the activity without calling setResult, so the caller receives a
        // cancelled result either way.
        HintDialog(this)
            .setTitle("权限被拒绝")
            .setHintTextAlignment(View.TEXT_ALIGNMENT_CENTER)
            .setHintColor(R.color.color_595959)
            .setHint("您已拒绝相机权限，将无法使用扫码功能。如需使用请前往设置手动开启权限")
            .setLeftButtonText("退出")
            .setRightButtonText("去设置")
            .setOnButtonClickListener(object : HintDialog.OnButtonClickListener{
                override fun onLeftButtonClick() {
                    finish()
                }

                override fun onRightButtonClick() {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        // Builds the "package:" URI for this app so the settings screen opens on
                        // its own details page.
                        data = Uri.fromParts("package", packageName, null)
                    }
                    startActivity(intent)
                    finish()
                }

            })
            .show()
    }
    
    // 启动相机
    override fun startCamera() {
        // While permission is unconfirmed the call is dropped, so the camera can start only
        // through onCameraPermissionGranted.
        if (isPermissionChecked) {
            super.startCamera()
        }
    }

    /**
     * Each detection beeps and vibrates, and the flashlight view from the base layout is linked to
     * the scanner's torch.
     */
    override fun initCameraScan(cameraScan: CameraScan<List<Barcode>>) {
        super.initCameraScan(cameraScan)
        //设置是否发声
        cameraScan.setPlayBeep(true)
        //设置是否震动
        cameraScan.setVibrate(true)
            .bindFlashlightView(ivFlashlight)

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scan_check_in
    }

    override fun initUI() {
        super.initUI()
        // Looked up before the permission check, because scan results later write into this view.
        ivResult = findViewById(R.id.ivResult)
        // 在initUI中调用权限检查，确保UI已初始化
        checkCameraPermissionWithConfirmation()
    }

    override fun onBackPressed() {
        // Visible result points mean a result screen is showing, so back clears the frame and
        // resumes scanning instead of leaving.
        val showPoints = viewfinderView.isShowPoints
        if (showPoints) {
            ivResult.setImageResource(0)
            viewfinderView.showScanner()
            // 因调用了 showResultPoints 函数而将分析图片置为 false 故需要恢复操作
            cameraScan.setAnalyzeImage(true)
            return
        }
        super.onBackPressed()
    }
    
    // 处理权限请求结果
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Other request codes are left to the superclass call above.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // 检查是否获得相机权限
            if (PermissionUtils.requestPermissionsResult(Manifest.permission.CAMERA, permissions, grantResults)) {
                onCameraPermissionGranted()
            } else {
                onCameraPermissionDenied()
            }
        }
    }

    override fun onScanResultCallback(result: AnalyzeResult<List<Barcode>>) {
        // Analysis stops so no further results arrive while this one is displayed; back or a
        // returned result ends this state.
        cameraScan.setAnalyzeImage(false)
        val results = result.result
        // Freezes the current preview frame so the result points are drawn over the image that was
        // scanned.
        ivResult.setImageBitmap(previewView.bitmap)
        val list: MutableList<Point> = ArrayList()
        val bitmapWidth = result.bitmapWidth
        val bitmapHeight = result.bitmapHeight
        // Each barcode that has a bounding box contributes its centre, mapped from bitmap
        // coordinates to the viewfinder's size.
        for (barcode in results) {
            val boundingBox = barcode.boundingBox
            if (boundingBox != null) {
                val point = PointUtils.transform(
                    boundingBox.centerX(),
                    boundingBox.centerY(),
                    bitmapWidth,
                    bitmapHeight,
                    viewfinderView.width,
                    viewfinderView.height
                )
                list.add(point)
            }
        }
        // Tapping a point returns the barcode at that position in results.
        viewfinderView.setOnItemClickListener { position: Int ->
            finishForResult(
                results,
                position
            )
        }

        viewfinderView.showResultPoints(list)
        // With exactly one code the result returns immediately; with several, the points stay up
        // until the user taps one.
        if (results.size == 1) {
            finishForResult(results, 0)
        }
    }

    /**
     * The index comes from the tap handler or is 0 for a single result, and displayValue is what
     * the caller receives.
     */
    private fun finishForResult(list: List<Barcode>, index: Int) {
        val intent = Intent()
        intent.putExtra(CameraScan.SCAN_RESULT, list[index].displayValue)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Only forwards to the superclass; no result is handled here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
