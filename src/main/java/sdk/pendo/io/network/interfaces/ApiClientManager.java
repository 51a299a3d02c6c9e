package sdk.pendo.io.network.interfaces;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import retrofit2.Retrofit;
import java.io.IOException;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import sdk.pendo.io.Pendo;
import sdk.pendo.io.SdkCore;
import sdk.pendo.io.guides.content.GuideContentService;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import sdk.pendo.io.logging.PendoLogger;
import sdk.pendo.io.monitoring.MonitorBuilder;
import sdk.pendo.io.monitoring.MonitorEvent;
import sdk.pendo.io.network.responses.converters.gson.PendoGsonConverterFactory;
import sdk.pendo.io.network.logging.LoggingInterceptor;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import sdk.pendo.io.sdk.react.PlatformStateManager;
import sdk.pendo.io.session2.SessionIdHolder;
import sdk.pendo.io.util.AppConfig;
import sdk.pendo.io.util.AppInfo;
import sdk.pendo.io.util.RandomStrings;
import sdk.pendo.io.util.UrlProvider;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import app.reflect.ApkUtil;
import app.reflect.ApkUtils;
import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import app.reflect.Entropy;
import reflect.KeyTable;
import app.reflect.LongTable;
import app.reflect.Mapper2;
import app.reflect.MersenneRandom;
import app.reflect.ProbeUtils;
import app.reflect.ProtocolUtils;
import app.reflect.Prng;
import reflect.RandomSource;
import app.reflect.RandomSource2;
import app.reflect.ReflectUtil;
import app.reflect.ReflectiveCalls;
import app.reflect.SecureUtils;
import app.reflect.SeedKeys;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

public class ApiClientManager {

    public static Context appContext;
    public static Uri baseUrl;
    public static Uri apiUrl;
    public static Uri cdnUrl;
    public static String apiKey;

    public static final Object lock = new Object();
    public static final long connectTimeout = TimeUnit.SECONDS.toMillis(15);
    public static final long readTimeout = TimeUnit.SECONDS.toMillis(15);
    public static final long writeTimeout = TimeUnit.SECONDS.toMillis(40);

    public static final io.reactivex.subjects.BehaviorSubject<String> visitorIdSubject = io.reactivex.subjects.BehaviorSubject.create();
    public static final io.reactivex.subjects.BehaviorSubject<Boolean> sdkEnabledSubject = io.reactivex.subjects.BehaviorSubject.createDefault(Boolean.FALSE);
    public static final io.reactivex.subjects.BehaviorSubject<Boolean> connectionStateSubject = io.reactivex.subjects.BehaviorSubject.createDefault(Boolean.FALSE);

    // Visitor Id
    public static volatile String visitorId;

    // Client instances
    public static Retrofit.Builder primaryClient;

    @VisibleForTesting
    public static Retrofit.Builder getClient(boolean isPrimary, Uri baseUrl) {
        return getClientOrCreate(isPrimary, baseUrl, false);
    }

    public static HttpLoggingInterceptor loggingInterceptor;

    @Nullable
    public static Retrofit.Builder getApiClient() {
        return getClient(false, getApiUrl());
    }

    @VisibleForTesting
    public static synchronized Retrofit.Builder getClientOrCreate(boolean isPrimary, Uri baseUrl, boolean forceRecreate) {
        return createClient(isPrimary, baseUrl, forceRecreate, true);
    }

    private static final ApiClientManager INSTANCE = new ApiClientManager();

    public static ApiClientManager getInstance() {
        return INSTANCE;
    }

    /** The debug session's id: the visitor's id, as the next [count] values it takes. */
    public Observable<String> requestDebugSession(long count) {
        return visitorIdSubject.take(count);
    }

    public Maybe<String> getDebugSessionObservable() {
        return visitorIdSubject.firstElement();
    }

    public static Observable<String> observeVisitorId() {
        return visitorIdSubject;
    }

