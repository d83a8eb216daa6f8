// Stand-in for com.king.mlkit.vision.barcode.QRCodeCameraScanActivity (ML Kit barcode scanning is not served, and
// the host has no camera). It keeps the served camera-scan BaseCameraScanActivity<List<Barcode>> (layout, flashlight
// view, camera permission, result callback) and finds the ViewfinderView; its CameraScan is the host camera: what
// is "in front of the lens" is the text a test hands to setHostScanText(text). While the camera is started and
// analysing, that text arrives on the main thread as an AnalyzeResult holding one QR Barcode (bounding box in the
// middle of a 640x480 frame) through onScanResultCallback, with beep and vibration as set; as in camera-scan, the
// analysis then stops until setAnalyzeImage(true). The host camera has no zoom, no flash unit and no light sensor.
package com.king.mlkit.vision.barcode;

import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.camera.core.Camera;
import androidx.camera.view.PreviewView;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.BaseCameraScanActivity;
import com.king.camera.scan.CameraScan;
import com.king.camera.scan.FrameMetadata;
import com.king.camera.scan.R;
import com.king.camera.scan.analyze.Analyzer;
import com.king.camera.scan.config.CameraConfig;
import com.king.camera.scan.manager.BeepManager;
import com.king.view.viewfinderview.ViewfinderView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class QRCodeCameraScanActivity extends BaseCameraScanActivity<List<Barcode>> {
    private static final int FRAME_WIDTH = 640;
    private static final int FRAME_HEIGHT = 480;
    private static final List<HostCameraScan> STARTED = new ArrayList<>();
    private static String hostScanText;

    protected ViewfinderView viewfinderView;

    /** Only tests call this: the QR code text held in front of the host camera; null takes it away. */
    public static void setHostScanText(String text) {
        hostScanText = text;
        for (HostCameraScan scan : new ArrayList<>(STARTED)) {
            scan.look();
        }
    }

    @Override
    public void initUI() {
        viewfinderView = findViewById(getViewfinderViewId());
        super.initUI();
    }

    public int getViewfinderViewId() {
        return R.id.viewfinderView;
    }

    @Override
    public CameraScan<List<Barcode>> createCameraScan(PreviewView previewView) {
        return new HostCameraScan(this);
    }

    /** ML Kit's frame analysis is not on the host: any frame is answered as not analysed. */
    @Override
    public Analyzer<List<Barcode>> createAnalyzer() {
        return (image, listener) -> {
            image.close();
            listener.onFailure(new UnsupportedOperationException("ML Kit barcode scanning is not on this host"));
        };
    }

    private static Barcode qrCode(String text) {
        int side = Math.min(FRAME_WIDTH, FRAME_HEIGHT) / 2;
        Rect box = new Rect((FRAME_WIDTH - side) / 2, (FRAME_HEIGHT - side) / 2,
                (FRAME_WIDTH + side) / 2, (FRAME_HEIGHT + side) / 2);
        return new Barcode(new BarcodeSource() {
            @Override public int getFormat() { return Barcode.FORMAT_QR_CODE; }
            @Override public int getValueType() { return Barcode.TYPE_TEXT; }
            @Override public Rect getBoundingBox() { return new Rect(box); }
            @Override public Barcode.CalendarEvent getCalendarEvent() { return null; }
            @Override public Barcode.ContactInfo getContactInfo() { return null; }
            @Override public Barcode.DriverLicense getDriverLicense() { return null; }
            @Override public Barcode.Email getEmail() { return null; }
            @Override public Barcode.GeoPoint getGeoPoint() { return null; }
            @Override public Barcode.Phone getPhone() { return null; }
            @Override public Barcode.Sms getSms() { return null; }
            @Override public Barcode.UrlBookmark getUrl() { return null; }
            @Override public Barcode.WiFi getWifi() { return null; }
            @Override public String getDisplayValue() { return text; }
            @Override public String getRawValue() { return text; }
            @Override public byte[] getRawBytes() { return text.getBytes(StandardCharsets.UTF_8); }
            @Override public Point[] getCornerPoints() {
                return new Point[]{new Point(box.left, box.top), new Point(box.right, box.top),
                        new Point(box.right, box.bottom), new Point(box.left, box.bottom)};
            }
        });
    }

    /** The host camera: started/stopped by the activity, it "sees" hostScanText. */
    private static final class HostCameraScan extends CameraScan<List<Barcode>> {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private final BeepManager beepManager;
        private boolean started;
        private boolean analyzeImage = true;
        private boolean autoStopAnalyze = true;
        private boolean torchEnabled;
        private OnScanResultCallback<List<Barcode>> callback;

        HostCameraScan(QRCodeCameraScanActivity activity) {
            beepManager = new BeepManager(activity);
        }

        void look() {
            if (started && analyzeImage && hostScanText != null) {
                mainHandler.post(this::deliver);
            }
        }

        private void deliver() {
            String text = hostScanText;
            if (!started || !analyzeImage || text == null || callback == null) {
                return;
            }
            if (autoStopAnalyze) {
                analyzeImage = false;
            }
            beepManager.playBeepSoundAndVibrate();
            byte[] nv21 = new byte[FRAME_WIDTH * FRAME_HEIGHT * 3 / 2];
            callback.onScanResultCallback(new AnalyzeResult<>(nv21, ImageFormat.NV21,
                    new FrameMetadata(FRAME_WIDTH, FRAME_HEIGHT, 0), Collections.singletonList(qrCode(text))));
        }

        @Override
        public void startCamera() {
            if (!started) {
                started = true;
                STARTED.add(this);
            }
            look();
        }

        @Override
        public void stopCamera() {
            started = false;
            STARTED.remove(this);
        }

        @Override
        public void release() {
            stopCamera();
            beepManager.close();
        }

        @Override
        public Camera getCamera() {
            return null;
        }

        @Override
        public CameraScan<List<Barcode>> setAnalyzeImage(boolean analyze) {
            analyzeImage = analyze;
            look();
            return this;
        }

        @Override
        public CameraScan<List<Barcode>> setAutoStopAnalyze(boolean autoStop) {
            autoStopAnalyze = autoStop;
            return this;
        }

        @Override
        public CameraScan<List<Barcode>> setOnScanResultCallback(OnScanResultCallback<List<Barcode>> callback) {
            this.callback = callback;
            return this;
        }

        @Override
        public CameraScan<List<Barcode>> setVibrate(boolean vibrate) {
            beepManager.setVibrate(vibrate);
            return this;
        }

        @Override
        public CameraScan<List<Barcode>> setPlayBeep(boolean playBeep) {
            beepManager.setPlayBeep(playBeep);
            return this;
        }

        // The host frames are not analysed (see createAnalyzer); there is no light sensor to show the flashlight
        // view by; no zoom and no flash unit: these settings have nothing to act on.
        @Override public CameraScan<List<Barcode>> setCameraConfig(CameraConfig config) { return this; }
        @Override public CameraScan<List<Barcode>> setAnalyzer(Analyzer<List<Barcode>> analyzer) { return this; }
        @Override public CameraScan<List<Barcode>> bindFlashlightView(View view) { return this; }
        @Override public CameraScan<List<Barcode>> setDarkLightLux(float lux) { return this; }
        @Override public CameraScan<List<Barcode>> setBrightLightLux(float lux) { return this; }
        @Override public void zoomIn() { }
        @Override public void zoomOut() { }
        @Override public void zoomTo(float ratio) { }
        @Override public void lineZoomIn() { }
        @Override public void lineZoomOut() { }
        @Override public void lineZoomTo(float linearZoom) { }
        @Override public boolean hasFlashUnit() { return false; }

        @Override
        public void enableTorch(boolean torch) {
            torchEnabled = torch;
        }

        @Override
        public boolean isTorchEnabled() {
            return torchEnabled;
        }
    }
}
