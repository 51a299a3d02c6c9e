package com.instabug.apm.networking.mapping.sessions;

import androidx.annotation.NonNull;

import com.instabug.apm.cache.model.e;
import com.instabug.library.model.v3Session.IBGSessionData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import reflect.KeyTable;
import app.reflect.CryptoHelper;
import reflect.RandomSource;
import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.LongTable;
import app.reflect.ReflectiveCalls;
import app.reflect.RandomSource2;
import app.reflect.MersenneRandom;
import app.reflect.TextCursor;
import app.reflect.SecureUtils;
import app.reflect.ApkUtils;
import app.reflect.Entropy;
import app.reflect.Prng;
import app.reflect.ApkUtil;
import app.reflect.SeedKeys;
import app.reflect.ReflectUtil;

public class b_2 implements a_2 {

    public com.instabug.apm.networking.mapping.uitrace.a_2 d;

    public com.instabug.apm.networking.mapping.applaunch.a_2 a;

    public com.instabug.apm.networking.mapping.networklog.a_2 b;

    public com.instabug.apm.networking.mapping.executiontraces.a_2 c;

    public com.instabug.apm.networking.mapping.experiment.a_2 e;

    public com.instabug.apm.networking.mapping.fragment_span.a_2 f;

    public b_2() {
        this.a = com.instabug.apm.di.a_2.o();
        this.b = com.instabug.apm.di.a_2.X();
        this.c = com.instabug.apm.di.a_2.F();
        this.d = com.instabug.apm.di.a_2.u0();
        this.e = com.instabug.apm.di.a_2.I();
        this.f = com.instabug.apm.di.a_2.M();
    }

    @NonNull
    @Override
    public JSONArray a(@NonNull List cachedSessions) throws JSONException {
        JSONArray sessionsJson = new JSONArray();
        for (e cachedSession : (List<e>) cachedSessions) {
            JSONObject sessionJson = new JSONObject();
            sessionJson.put(CryptoHelper.decode("", (short) (SeedKeys.seed() ^ 0xffff8f5f),
                    (short) (SeedKeys.seed() ^ 0xffffa96f)), cachedSession.b());

            // key decoded at runtime
            short osSeed = (short) (SeedKeys.seed() ^ 0xffffca3c);
            short osShift = (short) (SeedKeys.seed() ^ 0xffffe58a);
            int[] osKey = new int["".length()];
            TextCursor osCursor = new TextCursor("");
            int osLength = 0;
            while (osCursor.hasNext()) {
                int ch = osCursor.next();
                Mapper2 mapper = Mapper2.of(ch);
                osKey[osLength] = mapper.charOf(mapper.codeOf(ch) - (osSeed + osLength) - osShift);
                osLength++;
            }
            sessionJson.put(new String(osKey, 0, osLength), cachedSession.getOs());

            // key decoded at runtime
            short uuidSeed = (short) (Entropy.seed() ^ 0x375c);
            short uuidShift = (short) (Entropy.seed() ^ 0x761e);
            int[] uuidKey = new int["".length()];
            TextCursor uuidCursor = new TextCursor("");
            int uuidLength = 0;
            while (uuidCursor.hasNext()) {
                int ch = uuidCursor.next();
                Mapper2 mapper = Mapper2.of(ch);
                uuidKey[uuidLength] = mapper.charOf(uuidSeed + uuidLength + mapper.codeOf(ch) + uuidShift);
                uuidLength++;
            }
            sessionJson.put(new String(uuidKey, 0, uuidLength), cachedSession.getUuid());

            // key decoded at runtime
            short versionSeed = (short) (RandomSource2.seed() ^ 0x3c20);
            int[] versionKey = new int["".length()];
            TextCursor versionCursor = new TextCursor("");
            int versionLength = 0;
            while (versionCursor.hasNext()) {
                int ch = versionCursor.next();
                Mapper2 mapper = Mapper2.of(ch);
                versionKey[versionLength] = mapper.charOf(mapper.codeOf(ch) - (versionSeed + versionLength));
                versionLength++;
            }
            sessionJson.put(new String(versionKey, 0, versionLength), cachedSession.getAppVersion());

            // key decoded at runtime
            short startSeed = (short) (SeedSource.seed() ^ 0xffffd876);
            int[] startKey = new int["  ".length()];
            TextCursor startCursor = new TextCursor("  ");
            int startLength = 0;
            while (startCursor.hasNext()) {
                int ch = startCursor.next();
                Mapper2 mapper = Mapper2.of(ch);
                startKey[startLength] = mapper.charOf(mapper.codeOf(ch) - (startSeed ^ startLength));
                startLength++;
            }
            sessionJson.put(new String(startKey, 0, startLength), cachedSession.getStartTimestampMicros());

            sessionJson.put(ApkUtil.decode("RED", (short) (MersenneRandom.seed() ^ 0xffffe25f)), cachedSession.i());
            if (cachedSession.c() > 0) {
                sessionJson.put(ApkUtils.decode("", (short) (SeedKeys.seed() ^ 0xffffbc74),
                        (short) (SeedKeys.seed() ^ 0xffff9eb1)), cachedSession.c());
            }
            a(cachedSession, sessionJson);
            e(cachedSession, sessionJson);
            b(cachedSession, sessionJson);
            f(cachedSession, sessionJson);
            c(cachedSession, sessionJson);
            d(cachedSession, sessionJson);
            sessionsJson.put(sessionJson);
        }
        return sessionsJson;
    }