    public static Uri getApiUrl() {
        if (apiUrl == null) {
            synchronized (lock) {
                if (apiUrl == null) {
                    apiUrl = UrlProvider.INSTANCE.getUrl();
                }
                PendoLogger.d(ReflectiveCalls.decodePair("",
                        (short) (SeedKeys.value() ^ 0xffffb2f8), (short) (SeedKeys.value() ^ 0xffffa07a))
                        + (apiUrl == null
                        ? ProtocolUtils.decodePair("", (short) (Entropy.value() ^ 0x5679),
                        (short) (Entropy.value() ^ 0x25f6)) : apiUrl.toString()));
            }
        }

        return apiUrl;
    }

    public static io.reactivex.subjects.BehaviorSubject<Boolean> getConnectionState() {
        return connectionStateSubject;
    }

    @VisibleForTesting
    public static GuideContentService apiService;

    @Nullable
    public static Retrofit getService() {
        Retrofit.Builder apiClient = getApiClient();
        return apiClient == null ? null : apiClient.build();
    }

    @VisibleForTesting
    public static HttpLoggingInterceptor.Level getLogLevel() {
        return SdkCore.isDebugEnabled() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
    }

    @VisibleForTesting
    public static HttpLoggingInterceptor getLoggingInterceptor() {
        return loggingInterceptor;
    }

    public static void addAuthHeaders(Request.Builder builder) {
        Request request = builder.build();

        short jwtKey = (short) (LongTable.value() ^ 0x56f7);
        short jwtStep = (short) (LongTable.value() ^ 0xbc9);
        int[] jwtCodes = new int["".length()];
        TextCursor jwtCursor = new TextCursor("");
        int jwtIndex = 0;
        while (jwtCursor.hasNext()) {
            int codePoint = jwtCursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            jwtCodes[jwtIndex] = mapper.fromCode((jwtIndex * jwtStep ^ jwtKey) + mapper.toCode(codePoint));
            jwtIndex++;
        }
        String jwtHeader = new String(jwtCodes, 0, jwtIndex);
        boolean jwtMissing = TextUtils.isEmpty(request.header(jwtHeader));

        short signingKey = (short) (RandomSource2.value() ^ 0x43fd);
        short signingStep = (short) (RandomSource2.value() ^ 0x1627);
        int[] signingCodes = new int["".length()];
        TextCursor signingCursor = new TextCursor("");
        int signingIndex = 0;
        while (signingCursor.hasNext()) {
            int codePoint = signingCursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            int code = mapper.toCode(codePoint);
            short[] table = KeyTable.VALUES;
            signingCodes[signingIndex] = mapper.fromCode((table[signingIndex % table.length] ^ signingKey + signingKey + signingIndex * signingStep) + code);
            signingIndex++;
        }
        String signingKeyHeader = new String(signingCodes, 0, signingIndex);

        // Skip when both headers are already set
        if (jwtMissing || TextUtils.isEmpty(request.header(signingKeyHeader))) {
            String jwtToken = SdkCore.getJwt();
            String signingKeyName = SdkCore.getSigningKeyName();

            if (SdkCore.isJwtMode()) {
                builder.header(jwtHeader, jwtToken);
                builder.header(signingKeyHeader, signingKeyName);
            } else {
                // Handle non-JWT mode
                String visitorId = SdkCore.getVisitorId();
                String accountId = SdkCore.getAccountId();

                if (!TextUtils.isEmpty(visitorId)) {
                    String encodedVisitorId = AppInfo.base64Encode(visitorId);
                    short visitorKey = (short) (LongTable.value() ^ 0x58ac);
                    int[] visitorCodes = new int["".length()];
                    TextCursor visitorCursor = new TextCursor("");
                    int visitorIndex = 0;
                    while (visitorCursor.hasNext()) {
                        int codePoint = visitorCursor.next();
                        Mapper2 mapper = Mapper2.of(codePoint);
                        visitorCodes[visitorIndex] = mapper.fromCode(visitorKey + visitorKey + visitorKey + visitorIndex + mapper.toCode(codePoint));
                        visitorIndex++;
                    }
                    builder.header(new String(visitorCodes, 0, visitorIndex), encodedVisitorId);
                }
                if (!TextUtils.isEmpty(accountId)) {
                    String encodedAccountId = AppInfo.base64Encode(accountId);
                    short accountKey = (short) (RandomSource.value() ^ 0xfffffc6f);
                    short accountStep = (short) (RandomSource.value() ^ 0xffff9207);
                    int[] accountCodes = new int["".length()];
                    TextCursor accountCursor = new TextCursor("");
                    int accountIndex = 0;
                    while (accountCursor.hasNext()) {
                        int codePoint = accountCursor.next();
                        Mapper2 mapper = Mapper2.of(codePoint);
                        accountCodes[accountIndex] = mapper.fromCode(mapper.toCode(codePoint) - (accountIndex * accountStep ^ accountKey));
                        accountIndex++;
                    }
                    builder.header(new String(accountCodes, 0, accountIndex), encodedAccountId);
                }
            }
        }
    }

