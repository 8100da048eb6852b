/*
 * Camera preview that feeds a QR-only BarcodeDetector and returns the first code it reads.
 * startCamera needs three things: the surface must exist (surfaceCreated), camera permission must
 * be held (from the start, or granted in onRequestPermissionsResult), and the detector must be
 * operational. Whichever of the surface and the permission arrives last starts the preview.
 * surfaceDestroyed stops the camera and onDestroy releases it.
 */
package com.core.ssvapp.ui.barcode;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.core.ssvapp.R;
import com.core.ssvapp.ui.base.BaseActivity;
import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import java.io.IOException;

/**
 * Scans a QR code with the camera and returns its text as EXTRA_QR_CODE. The detector hands its
 * detections to receiveDetections; the first barcode ends the screen.
 */
public class ScannerActivity extends BaseActivity implements Detector.Processor<Barcode>, SurfaceHolder.Callback {

    private SurfaceView mSurfaceView;
    private BarcodeDetector mDetector;
    private CameraSource mCameraSource;
    /**
     * True between surfaceCreated and surfaceDestroyed. While it is false, startCamera does
     * nothing.
     */
    private boolean mSurfaceReady;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scanner;
    }

    @Override
    protected void setUp() {
        mSurfaceView = findViewById(R.id.scanner_surface);
        // Only QR codes are looked for, so other barcode kinds never reach receiveDetections.
        mDetector = new BarcodeDetector.Builder(this).setBarcodeFormats(Barcode.QR_CODE).build();
        mDetector.setProcessor(this);
        mSurfaceView.getHolder().addCallback(this);
        findViewById(R.id.arrow_back_action).setOnClickListener(v -> finish());
        if (!hasPermission(Manifest.permission.CAMERA)) {
            // The request code is not read back in onRequestPermissionsResult. Any result whose
            // first entry is a grant starts the camera.
            requestPermissionsSafely(new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    /**
     * Starts the preview once the surface exists, the camera is allowed and the detector can run.
     */
    private void startCamera() {
        // Each check can fail on its own. For example, if permission is granted before the surface
        // exists, this call returns here and surfaceCreated starts the camera later.
        if (!mSurfaceReady || !hasPermission(Manifest.permission.CAMERA) || !mDetector.isOperational()) {
            return;
        }
        // Built once and reused, so a surface recreated after surfaceDestroyed restarts the same
        // source.
        if (mCameraSource == null) {
            mCameraSource = new CameraSource.Builder(this, mDetector).setAutoFocusEnabled(true).build();
        }
        try {
            mCameraSource.start(mSurfaceView.getHolder());
        } catch (IOException e) {
            e.printStackTrace();
            // A camera that cannot start closes the screen without a result, so the caller gets
            // RESULT_CANCELED.
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denied request, or one with empty results, leaves the preview off while the screen
        // stays open.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceReady = true;
        startCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceReady = false;
        if (mCameraSource != null) {
            // Stops the preview but keeps the source for a later surfaceCreated.
            mCameraSource.stop();
        }
    }

    /**
     * Called on the detector's thread; the result is set on the main thread.
     */
    @Override
    public void receiveDetections(Detector.Detections<Barcode> detections) {
        SparseArray<Barcode> barcodes = detections.getDetectedItems();
        // Empty detections are ignored. If a frame holds several codes, the one at index 0 is
        // returned.
        if (barcodes.size() > 0) {
            Intent data = new Intent();
            data.putExtra("EXTRA_QR_CODE", barcodes.valueAt(0).rawValue);
            runOnUiThread(() -> {
                setResult(RESULT_OK, data);
                finish();
            });
        }
    }

    @Override
    public void release() {
    }

    @Override
    protected void onDestroy() {
        // Releasing the camera source also releases its detector.
        if (mCameraSource != null) {
            mCameraSource.release();
        } else {
            // With no camera source, for example when permission was never granted, the detector
            // is released on its own.
            mDetector.release();
        }
        super.onDestroy();
    }
}