    @NonNull
    @Override
    public Map b(@NonNull List cachedSessions) throws JSONException {
        Map<String, IBGSessionData> _sessionDataMap = new HashMap<>();
        for (e cachedSession : (List<e>) cachedSessions) {
            JSONObject sessionDataJson = new JSONObject();
            a(cachedSession, sessionDataJson);
            e(cachedSession, sessionDataJson);
            b(cachedSession, sessionDataJson);
            f(cachedSession, sessionDataJson);
            d(cachedSession, sessionDataJson);
            if (sessionDataJson.keys().hasNext()) {
                IBGSessionData _sessionData = new IBGSessionData(ReflectUtil.decode("",
                        (short) (RandomSource2.seed() ^ 0x1f08),
                        (short) (RandomSource2.seed() ^ 0x1029)), sessionDataJson);
                _sessionDataMap.put(cachedSession.b(), _sessionData);
            }
        }
        return _sessionDataMap;
    }

    private void a(e cachedSession, JSONObject cachedSessionJson) throws JSONException {
        JSONArray appLaunchesJson = null;

        if (cachedSession.a() != null && !cachedSession.a().isEmpty()) {
            appLaunchesJson = a.a(cachedSession.a());
        }
        if (appLaunchesJson != null || cachedSession.h() != null && cachedSession.h().b() > 0) {
            // add counts
            JSONObject data = new JSONObject();
            if (appLaunchesJson != null) {
                data.put(CryptoHelper.decode("", (short) (RandomSource.seed() ^ 0xffffc43f),
                        (short) (RandomSource.seed() ^ 0xffff90e3)), appLaunchesJson);
            }
            if (cachedSession.h() != null) {
                // add offlineCount if available
                final int offlineCount = cachedSession.h().a();
                if (offlineCount != 0) {
                    // key decoded at runtime
                    short seed = (short) (RandomSource.seed() ^ 0xffff8a51);
                    short shift = (short) (RandomSource.seed() ^ 0xffffda06);
                    int[] key = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        Mapper2 mapper = Mapper2.of(ch);
                        key[length] = mapper.charOf(mapper.codeOf(ch) - (seed + length) - shift);
                        length++;
                    }
                    data.put(new String(key, 0, length), offlineCount);
                }
                if (cachedSession.h() != null && cachedSession.a() != null) {
                    int count = cachedSession.h().b() - cachedSession.h().a() - cachedSession.a().size();
                    if (count != 0) {
                        // key decoded at runtime
                        short seed = (short) (Entropy.seed() ^ 0x3ea4);
                        short shift = (short) (Entropy.seed() ^ 0x61);
                        int[] key = new int["".length()];
                        TextCursor cursor = new TextCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            Mapper2 mapper = Mapper2.of(ch);
                            key[length] = mapper.charOf(seed + length + mapper.codeOf(ch) + shift);
                            length++;
                        }
                        data.put(new String(key, 0, length), count);
                    }
                }
            }
            // key decoded at runtime
            short seed = (short) (SeedKeys.seed() ^ 0xffffa127);
            int[] key = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Mapper2 mapper = Mapper2.of(ch);
                key[length] = mapper.charOf(mapper.codeOf(ch) - (seed + length));
                length++;
            }
            cachedSessionJson.put(new String(key, 0, length), data);
        }
    }


    private void b(e cachedSession, JSONObject cachedSessionJson) throws JSONException {
        JSONArray traceJsonArray = null;

        if (cachedSession.d() != null && !cachedSession.d().isEmpty()) {
            traceJsonArray = this.c.a(cachedSession.d());
        }

        if (traceJsonArray != null || cachedSession.h() != null && cachedSession.h().d() > 0) {
            JSONObject data = new JSONObject();
            if (traceJsonArray != null) {
                // key decoded at runtime
                short seed = (short) (LongTable.seed() ^ 0x57e0);
                int[] key = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Mapper2 mapper = Mapper2.of(ch);
                    key[length] = mapper.charOf(mapper.codeOf(ch) - (seed ^ length));
                    length++;
                }
                data.put(new String(key, 0, length), traceJsonArray);
            }
            if (cachedSession.h() != null) {
                // Add offlineCount if available
                final int offlineCount = cachedSession.h().c();
                if (offlineCount != 0) {
                    data.put(ApkUtil.decode("", (short) (Entropy.seed() ^ 0x71b7)), offlineCount);
                }
                if (cachedSession.d() != null) {
                    int count = cachedSession.h().d() - cachedSession.h().c() - cachedSession.d().size();
                    if (count != 0) {
                        // key decoded at runtime
                        short seed = (short) (RandomSource2.seed() ^ 0x166b);
                        short shift = (short) (RandomSource2.seed() ^ 0x169);
                        int[] key = new int["".length()];
                        TextCursor cursor = new TextCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            Mapper2 mapper = Mapper2.of(ch);
                            int value = mapper.codeOf(ch);
                            short[] keys = KeyTable.KEYS;
                            key[length] = mapper.charOf(value - (keys[length % keys.length] ^ length * shift + seed));
                            length++;
                        }
                        data.put(new String(key, 0, length), count);
                    }
                }
            }
            cachedSessionJson.put(ReflectUtil.decode("", (short) (RandomSource.seed() ^ 0xffffebfa),
                    (short) (RandomSource.seed() ^ 0xffffd175)), data);

        }
    }

    private void c(@NonNull e cachedSession, @NonNull JSONObject cachedSessionJson) throws JSONException {
        if (e == null || cachedSession == null || cachedSessionJson == null) {
            return;
        }

        JSONObject experimentsJson = e.a(
                cachedSession.e(),
                cachedSession.h()
        );
        if (experimentsJson != null)
            cachedSessionJson.put(ReflectUtil.decode("", (short) (SeedKeys.seed() ^ 0xffffdf88)), experimentsJson);
    }

    private void d(@NonNull e cachedSession, @NonNull JSONObject cachedSessionJson) throws JSONException {
        if (f == null || cachedSession == null || cachedSessionJson == null) {
            return;
        }

        JSONObject fragmentsSpanJson = f.a(
                cachedSession.f(),
                cachedSession.h()
        );

        if (fragmentsSpanJson != null)
            cachedSessionJson.put(SecureUtils.decode("", (short) (SeedSource.seed() ^ 0xffffa479)), fragmentsSpanJson);
    }

    private void e(e cachedSession, JSONObject cachedSessionJson) throws JSONException {
        JSONArray networkLogsJson = null;
        if (cachedSession.g() != null && !cachedSession.g().isEmpty()) {
            networkLogsJson = b.a(cachedSession.g());
        }
        if (networkLogsJson != null || cachedSession.h() != null && cachedSession.h().h() > 0) {
            JSONObject data = new JSONObject();
            if (networkLogsJson != null) {
                // key decoded at runtime
                short seed = (short) (Prng.seed() ^ 0x68e5);
                int[] key = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Mapper2 mapper = Mapper2.of(ch);
                    key[length] = mapper.charOf(mapper.codeOf(ch) - (seed + seed + seed + length));
                    length++;
                }
                data.put(new String(key, 0, length), networkLogsJson);
            }
            if (cachedSession.h() != null) {
                // Add offlineCount if available
                final int offlineCount = cachedSession.h().g();
                if (offlineCount != 0) {
                    // key decoded at runtime
                    short seed = (short) (MersenneRandom.seed() ^ 0xffff845e);
                    int[] key = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        Mapper2 mapper = Mapper2.of(ch);
                        key[length] = mapper.charOf(seed + seed + length + mapper.codeOf(ch));
                        length++;
                    }
                    data.put(new String(key, 0, length), offlineCount);
                }
                if (cachedSession.g() != null) {
                    int count = cachedSession.h().h() - cachedSession.h().g() - cachedSession.g().size();
                    if (count != 0) {
                        // key decoded at runtime
                        short seed = (short) (Prng.seed() ^ 0x5cfa);
                        int[] key = new int["".length()];
                        TextCursor cursor = new TextCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            Mapper2 mapper = Mapper2.of(ch);
                            key[length] = mapper.charOf(seed + length + mapper.codeOf(ch));
                            length++;
                        }
                        data.put(new String(key, 0, length), count);
                    }
                }
            }
            // key decoded at runtime
            short seed = (short) (RandomSource.seed() ^ 0xffffebcc);
            short shift = (short) (RandomSource.seed() ^ 0xfffff60e);
            int[] key = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Mapper2 mapper = Mapper2.of(ch);
                key[length] = mapper.charOf(seed + length + mapper.codeOf(ch) - shift);
                length++;
            }
            cachedSessionJson.put(new String(key, 0, length), data);
        }
    }

    private void f(e cachedSession, JSONObject cachedSessionJson) throws JSONException {
        JSONArray uiTraceJsonArray = null;

        if (cachedSession.j() != null && !cachedSession.j().isEmpty()) {
            uiTraceJsonArray = d.a(cachedSession.j());
        }

        if (uiTraceJsonArray != null || cachedSession.h() != null && cachedSession.h().j() > 0) {
            JSONObject data = new JSONObject();
            if (uiTraceJsonArray != null) {
                // key decoded at runtime
                short seed = (short) (SeedKeys.seed() ^ 0xffffe575);
                int[] key = new int["".length()];
                TextCursor cursor = new TextCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    Mapper2 mapper = Mapper2.of(ch);
                    key[length] = mapper.charOf((seed ^ length) + mapper.codeOf(ch));
                    length++;
                }
                data.put(new String(key, 0, length), uiTraceJsonArray);
            }
            if (cachedSession.h() != null) {
                // Add offlineCount if available
                final int offlineCount = cachedSession.h().i();
                if (offlineCount != 0) {
                    // key decoded at runtime
                    short seed = (short) (SeedKeys.seed() ^ 0xffffc709);
                    short shift = (short) (SeedKeys.seed() ^ 0xffffc027);
                    int[] key = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        Mapper2 mapper = Mapper2.of(ch);
                        key[length] = mapper.charOf((length * shift ^ seed) + mapper.codeOf(ch));
                        length++;
                    }
                    data.put(new String(key, 0, length), offlineCount);
                }
                if (cachedSession.j() != null) {
                    int count = cachedSession.h().j() - cachedSession.h().i() - cachedSession.j().size();
                    if (count != 0) {
                        data.put(ReflectiveCalls.decode("", (short) (Entropy.seed() ^ 0x40b7),
                                (short) (Entropy.seed() ^ 0x714e)), count);
                    }
                }
            }
            // key decoded at runtime
            short seed = (short) (SeedSource.seed() ^ 0xffffb866);
            int[] key = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                Mapper2 mapper = Mapper2.of(ch);
                key[length] = mapper.charOf(seed + seed + seed + length + mapper.codeOf(ch));
                length++;
            }
            cachedSessionJson.put(new String(key, 0, length), data);
        }
    }

}