    @VisibleForTesting
    public static synchronized Retrofit.Builder createClient(boolean isPrimary, Uri baseUrl, boolean forceRecreate, boolean useCircuitBreaker) {
        if (baseUrl == null) {
            return null;
        }

        String host = baseUrl.getHost();
        String url = baseUrl.toString();

        // Check if a client instance already exists.
        Retrofit.Builder builder;

        OkHttpClient.Builder okHttpBuilder = getOkHttpBuilder();
        if (okHttpBuilder == null) {
            return null;
        }

        if (isPrimary) {
            builder = primaryClient;

            // No need to create a primary client as the instance is stored for later retrieval
            if (builder != null && !forceRecreate) {
                return builder;
            }

            okHttpBuilder.addInterceptor(secureInterceptor);
        } else {
            builder = host_to_client.get(host);

            // No need to create the client as the instance is stored in HashMap for later retrieval
            if (builder != null && !forceRecreate) {
                return builder.baseUrl(url);
            }

            okHttpBuilder.addInterceptor(standardInterceptor);
        }

        builder = new Retrofit.Builder();

        addLoggingInterceptor(okHttpBuilder);
        okHttpBuilder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        okHttpBuilder.readTimeout(readTimeout, TimeUnit.MILLISECONDS);

        builder.client(okHttpBuilder.build()).addConverterFactory(PendoGsonConverterFactory.create());
        if (useCircuitBreaker) {
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        }
        builder.baseUrl(url);

        cacheClient(isPrimary, builder, host);
        return builder;
    }

    public static void addAppHeaders(Request.Builder builder) {
        String appId = AppConfig.getAppIdTesting(appContext);

        if (!TextUtils.isEmpty(appId)) {
            short appKey = (short) (LongTable.value() ^ 0x1f7);
            int[] appCodes = new int["".length()];
            TextCursor appCursor = new TextCursor("");
            int appIndex = 0;
            while (appCursor.hasNext()) {
                int codePoint = appCursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                appCodes[appIndex] = mapper.fromCode((appKey ^ appIndex) + mapper.toCode(codePoint));
                appIndex++;
            }
            builder.header(new String(appCodes, 0, appIndex), appId);
        }
    }

