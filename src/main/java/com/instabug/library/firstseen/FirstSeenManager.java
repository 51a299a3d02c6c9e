package com.instabug.library.firstseen;

import android.content.Context;

import androidx.annotation.VisibleForTesting;

import com.instabug.library.Instabug;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.DeviceStateProvider;
import com.instabug.library.util.InstabugSDKLogger;

import org.json.JSONException;

import app.reflect.CodeUtils;
import app.reflect.Mapper2;
import app.reflect.LongTable;
import app.reflect.TextCursor;
import app.reflect.Entropy;

public class FirstSeenManager {

    public static FirstSeenManager instance;
    public boolean requested;

    public synchronized static FirstSeenManager getInstance() {
        if (instance == null) {
            instance = new FirstSeenManager();
        }
        return instance;
    }

    public void checkFirstSeen(boolean force) {
        try {
            // get context
            Context context = Instabug.getApplicationContext();
            if (context != null) {
                requestFirstSeen(context, force);
            }
        } catch (Exception e) {
            String message = CodeUtils.decodeWithKey("", (short) (LongTable.initCursor() ^ 0x4fe1)) + e.getMessage();
            // decodes the log tag
            short seed = (short) (Entropy.nextInt() ^ 0x3404);
            short step = (short) (Entropy.nextInt() ^ 0x66e5);
            int[] codePoints = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                codePoints[length] = mapper.fromInt((length * step ^ seed) + mapper.toInt(codePoint));
                length++;
            }
            InstabugSDKLogger.e(new String(codePoints, 0, length), message);
        }
    }

    @SuppressWarnings("squid:S2059")
    public synchronized void requestFirstSeen(Context context, boolean force) throws JSONException {
        if (shouldRequest(context, force)) {
            requested = true;
            // request
            FirstSeenRequester.getInstance().sendRequest(context, new FirstSeenResponseHandler(this, context));
        }
    }

    @VisibleForTesting
    public boolean shouldRequest(Context context, boolean force) {
        if (force) {
            return true;
        }
        if (requested) {
            return false;
        }

        if (SettingsManager.getInstance().getLastAppVersion() == null ||
                !DeviceStateProvider.getAppVersion(context).equals(SettingsManager.getInstance().getLastAppVersion())) {
            SettingsManager.getInstance().setLastAppVersion(null);
            return true;
        }
        return false;
    }

    void setRequested(boolean requested) {
        this.requested = requested;
    }
}
