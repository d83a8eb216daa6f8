package com.synolix.microcard_shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;

import com.king.camera.scan.CameraScan;
import com.king.mlkit.vision.barcode.QRCodeCameraScanActivity;
import com.synolix.microcard_shop.ui.activity.checkIn.ScanCheckInActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The check-in scan screen runs on the camera stand-in: a QR code held in front of the host camera comes back to
 * the caller as the scan result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LibrariesTest {

    @After
    public void takeCodeAway() {
        QRCodeCameraScanActivity.setHostScanText(null);
    }

    @Test
    public void scanCheckInReturnsTheScannedCode() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanCheckInActivity activity = Robolectric.buildActivity(ScanCheckInActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertFalse(activity.isFinishing());

        QRCodeCameraScanActivity.setHostScanText("CHECKIN-STORE-7");
        ShadowLooper.idleMainLooper();

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("CHECKIN-STORE-7", CameraScan.parseScanResult(shadow.getResultIntent()));
    }
}