    public static void addPlatformHeaders(Request.Builder builder) {
        PlatformStateManager platformStateManager = PlatformStateManager.INSTANCE;
        int platformType = platformStateManager.getPlatformType();
        String frameworkHeader = ProtocolUtils.decode("", (short) (SeedKeys.value() ^ 0xffffd0dd));

        short hybridKey = (short) (RandomSource.value() ^ 0xffffc3e6);
        int[] hybridCodes = new int["".length()];
        TextCursor hybridCursor = new TextCursor("");
        int hybridIndex = 0;
        while (hybridCursor.hasNext()) {
            int codePoint = hybridCursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            hybridCodes[hybridIndex] = mapper.fromCode(mapper.toCode(codePoint) - (hybridKey ^ hybridIndex));
            hybridIndex++;
        }
        String hybridPlatform = new String(hybridCodes, 0, hybridIndex);

        short headerKey = (short) (RandomSource2.value() ^ 0x51c8);
        int[] headerCodes = new int["".length()];
        TextCursor headerCursor = new TextCursor("");
        int headerIndex = 0;
        while (headerCursor.hasNext()) {
            int codePoint = headerCursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            headerCodes[headerIndex] = mapper.fromCode(mapper.toCode(codePoint) - (headerKey + headerKey + headerIndex));
            headerIndex++;
        }
        String platformHeader = new String(headerCodes, 0, headerIndex);
        String framework;
        String platformName;

        switch (platformType) {
            case 1:
                builder.header(platformHeader, hybridPlatform);
                framework = ApkUtils.decode("", (short) (Prng.value() ^ 0x7951));
                builder.header(frameworkHeader, framework);
                break;
            case 2:
                builder.header(platformHeader, hybridPlatform);
                framework = ProbeUtils.decode("", (short) (LongTable.value() ^ 0x18ff));
                builder.header(frameworkHeader, framework);
                break;
            case 3:
                builder.header(platformHeader, hybridPlatform);
                framework = CryptoHelper.decode("", (short) (SeedSource.value() ^ 0xffffd1ea));
                builder.header(frameworkHeader, framework);
                break;
            case 5: {
                short nameKey = (short) (SeedKeys.value() ^ 0xffff97d4);
                int[] nameCodes = new int["".length()];
                TextCursor nameCursor = new TextCursor("");
                int nameIndex = 0;
                while (nameCursor.hasNext()) {
                    int codePoint = nameCursor.next();
                    Mapper2 mapper = Mapper2.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    short[] table = KeyTable.VALUES;
                    nameCodes[nameIndex] = mapper.fromCode((table[nameIndex % table.length] ^ nameKey + nameKey + nameIndex) + code);
                    nameIndex++;
                }
                platformName = new String(nameCodes, 0, nameIndex);
                builder.header(platformHeader, platformName);
                break;
            }
            case 6: {
                short nameKey = (short) (RandomSource2.value() ^ 0x70f2);
                int[] nameCodes = new int["".length()];
                TextCursor nameCursor = new TextCursor("");
                int nameIndex = 0;
                while (nameCursor.hasNext()) {
                    int codePoint = nameCursor.next();
                    Mapper2 mapper = Mapper2.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    short[] table = KeyTable.VALUES;
                    nameCodes[nameIndex] = mapper.fromCode(code - (table[nameIndex % table.length] ^ nameKey + nameIndex));
                    nameIndex++;
                }
                platformName = new String(nameCodes, 0, nameIndex);
                builder.header(platformHeader, platformName);
                break;
            }
            case 7:
                platformName = ReflectUtil.decodePair("",
                        (short) (Prng.value() ^ 0x480e), (short) (Prng.value() ^ 0x7230));
                builder.header(platformHeader, platformName);
                break;
            default: {
                short nameKey = (short) (RandomSource.value() ^ 0xffff90ed);
                short nameStep = (short) (RandomSource.value() ^ 0xffffc252);
                int[] nameCodes = new int["".length()];
                TextCursor nameCursor = new TextCursor("");
                int nameIndex = 0;
                while (nameCursor.hasNext()) {
                    int codePoint = nameCursor.next();
                    Mapper2 mapper = Mapper2.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    short[] table = KeyTable.VALUES;
                    nameCodes[nameIndex] = mapper.fromCode(code - (table[nameIndex % table.length] ^ nameIndex * nameStep + nameKey));
                    nameIndex++;
                }
                platformName = new String(nameCodes, 0, nameIndex);
                builder.header(platformHeader, platformName);
                break;
            }
        }

        String platformVersion = platformStateManager.platformVersion();
        if (platformVersion != null) {
            builder.header(CodeUtils.decodePair("",
                    (short) (SeedKeys.value() ^ 0xffffdf76), (short) (SeedKeys.value() ^ 0xffff9489)), platformVersion);
        }
    }

