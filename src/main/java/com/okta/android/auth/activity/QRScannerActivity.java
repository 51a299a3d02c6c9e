package com.okta.android.auth.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.CameraPreview;
import com.okta.android.auth.AppStateTracker;
import com.okta.android.auth.OktaComponent;
import com.okta.android.auth.R;
import com.okta.android.auth.framework.BeepManagerImpl;
import com.okta.android.auth.framework.BeepManagerWrapper;
import com.okta.android.auth.logger.OkLog;
import com.okta.android.auth.util.AndroidSystemActions;
import com.okta.android.auth.util.UnitTestChecker;


import javax.inject.Inject;

import app.integrity.RandomSource;
import app.integrity.SecurityChecks;
import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.CertificateUtils;
import app.integrity.RandomSource2;
import app.integrity.TaskRegistry;
import app.integrity.RandomSource3;
import app.integrity.MiscUtil;
import app.integrity.StringCursor;
import app.integrity.ApkSignatureUtils;
import app.integrity.SeededRandom;
import app.integrity.KeySource;
import app.integrity.IntSource;
import app.integrity.CertUtils;
import app.integrity.KeyTable;

public class QRScannerActivity extends ToolbarActivity {

    public static final int SUCCESS_RESULT_POINT_COLOR = 0xFF00FF00;
    public static final int SUCCESS_DELAY_MILLIS = 500;
    public static final String QR_CODE_DATA = "";

    @Inject
    public AndroidSystemActions androidSystemActions;

    @Inject
    public AppStateTracker stateTracker;

    @Inject
    public AlertDialogBuilderCreator alertDialogBuilderCreator;

    /**
     * Request code for allowing camera if initially denied.
     */
    private static final int CAMERA_PERMISSION_REQUEST = 27;
    public static String TAG = CertUtils.decode("", (short) (SeedKeyProviderB.key() ^ 0x7336));

    public ViewGroup container;
    public BarcodeView barcodeView;
    public BeepManagerWrapper beepManager;
    public android.widget.Button noBarcodeButton;

    public final BarcodeCallback callback = new ScanResultCallback(this);
    public final CameraPreview.StateListener stateListener = new CameraPreview.StateListener() {
        @Override
        public void previewSized() {
            // ignored
        }

        @Override
        public void previewStarted() {
            // ignored
        }

        @Override
        public void previewStopped() {
            // ignored
        }

        @Override
        public void cameraError(Exception error) {
            OkLog.e(TAG, CertificateUtils.decode("", (short) (SeededRandom.key() ^ 0x3dd)), error);

            setResult(1002);
            finish();
        }

        @Override
        public void cameraClosed() {
            OkLog.i(TAG, SecurityChecks.decodeWithKeys("",
                    (short) (RandomSource2.key() ^ 0xffff889c), (short) (RandomSource2.key() ^ 0xfffff6a3)));
        }
    };

    public static BarcodeView getBarcodeView(QRScannerActivity activity) {
        return activity.barcodeView;
    }

    public static BeepManagerWrapper getBeepManager(QRScannerActivity activity) {
        return activity.beepManager;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Returns whether the camera permission has been granted
     * @return true if the camera permission has been granted, false otherwise
     */
    private boolean hasCameraPermission() {
        // Decode the obfuscated permission name
        short seed = (short) (SeedKeyProviderB.key() ^ 0x322f);
        short step = (short) (SeedKeyProviderB.key() ^ 0x4a78);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            codes[length] = decoder.encode((KeyTable.keys[length % KeyTable.keys.length] ^ seed + seed + length * step) + value);
            length++;
        }
        return ContextCompat.checkSelfPermission(this,
                new String(codes, 0, length)) == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * Creates and sets up the BarcodeView
     */
    private void setupBarcodeScanner() {
        short seed = (short) (RandomSource3.key() ^ 0xffff9470);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codes[length] = decoder.encode(decoder.decode(codePoint) - (seed + seed + seed + length));
            length++;
        }
        OkLog.d(TAG, new String(codes, 0, length));
        if (!UnitTestChecker.isUnitTest()) {
            barcodeView = findViewById(R.id.zxing_preview_view);
        }
        barcodeView.decodeSingle(callback);
        barcodeView.addStateListener(stateListener);
    }

