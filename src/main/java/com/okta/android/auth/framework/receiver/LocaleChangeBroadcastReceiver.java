package com.okta.android.auth.framework.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.okta.android.auth.logger.OkLog;
import com.okta.android.auth.util.NotificationUtil;

import integrity.CharCodec;
import integrity.KeySeed;
import app.integrity.StringCursor;
import integrity.StringDecoder;

public class LocaleChangeBroadcastReceiver extends BroadcastReceiver {
    public static String TAG = "";

    static {
        TAG = StringDecoder.decode("",
                (short) (KeySeed.seed() ^ 0x4845), (short) (KeySeed.seed() ^ 0x7e34));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String tag = TAG;
        // Decodes the log message at runtime.
        short mask = (short) (KeySeed.seed() ^ 0x590d);
        short step = (short) (KeySeed.seed() ^ 0x161b);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codePoints[count] = codec.encode((count * step ^ mask) + codec.decode(codePoint));
            count++;
        }
        OkLog.d(tag, new String(codePoints, 0, count));
        NotificationUtil.createPushNotificationChannel(context);
        NotificationUtil.createLoopbackServiceNotificationChannel(context);
        NotificationUtil.createSiwRemediationNotificationChannel(context);
    }
}