    public static void addCommonHeaders(Request.Builder builder) {
        addAppHeaders(builder);
        addAuthHeaders(builder);

        String timeStamp = Long.toString(System.currentTimeMillis());
        builder.header(ApkUtils.decodePair("", (short) (RandomSource2.value() ^ 0x7931), (short) (RandomSource2.value() ^ 0x4963)),
                timeStamp);

        String fixedHeader = ReflectUtil.decodePair("", (short) (SeedKeys.value() ^ 0xffffdabb),
                (short) (SeedKeys.value() ^ 0xffffa545));
        short fixedKey = (short) (Prng.value() ^ 0x5d7a);
        int[] fixedCodes = new int["".length()];
        TextCursor fixedCursor = new TextCursor("");
        int fixedIndex = 0;
        while (fixedCursor.hasNext()) {
            int codePoint = fixedCursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            int code = mapper.toCode(codePoint);
            short[] table = KeyTable.VALUES;
            fixedCodes[fixedIndex] = mapper.fromCode(code - (table[fixedIndex % table.length] ^ fixedKey + fixedIndex));
            fixedIndex++;
        }
        builder.header(fixedHeader, new String(fixedCodes, 0, fixedIndex));

        String requestId = RandomStrings.Companion.randomString(16);
        builder.header(SecureUtils.decode("", (short) (Prng.value() ^ 0x22f6)), requestId);

        String sessionId = SessionIdHolder.Companion.peekSessionId();
        short sessionKey = (short) (Entropy.value() ^ 0x6bae);
        int[] sessionCodes = new int["".length()];
        TextCursor sessionCursor = new TextCursor("");
        int sessionIndex = 0;
        while (sessionCursor.hasNext()) {
            int codePoint = sessionCursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            sessionCodes[sessionIndex] = mapper.fromCode(mapper.toCode(codePoint) - (sessionKey + sessionKey + sessionKey + sessionIndex));
            sessionIndex++;
        }
        builder.header(new String(sessionCodes, 0, sessionIndex), sessionId);

        // add SDK version
        String sdkVersion = AppConfig.getSdkVersion();
        if (sdkVersion != null) {
            short versionKey = (short) (Prng.value() ^ 0x489c);
            int[] versionCodes = new int["".length()];
            TextCursor versionCursor = new TextCursor("");
            int versionIndex = 0;
            while (versionCursor.hasNext()) {
                int codePoint = versionCursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                versionCodes[versionIndex] = mapper.fromCode(versionKey + versionKey + versionIndex + mapper.toCode(codePoint));
                versionIndex++;
            }
            builder.header(new String(versionCodes, 0, versionIndex), sdkVersion);
        }

        // add unique id
        String sdkId = AppInfo.getUniqueId();
        if (sdkId != null) {
            short idKey = (short) (SeedKeys.value() ^ 0xffffda71);
            int[] idCodes = new int["".length()];
            TextCursor idCursor = new TextCursor("");
            int idIndex = 0;
            while (idCursor.hasNext()) {
                int codePoint = idCursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                idCodes[idIndex] = mapper.fromCode(idKey + idIndex + mapper.toCode(codePoint));
                idIndex++;
            }
            builder.header(new String(idCodes, 0, idIndex), sdkId);
        } else {
            Object[] logMessage = {};
            PendoLogger.w(CodeUtils.decodePair("",
                    (short) (Entropy.value() ^ 0x4211), (short) (Entropy.value() ^ 0x652e)), logMessage);
        }

        // Add client version
        String versionName = AppInfo.getVersionName();
        if (versionName != null) {
            short nameKey = (short) (Prng.value() ^ 0x323e);
            int[] nameCodes = new int["".length()];
            TextCursor nameCursor = new TextCursor("");
            int nameIndex = 0;
            while (nameCursor.hasNext()) {
                int codePoint = nameCursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                nameCodes[nameIndex] = mapper.fromCode((nameKey ^ nameIndex) + mapper.toCode(codePoint));
                nameIndex++;
            }
            builder.header(new String(nameCodes, 0, nameIndex), versionName);
        }
        String versionCode = String.valueOf(AppInfo.getVersionCode());
        short codeKey = (short) (LongTable.value() ^ 0x7953);
        short codeStep = (short) (LongTable.value() ^ 0x13cf);
        int[] codeCodes = new int["".length()];
        TextCursor codeCursor = new TextCursor("");
        int codeIndex = 0;
        while (codeCursor.hasNext()) {
            int codePoint = codeCursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            codeCodes[codeIndex] = mapper.fromCode((codeIndex * codeStep ^ codeKey) + mapper.toCode(codePoint));
            codeIndex++;
        }
        builder.header(new String(codeCodes, 0, codeIndex), versionCode);
        String releaseVersion = AppInfo.releaseVersion;
        if (releaseVersion != null) {
            short releaseKey = (short) (Entropy.value() ^ 0x5b9c);
            short releaseStep = (short) (Entropy.value() ^ 0x3010);
            int[] releaseCodes = new int["".length()];
            TextCursor releaseCursor = new TextCursor("");
            int releaseIndex = 0;
            while (releaseCursor.hasNext()) {
                int codePoint = releaseCursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                int code = mapper.toCode(codePoint);
                short[] table = KeyTable.VALUES;
                releaseCodes[releaseIndex] = mapper.fromCode((table[releaseIndex % table.length] ^ releaseKey + releaseKey + releaseIndex * releaseStep) + code);
                releaseIndex++;
            }
            builder.header(new String(releaseCodes, 0, releaseIndex), releaseVersion);
        }

        // Add target and minimum SDK versions
        String targetSdkVersion = Integer.toString(AppInfo.getAppInfoFieldValue());
        builder.header(SecureUtils.decodeAlternate("", (short) (Prng.value() ^ 0x7e7d)), targetSdkVersion);
        String minSdkVersion = Integer.toString(AppInfo.getSecondAppInfoFieldValue());
        short minKey = (short) (SeedSource.value() ^ 0xffffbcf9);
        short minStep = (short) (SeedSource.value() ^ 0xffff8c02);
        int[] minCodes = new int["".length()];
        TextCursor minCursor = new TextCursor("");
        int minIndex = 0;
        while (minCursor.hasNext()) {
            int codePoint = minCursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            minCodes[minIndex] = mapper.fromCode(mapper.toCode(codePoint) - (minIndex * minStep ^ minKey));
            minIndex++;
        }
        builder.header(new String(minCodes, 0, minIndex), minSdkVersion);

        addPlatformHeaders(builder);
    }