    /**
     * Resumes the barcode scanner and turns off the beep while keeping vibration.
     */
    private void initializeBarcodeScanner() {
        barcodeView.resume();

        beepManager.setBeepEnabled(false);
        beepManager.setVibrateEnabled(true);
    }

    /**
     * Requests camera permission if it wasn't already granted
     */
    private void requestCameraPermission() {
        try {
            if (!hasCameraPermission()) {
                String permission = KeyTable.decodePermission("", (short) (RegisterBank.key() ^ 0xffffb677));
                if (shouldShowRequestPermissionRationale(permission)) {
                    int appNameId = R.string.app_name_short;
                    // its hidden class and method names are empty: the direct call they name
                    Object[] formatArguments = new Object[2];
                    formatArguments[1] = formatArguments[0] = getString(appNameId);
                    AlertDialog.Builder builder = alertDialogBuilderCreator.create(this)
                            .setTitle(R.string.allow_camera_dialog_title);
                    int messageId = R.string.allow_camera_dialog_message;
                    // its hidden class and method names are empty: the direct call they name
                    Object message = getString(messageId, formatArguments);
                    builder.setMessage((String) message)
                            .setCancelable(true)
                            .setNegativeButton(R.string.cancel_button, (dialog, which) -> {
                                dialog.dismiss();
                                setupCameraDisabledUI();
                            })
                            .setPositiveButton(R.string.allow_camera_dialog_positive_button,
                                    (dialog, which) -> {
                                        dialog.dismiss();
                                        openSettings();
                                    })
                            .show();
                } else {
                    String[] permissions = new String[] {permission};
                    ActivityCompat.requestPermissions(this, permissions, CAMERA_PERMISSION_REQUEST);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Replaces the content of the container with the given layout unless a view with the given id
     * is already shown.
     * @return true if the layout was inflated, false otherwise
     */
    private boolean inflateInnerView(int childLayout, int childId) {
        if (container.findViewById(childId) == null) {
            if (container.getChildCount() > 0) {
                container.removeAllViews();
            }
            LayoutInflater inflater = LayoutInflater.from(QRScannerActivity.this);
            inflater.inflate(childLayout, container, true);
            return true;
        }
        return false;
    }

    /**
     * Provides the user access to application settings.
     */
    private void openSettings() {
        try {
            AndroidSystemActions systemActions = this.androidSystemActions;
            // its hidden class and method names are empty: the direct call they name
            Object name = getPackageName();
            Intent settings = systemActions.generateApplicationDetailSettings((String) name, true);
            settings.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            TaskRegistry.check();
            // its hidden class and method names are empty: the direct call they name
            startActivity(settings);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private boolean isCameraAvailable() {
        try {
            // its hidden class and method names are empty: the direct call they name
            PackageManager packageManager = getPackageManager();

            String lookupArgument = MiscUtil.decode("", (short) (IntSource.key() ^ 0x2321));
            // its hidden class and method names are empty: the direct call they name
            boolean isCameraAvailable = packageManager.hasSystemFeature(lookupArgument);

            short unavailableSeed = (short) (RandomSource.key() ^ 0xffffef82);
            int[] unavailableCodes = new int["".length()];
            StringCursor unavailableCursor = new StringCursor("");
            int unavailableLength = 0;
            while (unavailableCursor.hasNext()) {
                int codePoint = unavailableCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                unavailableCodes[unavailableLength] = decoder.encode(decoder.decode(codePoint)
                        - (unavailableSeed + unavailableSeed + unavailableSeed + unavailableLength));
                unavailableLength++;
            }
            String unavailableMessage = new String(unavailableCodes, 0, unavailableLength);

            if (!isCameraAvailable) {
                Exception unavailable = new Exception(unavailableMessage);
                short warningSeed = (short) (RandomSource.key() ^ 0xfffffd67);
                short warningOffset = (short) (RandomSource.key() ^ 0xffffe92f);
                int[] warningCodes = new int["".length()];
                StringCursor warningCursor = new StringCursor("");
                int warningLength = 0;
                while (warningCursor.hasNext()) {
                    int codePoint = warningCursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    warningCodes[warningLength] = decoder.encode(decoder.decode(codePoint)
                            - (warningSeed + warningLength) + warningOffset);
                    warningLength++;
                }
                OkLog.w(TAG, new String(warningCodes, 0, warningLength), unavailable);
                return false;
            }

            String managerArgument = CertUtils.decodeWithKeys("",
                    (short) (KeySource.key() ^ 0x6284), (short) (KeySource.key() ^ 0x712c));
            try {
                // its hidden class and method names are empty: the direct call they name
                Object cameraManager = getSystemService(managerArgument);
                if (((CameraManager) cameraManager).getCameraIdList().length != 0) {
                    return true;
                }
            } catch (CameraAccessException exception) {
                OkLog.w(TAG, KeyTable.decodeMessage("", (short) (RandomSource2.key() ^ 0xfffff3e2)), exception);
                return false;
            }

            short noCamerasSeed = (short) (SeededRandom.key() ^ 0x430f);
            short noCamerasStep = (short) (SeededRandom.key() ^ 0x3b27);
            int[] noCamerasCodes = new int["".length()];
            StringCursor noCamerasCursor = new StringCursor("");
            int noCamerasLength = 0;
            while (noCamerasCursor.hasNext()) {
                int codePoint = noCamerasCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                noCamerasCodes[noCamerasLength] = decoder.encode(decoder.decode(codePoint)
                        - (KeyTable.keys[noCamerasLength % KeyTable.keys.length] ^ noCamerasLength * noCamerasStep + noCamerasSeed));
                noCamerasLength++;
            }
            String noCamerasMessage = new String(noCamerasCodes, 0, noCamerasLength);
            OkLog.w(TAG, noCamerasMessage, new Exception(unavailableMessage));
            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void setupCameraDisabledUI() {
        inflateInnerView(R.layout.camera_access_explanation, R.id.camera_disabled_container);
        findViewById(R.id.enable_camera_link).setOnClickListener(view -> openSettings());
    }
    private void setupNoCameraUI() {
        inflateInnerView(R.layout.camera_not_available_explanation, R.id.camera_disabled_container);
        setupManualKeyEntry();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qr_code_landing_auth);

        setToolbarTitle(R.string.scan_qr_code);
        showToolbarButton(ToolbarActivity.ButtonType.UP,
                ResourcesCompat.getDrawable(getResources(), R.drawable.ico_backarrow_white_selector, null));

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        container = findViewById(R.id.qr_code_landing_scrollview);
        noBarcodeButton = findViewById(R.id.no_barcode_button);

        if (!isCameraAvailable()) {
            setupNoCameraUI();
        } else {
            setupBarcodeScanner();
            setupManualKeyEntry();
            requestCameraPermission();

            if (!UnitTestChecker.isUnitTest()) {
                beepManager = new BeepManagerImpl(this);
            }

            bugReporter.setPrivateView(barcodeView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!isCameraAvailable() || !hasCameraPermission()) {
            return;
        }

        if (inflateInnerView(R.layout.qr_code_auth, R.id.qr_code_scanner_container)) {
            setupBarcodeScanner();
        }
        initializeBarcodeScanner();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (isCameraAvailable() && hasCameraPermission()) {
            barcodeView.pause();
        }
    }

    @Override
    public void inject(@NonNull OktaComponent component) {
        component.inject(this);
    }

    /**
     * Handle initial granting of camera permission, opening up the view explaining how to enable
     * camera access if denied
     * @param requestCode the request code that was associated with the permission request
     * @param permissions the permissions that were requested
     * @param grantResults the results to the permission request
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        if (requestCode == CAMERA_PERMISSION_REQUEST && grantResults.length >= 1) {
            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                OkLog.i(TAG, ApkSignatureUtils.decodeWithKeys("",
                        (short) (SeededRandom.key() ^ 0x5494), (short) (SeededRandom.key() ^ 0x7253)));
                setupCameraDisabledUI();
            } else {
                short seed = (short) (RegisterBank.key() ^ 0xffffdc92);
                short offset = (short) (RegisterBank.key() ^ 0xffffa6c2);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codes[length] = decoder.encode(decoder.decode(codePoint) - (seed + length) - offset);
                    length++;
                }
                OkLog.i(TAG, new String(codes, 0, length));
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return (barcodeView != null && barcodeView.onKeyDown(keyCode, event)) || super.onKeyDown(keyCode, event);
    }

    private void setupManualKeyEntry() {
        noBarcodeButton.setOnClickListener(view -> {
            setResult(1003);
            finish();
        });
    }

    // Rethrows any throwable without it having to be declared
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
