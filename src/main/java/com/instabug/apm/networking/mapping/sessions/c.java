package com.instabug.apm.networking.mapping.sessions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.apm.cache.model.CachedSession;
import com.instabug.apm.di.ServiceLocator;
import com.instabug.library.model.v3Session.IBGSessionData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.integrity.CertUtils;
import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import integrity.CharShiftDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.RandomSource;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import integrity.StringCipher;
import app.integrity.StringCursor;
import integrity.StringDecoder;
import integrity.TextDecoder;
import integrity.ZipUtils;

public class c implements SessionMapper2 {

    @Nullable
    public SessionSubMapperProvider d;
    @NonNull
    public com.instabug.apm.networking.mapping.applaunch.AppLaunchMapper a;
    @NonNull
    public com.instabug.apm.networking.mapping.networklog.NetworkLogMapper b;
    @Nullable
    public com.instabug.apm.networking.mapping.fragment_span.FragmentSpanMapper c;

    public c(@Nullable SessionSubMapperProvider subMapperProvider) {
        this.a = ServiceLocator.getAppLaunchMapper();
        this.b = ServiceLocator.getNetworkLogMapper();
        this.c = ServiceLocator.getFragmentSpanMapper();
        this.d = subMapperProvider;
    }

    @NonNull
    @Override
    public JSONArray toJsonArray(@NonNull List sessions) throws JSONException {
        JSONArray sessionJsonArray = new JSONArray();

        for (CachedSession session : (List<CachedSession>) sessions) {
            JSONObject jsonObject = new JSONObject();

            @Nullable String id = session.getId();
            // decode key
            short seed = (short) (RandomSource.nextInt() ^ 0xffffa53a);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                int code = decoder.decode(ch);
                chars[length] = decoder.encode((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ seed + seed + length) + code);
                length++;
            }
            String obj = new String(chars, 0, length);
            jsonObject.put(obj, id);

            @Nullable String os = session.getOs();
            // decode key
            short seed2 = (short) (IntSource.nextValue() ^ 0x7773);
            int[] chars2 = new int["".length()];
            StringCursor cursor2 = new StringCursor("");
            int length2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                chars2[length2] = decoder.encode(decoder.decode(ch) - (seed2 + seed2 + seed2 + length2));
                length2++;
            }
            String obj2 = new String(chars2, 0, length2);
            jsonObject.put(obj2, os);

            @Nullable String uuid = session.getUuid();
            String obj3 = ZipUtils.decode("", (short) (RandomSource2.nextRandom() ^ 0xffff9fe3), (short) (RandomSource2.nextRandom() ^ 0xffffe662));
            jsonObject.put(obj3, uuid);

            @Nullable String appVersion = session.getAppVersion();
            // decode key
            short seed3 = (short) (RandomSource3.nextInt2() ^ 0xffffbe54);
            short seed4 = (short) (RandomSource3.nextInt2() ^ 0xffffd984);
            int[] chars4 = new int["".length()];
            StringCursor cursor4 = new StringCursor("");
            int length4 = 0;
            while (cursor4.hasNext()) {
                int ch = cursor4.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                chars4[length4] = decoder.encode(decoder.decode(ch) - (seed3 + length4) - seed4);
                length4++;
            }
            String obj4 = new String(chars4, 0, length4);
            jsonObject.put(obj4, appVersion);

            long startTimestampMicros = session.getStartTimestampMicros();
            String obj5 = TextDecoder.decode("", (short) (RandomSource2.nextRandom() ^ 0xfffff122));
            jsonObject.put(obj5, startTimestampMicros);

            int i = session.getState();
            // decode key
            short seed5 = (short) (RegisterBank.getHashSeed() ^ 0xffffe29a);
            short seed6 = (short) (RegisterBank.getHashSeed() ^ 0xffffacd1);
            int[] chars6 = new int["".length()];
            StringCursor cursor6 = new StringCursor("");
            int length6 = 0;
            while (cursor6.hasNext()) {
                int ch = cursor6.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                chars6[length6] = decoder.encode(decoder.decode(ch) - (length6 * seed6 ^ seed5));
                length6++;
            }
            String obj6 = new String(chars6, 0, length6);
            jsonObject.put(obj6, i);