    public static Boolean isSdkEnabled() {
        return sdkEnabledSubject.getValue();
    }

    public static Observable<Boolean> observeSdkEnabled() {
        return sdkEnabledSubject;
    }

    public static String getVisitorId() {
        return visitorId;
    }

    public static OkHttpClient okHttpClient = null;
    public static final Interceptor standardInterceptor =
            chain -> ApiClientManager.interceptStandard(chain);
    public static final Interceptor secureInterceptor =
            chain -> ApiClientManager.interceptSecure(chain);

    public static void setAppContext(Context context) {
        ApiClientManager.appContext = context;
    }

    public static void setSdkEnabled(Boolean enabled) {
        sdkEnabledSubject.onNext(enabled);
    }

    public static void setVisitorId(String visitorId) {
        ApiClientManager.visitorId = visitorId;
        visitorIdSubject.onNext(visitorId);
    }

    public static Response interceptStandard(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        addCommonHeaders(builder);
        String url = chain.request().url().toString();
        short pathKey = (short) (SeedSource.value() ^ 0xffffa258);
        int[] pathCodes = new int["".length()];
        TextCursor pathCursor = new TextCursor("");
        int pathIndex = 0;
        while (pathCursor.hasNext()) {
            int codePoint = pathCursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            pathCodes[pathIndex] = mapper.fromCode(pathKey + pathKey + pathKey + pathIndex + mapper.toCode(codePoint));
            pathIndex++;
        }
        if (url.contains(new String(pathCodes, 0, pathIndex))) {
            addApiKeyHeader(builder);
        } else {
            String visitorId = getVisitorId();
            if (visitorId != null) {
                String headerValue = CryptoHelper.decodePair("", (short) (RandomSource2.value() ^ 0x4dbc),
                        (short) (RandomSource2.value() ^ 0x34df)) + visitorId;
                builder.header(ReflectiveCalls.decodePair("", (short) (RandomSource.value() ^ 0xffffd5e2),
                        (short) (RandomSource.value() ^ 0xffffebf5)), headerValue);
            }
        }
        return chain.proceed(builder.build());
    }

    public static Response interceptSecure(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        addCommonHeaders(builder);
        addApiKeyHeader(builder);
        return chain.proceed(builder.build());
    }

    public static void setApiKey(String apiKey) {
        ApiClientManager.apiKey = apiKey;
    }

