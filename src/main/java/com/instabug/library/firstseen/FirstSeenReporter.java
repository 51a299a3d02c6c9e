package com.instabug.library.firstseen;

import android.content.Context;

import com.instabug.library.Instabug;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.DeviceStateProvider;
import com.instabug.library.util.InstabugSDKLogger;

import org.json.JSONObject;

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeyTable;
import integrity.OffsetDecoder;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import integrity.TextDecoder;

public class FirstSeenReporter {
    public static FirstSeenReporter instance;

    public boolean inProgress;

    public boolean shouldSendRequest(Context context, boolean ignoreSessions) {
        if (ignoreSessions)
            return true;

        if (inProgress) {
            return false;
        }

        if (SettingsManager.getInstance().getLastAppVersion() != null && DeviceStateProvider.getAppVersion(context).equals(SettingsManager.getInstance().getLastAppVersion())) {
            return false;
        } else {
            // reset last seen app version
            SettingsManager.getInstance().setLastAppVersion(null);
            return true;
        }
    }

    public synchronized void sendFirstSeenRequest(final Context context, boolean ignoreSessions) {
        if (shouldSendRequest(context, ignoreSessions)) {
            inProgress = true;
            FirstSeenReporter2.getInstance().reportFirstSeen(context, new Request.Callbacks<JSONObject, Throwable>() {
                    @Override
                    public void onFailed(Throwable e) {
                        inProgress = false;
                        InstabugSDKLogger.e(KeyTable.decodeWithSeed("", (short) (IntSource.nextSeed() ^ 0x2f54)),
                                KeyTable.decodeWithOffset("", (short) (IntSource.nextSeed() ^ 0x950)));
                    }

                    @Override
                    public void onSucceeded(JSONObject jsonObject) {
                        short tagSeed = (short) (RandomSource3.getNextInt2() ^ 0xffff9a53);
                        int[] tagChars = new int["".length()];
                        StringCursor tagCursor = new StringCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int codePoint = tagCursor.nextCodePoint();
                            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                            tagChars[tagLength] = decoder.fromValue(decoder.toValue(codePoint)
                                    - (KeyTable.KEYS[tagLength % KeyTable.KEYS.length] ^ tagSeed + tagLength));
                            tagLength++;
                        }
                        String LOG_TAG = new String(tagChars, 0, tagLength);
                        if (jsonObject != null) {
                            short keySeed = (short) (RandomSource2.getEntropyInt() ^ 0xffff8cb8);
                            short keyOffset = (short) (RandomSource2.getEntropyInt() ^ 0xffff9c96);
                            int[] keyChars = new int["".length()];
                            StringCursor keyCursor = new StringCursor("");
                            int keyLength = 0;
                            while (keyCursor.hasNext()) {
                                int codePoint = keyCursor.nextCodePoint();
                                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                                keyChars[keyLength] = decoder.fromValue(keySeed + keyLength + decoder.toValue(codePoint) - keyOffset);
                                keyLength++;
                            }
                            String firstSeenKey = new String(keyChars, 0, keyLength);
                            if (jsonObject.has(firstSeenKey)) {
                                try {
                                    long firstSeenMillis = jsonObject.getLong(firstSeenKey);
                                    if (firstSeenMillis != -1) {
                                        SettingsManager.getInstance().setFirstSeen(firstSeenMillis);
                                        SettingsManager.getInstance().setLastAppVersion(DeviceStateProvider.getAppVersion(context));
                                    }
                                } catch (Exception e) {
                                    InstabugSDKLogger.e(LOG_TAG, KeyTable.decodeWithShift("", (short) (RandomSource3.getNextInt2() ^ 0xffffcd64)));
                                }
                            } else {
                                inProgress = false;
                                short messageSeed = (short) (IntSource.nextSeed() ^ 0x22d5);
                                int[] messageChars = new int["".length()];
                                StringCursor messageCursor = new StringCursor("");
                                int messageLength = 0;
                                while (messageCursor.hasNext()) {
                                    int codePoint = messageCursor.nextCodePoint();
                                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                                    int value = decoder.toValue(codePoint);
                                    messageChars[messageLength] = decoder.fromValue(
                                            (KeyTable.KEYS[messageLength % KeyTable.KEYS.length] ^ messageSeed + messageSeed + messageLength) + value);
                                    messageLength++;
                                }
                                InstabugSDKLogger.v(LOG_TAG, new String(messageChars, 0, messageLength));
                            }
                        } else {
                            inProgress = false;
                            InstabugSDKLogger.e(LOG_TAG, KeyTable.decodeWithMask("", (short) (RandomSource2.getEntropyInt() ^ 0xffffff6a)));
                        }
                    }
                });
        }
    }

    public void sendFirstSeen(boolean ignoreSessions) {
        try {
            Context context = Instabug.getApplicationContext();
            if (context != null) {
                sendFirstSeenRequest(context, ignoreSessions);
            }
        } catch (Exception e) {
            String message = OffsetDecoder.decode("", (short) (SeededRandom.nextInt3() ^ 0x6870),
                    (short) (SeededRandom.nextInt3() ^ 0xcb3)) + e.getMessage();
            InstabugSDKLogger.e(TextDecoder.decodeWithKeys("", (short) (SeededRandom.nextInt3() ^ 0x5692),
                    (short) (SeededRandom.nextInt3() ^ 0x20a1)), message);
        }
    }

    public static synchronized FirstSeenReporter getInstance() {
        if (instance == null) {
            instance = new FirstSeenReporter();
        }

        return instance;
    }
}