            if (session.getDuration() > 0) {
                long duration = session.getDuration();
                String obj7 = CharShiftDecoder.decode("", (short) (RegisterBank.getHashSeed() ^ 0xffffb400), (short) (RegisterBank.getHashSeed() ^ 0xffffafff));
                jsonObject.put(obj7, duration);
            }

            a(session, jsonObject);

            e(session, jsonObject);

            d(session, jsonObject);

            c(session, jsonObject);

            sessionJsonArray.put(jsonObject);

        }
        return sessionJsonArray;
    }

    @NonNull
    
    public Map b(@NonNull List sessions) throws JSONException {
        Map result = new HashMap();
        for (CachedSession session : (List<CachedSession>) sessions) {
            JSONObject jsonObject = new JSONObject();

            a(session, jsonObject);

            e(session, jsonObject);

            d(session, jsonObject);

            c(session, jsonObject);

            if (!jsonObject.keys().hasNext()) continue;

            String key = StringDecoder.decode("", (short) (IntSource.nextValue() ^ 0x4faa), (short) (IntSource.nextValue() ^ 0x50d9));
            IBGSessionData IBGSessionData = new IBGSessionData(key, jsonObject);
            result.put(session.getId(), IBGSessionData);
        }
        return result;
    }

    private void a(CachedSession session, JSONObject jsonObject) throws JSONException {

        JSONArray appLaunchJson = null;
        if (session.getAppLaunches() != null && !session.getAppLaunches().isEmpty()) {
            appLaunchJson = a.toJsonArray(session.getAppLaunches());
        }

        if (appLaunchJson == null && (session.getSessionEntry() == null || session.getSessionEntry().getAppLaunchesTotalCount() <= 0)) {
            // no appLaunch and no need for reporting dropped appLaunches
            return;
        }

        JSONObject appLaunches = new JSONObject();

        if (appLaunchJson != null) {
            String obj = CertificateUtils.decryptStringInt("", (short) (RegisterBank.getHashSeed() ^ 0xffffbdca), (short) (RegisterBank.getHashSeed() ^ 0xffff901c));
            appLaunches.put(obj, appLaunchJson);
        }

        b(session, appLaunches);

        jsonObject.put(StringCipher.decryptStringShort("", (short) (KeySource.nextKey() ^ 0x77df)), appLaunches);
    }

    public static void b(CachedSession session, JSONObject appLaunches) throws JSONException {
        if (session.getSessionEntry() != null) {
            int i = session.getSessionEntry().getAppLaunchesDroppedCount();
            if (i != 0) {
                String obj = CertUtils.decodeString("", (short) (IntSource.nextValue() ^ 0x2e38));
                appLaunches.put(obj, i);
            }
        }

        if (session.getSessionEntry() != null && session.getAppLaunches() != null) {
            int i = session.getSessionEntry().getAppLaunchesTotalCount() - session.getSessionEntry().getAppLaunchesDroppedCount() - session.getAppLaunches().size();
            if (i > 0) {
                // decode key
                short seed = (short) (RegisterBank.getHashSeed() ^ 0xffff9c71);
                short seed2 = (short) (RegisterBank.getHashSeed() ^ 0xffff8df7);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    int code = decoder.decode(ch);
                    chars[length] = decoder.encode((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ seed + seed + length * seed2) + code);
                    length++;
                }
                String obj = new String(chars, 0, length);
                appLaunches.put(obj, i);
            }
        }
    }

    private void c(CachedSession session, JSONObject jsonObject) throws JSONException {
        if (d == null) return;
        SessionSubMapper[] subMappers = d.invoke();
        for (SessionSubMapper entry : subMappers) {
            entry.mapToJson(session, jsonObject);
        }
    }

    private void d(CachedSession session, JSONObject jsonObject) throws JSONException {
        if (c != null && session != null && jsonObject != null) {
            JSONObject fragmentSpansJson = c.toJson(session.getFragments(), session.getSessionEntry());
            if (fragmentSpansJson != null) {
                // decode key
                short seed = (short) (RandomSource3.nextInt2() ^ 0xffffabcb);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    chars[length] = decoder.encode(seed + length + decoder.decode(ch));
                    length++;
                }
                String obj = new String(chars, 0, length);
                jsonObject.put(obj, fragmentSpansJson);
            }
        }
    }

    private void e(CachedSession session, JSONObject jsonObject) throws JSONException {
        // network logs
        JSONArray networkLogsJson = null;
        if (session.getNetworkLogs() != null && !session.getNetworkLogs().isEmpty()) {
            networkLogsJson = b.toJsonArray(session.getNetworkLogs());
        }

        if (networkLogsJson == null && (session.getSessionEntry() == null || session.getSessionEntry().getNetworkLogsTotalCount() <= 0)) {
            // no network logs and no need for reporting dropped network logs
            return;
        }

        JSONObject networkLogs = new JSONObject();

        if (networkLogsJson != null) {

            // decode key
            short seed = (short) (SeedKeyProviderB.nextSeed() ^ 0x243b);
            int[] chars = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CharDecoder decoder = CharDecoder.forChar(ch);
                chars[length] = decoder.encode(seed + seed + length + decoder.decode(ch));
                length++;
            }
            String obj = new String(chars, 0, length);
            networkLogs.put(obj, networkLogsJson);
        }

        if (session.getSessionEntry() != null) {
            int i = session.getSessionEntry().getNetworkLogsDroppedCount();
            if (i != 0) {
                // decode key
                short seed2 = (short) (SeededRandom.nextInt3() ^ 0x6a26);
                int[] chars2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int length2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.nextChar();
                    CharDecoder decoder = CharDecoder.forChar(ch);
                    chars2[length2] = decoder.encode(decoder.decode(ch) - (KeyTable.KEYS[length2 % KeyTable.KEYS.length] ^ seed2 + length2));
                    length2++;
                }
                String obj = new String(chars2, 0, length2);
                networkLogs.put(obj, i);
            }

            if (session.getNetworkLogs() != null) {
                i = session.getSessionEntry().getNetworkLogsTotalCount() - session.getSessionEntry().getNetworkLogsDroppedCount() - session.getNetworkLogs().size();
                if (i != 0) {
                    // decode key
                    short seed3 = (short) (RandomSource.nextInt() ^ 0xffffc1b9);
                    short seed4 = (short) (RandomSource.nextInt() ^ 0xffffc2da);
                    int[] chars3 = new int["".length()];
                    StringCursor cursor3 = new StringCursor("");
                    int length3 = 0;
                    while (cursor3.hasNext()) {
                        int ch = cursor3.nextChar();
                        CharDecoder decoder = CharDecoder.forChar(ch);
                        chars3[length3] = decoder.encode(seed3 + length3 + decoder.decode(ch) - seed4);
                        length3++;
                    }
                    String obj = new String(chars3, 0, length3);
                    networkLogs.put(obj, i);
                }
            }
        }

        // decode key
        short seed5 = (short) (SeedKeyProviderB.nextSeed() ^ 0x2e17);
        int[] chars5 = new int["".length()];
        StringCursor cursor5 = new StringCursor("");
        int length5 = 0;
        while (cursor5.hasNext()) {
            int ch = cursor5.nextChar();
            CharDecoder decoder = CharDecoder.forChar(ch);
            chars5[length5] = decoder.encode(decoder.decode(ch) - (seed5 + seed5 + length5));
            length5++;
        }
        String obj = new String(chars5, 0, length5);
        jsonObject.put(obj, networkLogs);
    }
}