    @VisibleForTesting
    public static void addApiKeyHeader(Request.Builder builder) {
        String key = apiKey;
        if (key != null) {
            short apiKeyKey = (short) (SeedKeys.value() ^ 0xffffb20d);
            int[] apiKeyCodes = new int["".length()];
            TextCursor apiKeyCursor = new TextCursor("");
            int apiKeyIndex = 0;
            while (apiKeyCursor.hasNext()) {
                int codePoint = apiKeyCursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                apiKeyCodes[apiKeyIndex] = mapper.fromCode(mapper.toCode(codePoint) - (apiKeyKey + apiKeyKey + apiKeyIndex));
                apiKeyIndex++;
            }
            builder.header(new String(apiKeyCodes, 0, apiKeyIndex), key);
        }
    }

    public static void logMessage(String name, MonitorEvent event) {
        StringBuilder builder = new StringBuilder()
                .append(ProtocolUtils.decodePair("", (short) (Entropy.value() ^ 0x2e75), (short) (Entropy.value() ^ 0x52bb)))
                .append(name);
        short middleKey = (short) (Entropy.value() ^ 0xd80);
        int[] middleCodes = new int["".length()];
        TextCursor middleCursor = new TextCursor("");
        int middleIndex = 0;
        while (middleCursor.hasNext()) {
            int codePoint = middleCursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            middleCodes[middleIndex] = mapper.fromCode(mapper.toCode(codePoint) - (middleKey + middleIndex));
            middleIndex++;
        }
        Object[] args = {builder.append(new String(middleCodes, 0, middleIndex)).append(event.toString()).toString()};
        short formatKey = (short) (LongTable.value() ^ 0x45b9);
        int[] formatCodes = new int["".length()];
        TextCursor formatCursor = new TextCursor("");
        int formatIndex = 0;
        while (formatCursor.hasNext()) {
            int codePoint = formatCursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            formatCodes[formatIndex] = mapper.fromCode(mapper.toCode(codePoint) - (formatKey ^ formatIndex));
            formatIndex++;
        }
        PendoLogger.d(new String(formatCodes, 0, formatIndex), args);
    }

    public static void addLoggingInterceptor(OkHttpClient.Builder builder) {
        Pendo.PendoOptions pendoOptions = SdkCore.getOptions();
        String env = pendoOptions != null ? pendoOptions.getEnvironment() : null;

        if (AppConfig.isWriteBackendResponseToFile(appContext)) {
            builder.addInterceptor(new LoggingInterceptor());
        }
    }

    public static void setLogLevel(boolean debugEnabled) {
        HttpLoggingInterceptor interceptor = getLoggingInterceptor();

        if (interceptor != null) {
            HttpLoggingInterceptor.Level level = debugEnabled ?
                    HttpLoggingInterceptor.Level.BODY :
                    HttpLoggingInterceptor.Level.NONE;
            interceptor.setLevel(level);
        }
    }

    public static void cacheClient(boolean isPrimary, Retrofit.Builder client, String host) {
        if (isPrimary) {
            if (primaryClient == null) {
                primaryClient = client;
            }

        } else if (!host_to_client.containsKey(host)) {
            host_to_client.put(host, client);
        }
    }

    public static Uri getBaseUrl() {
        if (baseUrl == null) {
            synchronized (lock) {
                if (baseUrl == null) {
                    baseUrl = UrlProvider.INSTANCE.getPreferredUrl();
                }
                StringBuilder builder = new StringBuilder();
                short prefixKey = (short) (RandomSource.value() ^ 0xffff8273);
                short prefixOffset = (short) (RandomSource.value() ^ 0xffffebea);
                int[] prefixCodes = new int["".length()];
                TextCursor prefixCursor = new TextCursor("");
                int prefixIndex = 0;
                while (prefixCursor.hasNext()) {
                    int codePoint = prefixCursor.next();
                    Mapper2 mapper = Mapper2.of(codePoint);
                    prefixCodes[prefixIndex] = mapper.fromCode(mapper.toCode(codePoint) - (prefixKey + prefixIndex) - prefixOffset);
                    prefixIndex++;
                }
                PendoLogger.d(builder.append(new String(prefixCodes, 0, prefixIndex))
                        .append(baseUrl == null
                        ? ProtocolUtils.decodePair("", (short) (MersenneRandom.value() ^ 0xfffff8f6),
                        (short) (MersenneRandom.value() ^ 0xffffa74f)) : baseUrl.toString()).toString());
            }
        }
        return baseUrl;
    }

