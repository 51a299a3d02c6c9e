package com.instabug.bug.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.instabug.library.util.InstabugSDKLogger;

import app.integrity.CharDecoder;
import app.integrity.DualKeyDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.MiscUtil;
import app.integrity.OffsetDecoder;
import app.integrity.PairDecoder;
import app.integrity.RandomSource;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.SeedSource;
import app.integrity.ShiftDecoder;
import app.integrity.SingleKeyDecoder;
import app.integrity.StringCursor;
import app.integrity.TextDecoder;

public abstract class PermissionUtils {

    public static String getStoragePermission() {
        if (Build.VERSION.SDK_INT == 33) {
            return KeyTable.decodeText("", (short) (SeedSource.nextInt() ^ 0xfffff606));
        }
        // decode the obfuscated permission name
        short key = (short) (IntSource.nextInt() ^ 0xa93);
        short offset = (short) (IntSource.nextInt() ^ 0x72c9);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codePoints[length] = decoder.fromValue(decoder.toValue(codePoint) - (key + length) + offset);
            length++;
        }
        return new String(codePoints, 0, length);
    }

    public static void requestPermission(Activity activity,
                                         String permission,
                                         int requestId,
                                         Runnable runnable,
                                         Runnable notRunnable) {

        boolean isOldPermissionState = checkPermission(activity, permission);
        // decode the obfuscated log tag
        short key = (short) (RandomSource.nextInt() ^ 0xffffcb63);
        short offset = (short) (RandomSource.nextInt() ^ 0xffffd52c);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codePoints[length] = decoder.fromValue(decoder.toValue(codePoint) - (key + length) - offset);
            length++;
        }
        String TAG = new String(codePoints, 0, length);
        String message = SingleKeyDecoder.decodeString("", (short) (SeedSource.nextInt() ^ 0xffffcc26));
        if (!isOldPermissionState) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    permission)) {
                runIfNotNull(runnable);
            }
            InstabugSDKLogger.d(TAG, String.format(message, permission) +
                            OffsetDecoder.decode("",
                            (short) (RandomSource2.getEntropyInt() ^ 0xffffe48f),
                            (short) (RandomSource2.getEntropyInt() ^ 0xfffff8a0)));
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestId);
        } else {
            InstabugSDKLogger.d(TAG, String.format(message, permission)
                    + ShiftDecoder.decode("",
                    (short) (RandomSource.nextInt() ^ 0xffff9bec),
                    (short) (RandomSource.nextInt() ^ 0xffffe47f)));
            runIfNotNull(notRunnable);
        }
    }

    public static void runIfNotNull(Runnable runnable) {
        if (runnable != null) {
            runnable.run();
        }
    }

    public static boolean hasStoragePermission(@Nullable Context context) {
        return context != null && checkPermission(context, getStoragePermission());
    }

    public static boolean checkPermission(Context context, String permission) {
        try {
            // Check if we have read or write permission
            boolean isPermissionGranted =
                    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            String tag = DualKeyDecoder.decode("", (short) (IntSource.nextInt() ^ 0x3749),
                    (short) (IntSource.nextInt() ^ 0x419a));
            StringBuilder message = new StringBuilder()
                    .append(String.format(KeyTable.decode("", (short) (KeySource.nextInt() ^ 0x2058)), permission))
                    .append(PairDecoder.decode("", (short) (RandomSource3.nextInt2() ^ 0xffff93a3), (short) (RandomSource3.nextInt2() ^ 0xfffff667)));
            if (!isPermissionGranted) {
                // decode the obfuscated suffix for a missing permission
                short key = (short) (RandomSource2.getEntropyInt() ^ 0xffffac33);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codePoints[length] = decoder.fromValue((key ^ length) + decoder.toValue(codePoint));
                    length++;
                }
                message.append(new String(codePoints, 0, length));
            }
            InstabugSDKLogger.v(tag, message.append(TextDecoder.decode("", (short) (MiscUtil.getBufferSeed() ^ 0x37bb))).toString());
            return isPermissionGranted;
        } catch (Exception e) {
        }
        return true;

    }

}
