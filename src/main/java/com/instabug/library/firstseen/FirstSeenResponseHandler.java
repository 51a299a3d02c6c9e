package com.instabug.library.firstseen;

import android.content.Context;

import androidx.annotation.Nullable;

import com.instabug.library.networkv2.request.Request;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.DeviceStateProvider;
import com.instabug.library.util.InstabugSDKLogger;

import org.json.JSONObject;

import app.reflect.ApkUtils;
import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import app.reflect.MersenneRandom;
import app.reflect.Mapper2;
import app.reflect.Prng;
import app.reflect.RandomSource2;
import app.reflect.ReflectUtil;
import app.reflect.SecureUtils;
import app.reflect.SeedKeys;
import app.reflect.SeedSource;
import app.reflect.TextCursor;
import app.reflect.Entropy;

public class FirstSeenResponseHandler implements Request.Callbacks<JSONObject, Throwable> {

    public final Context context;
    public final FirstSeenManager manager;

    public FirstSeenResponseHandler(FirstSeenManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    @SuppressWarnings("squid:S2583")
    public void onSucceeded(@Nullable JSONObject response) {
        String TAG = SecureUtils.decodeLabel("", (short) (RandomSource2.nextInt() ^ 0x257e));
        if (response != null) {
            String key = CryptoHelper.decodeString("", (short) (Prng.nextSeedInt() ^ 0x862));
            if (response.has(key)) {
                try {
                    // handling new response
                    long firstSeenResponse = response.getLong(key);
                    if (firstSeenResponse != -1) {
                        SettingsManager.getInstance().setFirstSeen(firstSeenResponse);
                        SettingsManager.getInstance().setLastAppVersion(DeviceStateProvider.getAppVersion(context));
                    }
                } catch (Exception e) {
                    // decodes the error message
                    short seed = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffea7f);
                    int[] codePoints = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                        codePoints[length] = mapper.fromInt(seed + seed + length + mapper.toInt(codePoint));
                        length++;
                    }
                    InstabugSDKLogger.e(TAG, new String(codePoints, 0, length));
                }
            } else {
                manager.setRequested(false);
                InstabugSDKLogger.v(TAG, ApkUtils.decryptString("", (short) (Prng.nextSeedInt() ^ 0x6af0)));
            }
        } else {
            manager.setRequested(false);
            InstabugSDKLogger.e(TAG, CodeUtils.decodeName("", (short) (MersenneRandom.nextInt() ^ 0xffffe1a2), (short) (MersenneRandom.nextInt() ^ 0xfffff2db)));
        }
    }

    @Override
    public void onFailed(Throwable error) {
        manager.setRequested(false);
        InstabugSDKLogger.e(ReflectUtil.decodeStringOffset("", (short) (SeedSource.nextSeedInt() ^ 0xffffe608), (short) (SeedSource.nextSeedInt() ^ 0xfffff133)), ReflectUtil.decodeString("", (short) (Entropy.nextInt() ^ 0x14a5)));
    }
}