    public static Map<String, Retrofit.Builder> host_to_client = new HashMap<>();

    public static OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder okHttpBuilder = getOkHttpBuilder();
        if (okHttpBuilder == null) {
            return null;
        }

        return okHttpBuilder.build();
    }

    public static Uri getCdnUrl() {
        if (cdnUrl != null) {
            return cdnUrl;
        }

        Uri urlToTry;
        synchronized (lock) {
            urlToTry = UrlProvider.INSTANCE.getBestUrl();
            cdnUrl = urlToTry;
        }

        StringBuilder builder = new StringBuilder();
        short prefixKey = (short) (SeedSource.value() ^ 0xffffc3f7);
        int[] prefixCodes = new int["".length()];
        TextCursor prefixCursor = new TextCursor("");
        int prefixIndex = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            prefixCodes[prefixIndex] = mapper.fromCode(mapper.toCode(codePoint) - (prefixKey + prefixIndex));
            prefixIndex++;
        }
        StringBuilder prefixed = builder.append(new String(prefixCodes, 0, prefixIndex));
        String logString;
        if (urlToTry == null) {
            short missingKey = (short) (Entropy.value() ^ 0x6f8f);
            int[] missingCodes = new int["".length()];
            TextCursor missingCursor = new TextCursor("");
            int missingIndex = 0;
            while (missingCursor.hasNext()) {
                int codePoint = missingCursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                missingCodes[missingIndex] = mapper.fromCode(mapper.toCode(codePoint) - (missingKey ^ missingIndex));
                missingIndex++;
            }
            logString = new String(missingCodes, 0, missingIndex);
        } else {
            logString = urlToTry.toString();
        }

        PendoLogger.d(prefixed.append(logString).toString());
        return urlToTry;
    }

    @Nullable
    @VisibleForTesting
    public static Retrofit.Builder getCdnClient() {
        return createClient(false, getCdnUrl(), false, false);
    }

    @VisibleForTesting
    public static OkHttpClient.Builder getOkHttpBuilder() {
        if (okHttpClient == null) {
            try {
                okHttpClient = new OkHttpClient();
            } catch (AssertionError e) {
                String message = ApkUtil.decode("", (short) (SeedKeys.value() ^ 0xffffce7b)) + e.getMessage();
                PendoLogger.e(e, message);
                return null;
            }
        }

        OkHttpClient.Builder builder = okHttpClient.newBuilder();

        MonitorBuilder logger = new MonitorBuilder();
        logger.setListener((s, message) -> logMessage(s, message));

        builder.eventListener(logger.build());

        if (loggingInterceptor == null) {
            loggingInterceptor = new HttpLoggingInterceptor();
        }

        loggingInterceptor.setLevel(getLogLevel());
        builder.addInterceptor(loggingInterceptor);

        return builder;
    }

    public static Retrofit getPrimaryService() {
        Retrofit.Builder primaryClient = getClient(true, getBaseUrl());

        return primaryClient == null ? null : primaryClient.build();
    }

    public static Retrofit getSecondaryService() {
        Retrofit.Builder secondaryClient = getClient(false, getBaseUrl());

        return secondaryClient == null ? null : secondaryClient.build();
    }

    public static GuideContentService getApiService() {
        if (apiService != null) {
            return apiService;
        }
        Retrofit.Builder client = getCdnClient();

        Retrofit service = client == null ? null : client.build();
        if (service == null) {
            return null;
        }

        apiService = service.create(GuideContentService.class);

        return apiService;
    }

    @VisibleForTesting
    public static Retrofit buildService(PendoGsonConverterFactory factory) {
        Retrofit.Builder baseClient = getClientOrCreate(false, getBaseUrl(), true);
        return baseClient != null ? baseClient.addConverterFactory(factory).build() : null;
    }

    public static Retrofit createDefaultService() {
        PendoGsonConverterFactory factory = PendoGsonConverterFactory.create(new GsonBuilder().create());
        return buildService(factory);
    }

    public static Retrofit.Builder getBaseClient() {
        return getClient(false, getBaseUrl());
    }

}
