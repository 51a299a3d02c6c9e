package com.okta.android.auth.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.okta.android.auth.R;
import com.okta.android.auth.logger.OkLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import app.integrity.RandomSource;
import app.integrity.RegisterBank;
import app.integrity.FileCacheUtilKt;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;
import app.integrity.ZipEocdReader;
import app.integrity.KeySource;
import app.integrity.CharDecoder;
import app.integrity.KeyTable;

public class ScanResultCallback implements BarcodeCallback {

    private static final int SUCCESS_RESULT_POINT_COLOR = 0xFF00FF00;
    private static final int SUCCESS_DELAY_MILLIS = 500;

    public final QRScannerActivity qrScannerActivity;

    /**
     * Constructor
     * @param qrScannerActivity the QR scanner activity
     */
    public ScanResultCallback(QRScannerActivity qrScannerActivity) {
        this.qrScannerActivity = qrScannerActivity;
    }

    @Override
    public void barcodeResult(BarcodeResult barcodeResult) {
        try {
            OkLog.i(QRScannerActivity.getTag(), FileCacheUtilKt.decode("", (short) (RegisterBank.key() ^ 0xffffdc96)));
            QRScannerActivity.getBarcodeView(qrScannerActivity).pause();
            QRScannerActivity.getBeepManager(qrScannerActivity).playBeepSoundAndVibrate();
            if (!TextUtils.isEmpty(barcodeResult.getText())) {
                Intent returnIntent = new Intent();
                short extraSeed = (short) (RandomSource.key() ^ 0xffff9ad7);
                short extraStep = (short) (RandomSource.key() ^ 0xffffe2c2);
                int[] extraCodes = new int["".length()];
                StringCursor extraCursor = new StringCursor("");
                int extraLength = 0;
                while (extraCursor.hasNext()) {
                    int codePoint = extraCursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    extraCodes[extraLength] = decoder.encode(decoder.decode(codePoint)
                            - (extraLength * extraStep ^ extraSeed));
                    extraLength++;
                }
                returnIntent.putExtra(new String(extraCodes, 0, extraLength), barcodeResult.toString());
                qrScannerActivity.setResult(1001, returnIntent);
            } else {
                qrScannerActivity.setResult(1002);
            }
            ImageView imageView = qrScannerActivity.findViewById(R.id.preview_overlay);
            imageView.setImageBitmap(barcodeResult.getBitmapWithResultPoints(SUCCESS_RESULT_POINT_COLOR));

            // Hand the finishing task to the handler reflectively through obfuscated names
            Handler handler = new Handler();
            Runnable finishActivity = () -> qrScannerActivity.finish();
            Class<?> handlerClass = Class.forName(ZipEocdReader.decodeWithKeys("",
                    (short) (RandomSource2.key() ^ 0xffffbd30), (short) (RandomSource2.key() ^ 0xffff84ad)));
            Class[] parameterTypes = new Class[2];
            short parameterSeed = (short) (KeySource.key() ^ 0x6b6e);
            short parameterStep = (short) (KeySource.key() ^ 0x419e);
            int[] parameterCodes = new int["".length()];
            StringCursor parameterCursor = new StringCursor("");
            int parameterLength = 0;
            while (parameterCursor.hasNext()) {
                int codePoint = parameterCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                parameterCodes[parameterLength] = decoder.encode(decoder.decode(codePoint)
                        - (KeyTable.keys[parameterLength % KeyTable.keys.length] ^ parameterLength * parameterStep + parameterSeed));
                parameterLength++;
            }
            parameterTypes[0] = Class.forName(new String(parameterCodes, 0, parameterLength));
            parameterTypes[1] = long.class;
            Object[] arguments = {finishActivity, (long) SUCCESS_DELAY_MILLIS};
            short methodSeed = (short) (RandomSource3.key() ^ 0xffffa979);
            int[] methodCodes = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int codePoint = methodCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                methodCodes[methodLength] = decoder.encode(decoder.decode(codePoint) - (methodSeed + methodLength));
                methodLength++;
            }
            Method scheduleMethod = handlerClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            try {
                scheduleMethod.setAccessible(true);
                scheduleMethod.invoke(handler, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) {
        // ignored
    }

    // Rethrows any throwable without it having to be declared
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
