package com.instabug.library.networkv2.service;

import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.eventbus.coreeventbus.IBGCoreEventPublisher;
import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.networkv2.request.RequestParameter;
import com.instabug.library.settings.SettingsManager;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.TaskDebouncer;
import com.instabug.library.util.threading.PoolProvider;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import decoding.RandomSource;
import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.CertificateUtils;
import decoding.RandomSource2;
import app.integrity.StringCursor;
import decoding.StringDecoder;
import app.integrity.SeededRandom;
import app.integrity.ReflectiveInvoker3;
import app.integrity.IntSource;
import app.integrity.CertUtils;
import app.integrity.KeyTable;

public class a {
    public static volatile a c;
    public final NetworkManager b = new NetworkManager();
    public final TaskDebouncer a_4 = new TaskDebouncer(TimeUnit.SECONDS.toMillis(2));

    public Request a() throws JSONException {
        Request.Builder tokenProvider = new Request.Builder().endpoint(CertificateUtils.decryptString("", (short) (IntSource.nextValue() ^ 0x66d1), (short) (IntSource.nextValue() ^ 0xd15))).tokenProvider(() -> c());
        short methodKey = (short) (SeededRandom.nextInt3() ^ 0x3d1e);
        int[] codes = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasMore()) {
            int nextChar = stringCursor.nextChar();
            CharDecoder charDecoder = CharDecoder.of(nextChar);
            codes[i] = charDecoder.fromCode(methodKey + i + charDecoder.codeOf(nextChar));
            i++;
        }
        Request.Builder method = tokenProvider.method(new String(codes, 0, i));
        com.instabug.library.model.b featuresCache = SettingsManager.getInstance().getFeaturesCache();
        if (featuresCache != null && featuresCache.a() != null) {
            String cachedValue = featuresCache.a();
            if (cachedValue != null) {
                short headerKey = (short) (RandomSource.nextInt() ^ 0xfffff3b4);
                int[] headerCodes = new int["".length()];
                StringCursor stringCursor2 = new StringCursor("");
                int i2 = 0;
                while (stringCursor2.hasMore()) {
                    int nextChar2 = stringCursor2.nextChar();
                    CharDecoder charDecoder2 = CharDecoder.of(nextChar2);
                    headerCodes[i2] = charDecoder2.fromCode(headerKey + headerKey + i2 + charDecoder2.codeOf(nextChar2));
                    i2++;
                }
                method.addHeader(new RequestParameter<>(new String(headerCodes, 0, i2), cachedValue));
            }
        }
        return method.build();
    }

    public void b(final Request.Callbacks callbacks) {
        this.a_4.debounce(new Runnable() {
            @Override
            public final void run() {
                a.this.d(callbacks);
            }
        });
    }

    private String a(RequestResponse requestResponse) {
        int responseCode = requestResponse.getResponseCode();
        short tagKey = (short) (RegisterBank.getHashSeed() ^ 0xfffffb1b);
        int[] tagCodes = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasMore()) {
            int nextChar = stringCursor.nextChar();
            CharDecoder charDecoder = CharDecoder.of(nextChar);
            int code = charDecoder.codeOf(nextChar);
            tagCodes[i] = charDecoder.fromCode((KeyTable.keys[i % KeyTable.keys.length] ^ tagKey + tagKey + i) + code);
            i++;
        }
        String tag = new String(tagCodes, 0, i);
        if (responseCode != 200) {
            if (responseCode != 304) {
                InstabugSDKLogger.d(tag, KeyTable.decodeText("", (short) (RandomSource.nextInt() ^ 0xffff80e5)) + responseCode
                        + StringDecoder.decode("", (short) (RandomSource2.getEntropyInt() ^ 0xffff9e31), (short) (RandomSource2.getEntropyInt() ^ 0xffffab30)));
                return null;
            }
            InstabugSDKLogger.d(tag, CertUtils.decodeStringWithKeys("", (short) (IntSource.nextValue() ^ 0x378e), (short) (IntSource.nextValue() ^ 0x5f89)));
            IBGCoreEventPublisher.post(IBGSdkCoreEvent.Features.Fetched.INSTANCE);
            return null;
        }
        String responseBody = (String) requestResponse.getResponseBody();
        try {
            boolean optBoolean = true;
            long optLong = 0L;
            if (responseBody != null) {
                JSONObject json = new JSONObject(responseBody);
                optLong = json.optLong(FileCacheUtilKt.decodeName("", (short) (RandomSource.nextInt() ^ 0xfffffad8)), 0L);
                optBoolean = json.optBoolean(ReflectiveInvoker3.decodeString("", (short) (IntSource.nextValue() ^ 0x7631), (short) (IntSource.nextValue() ^ 0x5706)), true);
            }
            Map<String, String> headers = requestResponse.getHeaders();
            short headerKey = (short) (RandomSource2.getEntropyInt() ^ 0xffffd656);
            short headerStep = (short) (RandomSource2.getEntropyInt() ^ 0xffffad01);
            int[] headerCodes = new int["".length()];
            StringCursor stringCursor2 = new StringCursor("");
            int i2 = 0;
            while (stringCursor2.hasMore()) {
                int nextChar2 = stringCursor2.nextChar();
                CharDecoder charDecoder2 = CharDecoder.of(nextChar2);
                headerCodes[i2] = charDecoder2.fromCode((i2 * headerStep ^ headerKey) + charDecoder2.codeOf(nextChar2));
                i2++;
            }
            String headerValue = headers.get(new String(headerCodes, 0, i2));
            short nameKey = (short) (RandomSource.nextInt() ^ 0xfffffa57);
            short nameStep = (short) (RandomSource.nextInt() ^ 0xffff8f6d);
            int[] nameCodes = new int["".length()];
            StringCursor stringCursor3 = new StringCursor("");
            int i3 = 0;
            while (stringCursor3.hasMore()) {
                int nextChar3 = stringCursor3.nextChar();
                CharDecoder charDecoder3 = CharDecoder.of(nextChar3);
                nameCodes[i3] = charDecoder3.fromCode(charDecoder3.codeOf(nextChar3) - (KeyTable.keys[i3 % KeyTable.keys.length] ^ i3 * nameStep + nameKey));
                i3++;
            }
            String decodedName = new String(nameCodes, 0, i3);
            com.instabug.library.model.b featuresCache = new com.instabug.library.model.b(optLong, optBoolean, decodedName, headerValue);
            SettingsManager.getInstance().setFeaturesCache(featuresCache);
            return responseBody;
        } catch (JSONException e) {
            InstabugSDKLogger.e(tag, KeyTable.decode("", (short) (SeededRandom.nextInt3() ^ 0x6cab)) + e.getMessage());
            return responseBody;
        }
    }

    // Lets the request callback reach the private response parser.
    public static String a(a service, RequestResponse response) {
        return service.a(response);
    }

    private void a(final Request.Callbacks callbacks) {
        if (callbacks != null) {
            short tagKey = (short) (SeedKeyProviderB.seed() ^ 0x3de1);
            short tagOffset = (short) (SeedKeyProviderB.seed() ^ 0x6436);
            int[] tagCodes = new int["".length()];
            StringCursor stringCursor = new StringCursor("");
            int i = 0;
            while (stringCursor.hasMore()) {
                int nextChar = stringCursor.nextChar();
                CharDecoder charDecoder = CharDecoder.of(nextChar);
                tagCodes[i] = charDecoder.fromCode(tagKey + i + charDecoder.codeOf(nextChar) + tagOffset);
                i++;
            }
            String tag = new String(tagCodes, 0, i);
            short messageKey = (short) (RegisterBank.getHashSeed() ^ 0xffffc04f);
            int[] messageCodes = new int["".length()];
            StringCursor stringCursor2 = new StringCursor("");
            int i2 = 0;
            while (stringCursor2.hasMore()) {
                int nextChar2 = stringCursor2.nextChar();
                CharDecoder charDecoder2 = CharDecoder.of(nextChar2);
                messageCodes[i2] = charDecoder2.fromCode((messageKey ^ i2) + charDecoder2.codeOf(nextChar2));
                i2++;
            }
            String message = new String(messageCodes, 0, i2);
            try {
                InstabugSDKLogger.d(tag, message);
                Request request = a();
                NetworkManager networkManager = this.b;
                short endpointKey = (short) (RandomSource2.getEntropyInt() ^ 0xffffaeda);
                int[] endpointCodes = new int["".length()];
                StringCursor stringCursor3 = new StringCursor("");
                int i3 = 0;
                while (stringCursor3.hasMore()) {
                    int nextChar3 = stringCursor3.nextChar();
                    CharDecoder charDecoder3 = CharDecoder.of(nextChar3);
                    endpointCodes[i3] = charDecoder3.fromCode(charDecoder3.codeOf(nextChar3) - (endpointKey ^ i3));
                    i3++;
                }
                networkManager.doRequest(new String(endpointCodes, 0, i3), 1, request, new Request.Callbacks<RequestResponse, Throwable>() {
                    @Override
                    public void onFailed(Throwable th) {
                        StringBuilder sb = new StringBuilder();
                        short errorKey = (short) (IntSource.nextValue() ^ 0x3330);
                        short errorStep = (short) (IntSource.nextValue() ^ 0x4b0f);
                        int[] errorCodes = new int["".length()];
                        StringCursor errorCursor = new StringCursor("");
                        int i4 = 0;
                        while (errorCursor.hasMore()) {
                            int nextChar4 = errorCursor.nextChar();
                            CharDecoder charDecoder4 = CharDecoder.of(nextChar4);
                            int code = charDecoder4.codeOf(nextChar4);
                            errorCodes[i4] = charDecoder4.fromCode((KeyTable.keys[i4 % KeyTable.keys.length] ^ errorKey + errorKey + i4 * errorStep) + code);
                            i4++;
                        }
                        String errorMessage = sb.append(new String(errorCodes, 0, i4)).append(th.getMessage()).toString();
                        short errorTagKey = (short) (SeededRandom.nextInt3() ^ 0x3a28);
                        int[] errorTagCodes = new int["".length()];
                        StringCursor errorTagCursor = new StringCursor("");
                        int i5 = 0;
                        while (errorTagCursor.hasMore()) {
                            int nextChar5 = errorTagCursor.nextChar();
                            CharDecoder charDecoder5 = CharDecoder.of(nextChar5);
                            errorTagCodes[i5] = charDecoder5.fromCode(errorTagKey + i5 + charDecoder5.codeOf(nextChar5));
                            i5++;
                        }
                        InstabugSDKLogger.e(new String(errorTagCodes, 0, i5), errorMessage);
                        InstabugCore.reportError(th, KeyTable.decodeString("", (short) (RegisterBank.getHashSeed() ^ 0xffffc6f4)) + th.getMessage());
                        callbacks.onFailed(th);
                    }

                    @Override
                    public void onSucceeded(RequestResponse requestResponse) {
                        if (requestResponse != null) {
                            String parsedBody = a.a(a.this, requestResponse);
                            if (parsedBody != null) {
                                short successKey = (short) (RegisterBank.getHashSeed() ^ 0xffffd51d);
                                int[] successCodes = new int["".length()];
                                StringCursor successCursor = new StringCursor("");
                                int i4 = 0;
                                while (successCursor.hasMore()) {
                                    int nextChar4 = successCursor.nextChar();
                                    CharDecoder charDecoder4 = CharDecoder.of(nextChar4);
                                    successCodes[i4] = charDecoder4.fromCode(charDecoder4.codeOf(nextChar4) - (KeyTable.keys[i4 % KeyTable.keys.length] ^ successKey + i4));
                                    i4++;
                                }
                                String successMessage = new String(successCodes, 0, i4);
                                String successTag = CertificateUtils.decryptStringAlt("", (short) (IntSource.nextValue() ^ 0x4888), (short) (IntSource.nextValue() ^ 0x492));
                                InstabugSDKLogger.d(successTag, successMessage);
                                StringBuilder sb = new StringBuilder();
                                short responseKey = (short) (RandomSource2.getEntropyInt() ^ 0xffff8cdf);
                                int[] responseCodes = new int["".length()];
                                StringCursor responseCursor = new StringCursor("");
                                int i5 = 0;
                                while (responseCursor.hasMore()) {
                                    int nextChar5 = responseCursor.nextChar();
                                    CharDecoder charDecoder5 = CharDecoder.of(nextChar5);
                                    responseCodes[i5] = charDecoder5.fromCode(charDecoder5.codeOf(nextChar5) - (responseKey + responseKey + i5));
                                    i5++;
                                }
                                InstabugSDKLogger.v(successTag, sb.append(new String(responseCodes, 0, i5)).append(requestResponse).toString());
                                callbacks.onSucceeded(parsedBody);
                            }
                        }
                    }
                });
                return;
            } catch (JSONException e) {
                callbacks.onFailed(e);
                return;
            }
        }
    }

    public static synchronized a b() {
        a service;
        synchronized (a.class) {
            if (c == null) {
                c = new a();
            }
            service = c;
        }
        return service;
    }

    public static String c() {
        return SettingsManager.getInstance().getAppToken();
    }

    private void c(Request.Callbacks callbacks) {
        a(callbacks);
    }

    private void d(final Request.Callbacks callbacks) {
        PoolProvider.postIOTask(new Runnable() {
            @Override
            public final void run() {
                a.this.c(callbacks);
            }
        });
    }
}
