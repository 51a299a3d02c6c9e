package com.instabug.apm.networking.handler;

import com.instabug.apm.configuration.ApmConfiguration2;
import com.instabug.apm.di.ServiceLocator;
import com.instabug.apm.logger.internal.InternalLogger;
import com.instabug.apm.networking.NetworkConstants;
import com.instabug.apm.networking.NetworkException;
import com.instabug.apm.networking.mapping.sessions.SessionMapper2;
import com.instabug.apm.util.debug.DebugFlags;
import com.instabug.apm.util.device.DeviceInfoProvider;
import com.instabug.library.internal.device.InstabugDeviceProperties;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.networkv2.request.RequestParameter;
import com.instabug.library.settings.SettingsManager;

import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

import app.integrity.CertUtils;
import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.RandomSource;
import integrity.RandomSource2;
import app.integrity.ReflectiveInvoker3;
import app.integrity.RegisterBank;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;

/**
 * Handles sending multiple sessions to server in batch manner instead of single session.
 */
public class ApmRequestSender implements RequestSender {

    public final SessionMapper2 sessionMapper = ServiceLocator.getSessionMapper();
    public Request lastRequest;

    public Request buildRequest(JSONArray sessions) {
        DebugFlags dff = ServiceLocator.getDebugFlags();
        DeviceInfoProvider deviceInfoProvider = ServiceLocator.getDeviceInfoProvider();

        Request.Builder builder = new Request.Builder()
                .url(NetworkConstants.SESSIONS_URL);

        // Decodes the obfuscated request method
        short methodKey = (short) (RegisterBank.get() ^ 0xffffb26a);
        short methodShift = (short) (RegisterBank.get() ^ 0xffff8f0f);
        int[] methodChars = new int["".length()];
        StringCursor methodCursor = new StringCursor("");
        int methodLength = 0;
        while (methodCursor.hasNext()) {
            int codePoint = methodCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.of(codePoint);
            methodChars[methodLength] = decoder.toCodePoint(decoder.toValue(codePoint) - (methodKey + methodLength) + methodShift);
            methodLength++;
        }
        builder = builder.method(new String(methodChars, 0, methodLength));
        String sessionsKey = FileCacheUtilKt.decode("", (short) (RegisterBank.get() ^ 0xffffde64), (short) (RegisterBank.get() ^ 0xffff9c60));
        builder = builder
                .addParameter(new RequestParameter<>(sessionsKey, sessions))
                .shorten(true)
                .tokenProvider(() -> getAppToken())
                .hasUuid(false);

        String sdkVersion = ServiceLocator.getSdkVersion();
        if (sdkVersion != null) {
            String headerKey = CertUtils.decode("", (short) (RandomSource2.get() ^ 0x444f));
            Request.Builder headerBuilder = builder.addHeader(new RequestParameter<>(headerKey, sdkVersion));
            short paramKey = (short) (KeySource.get() ^ 0x1999);
            short paramStep = (short) (KeySource.get() ^ 0x6c26);
            int[] paramChars = new int["".length()];
            StringCursor paramCursor = new StringCursor("");
            int paramLength = 0;
            while (paramCursor.hasNext()) {
                int codePoint = paramCursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.of(codePoint);
                paramChars[paramLength] = decoder.toCodePoint(decoder.toValue(codePoint) - (paramLength * paramStep ^ paramKey));
                paramLength++;
            }
            headerBuilder.addParameter(new RequestParameter<>(new String(paramChars, 0, paramLength), sdkVersion));
        }

        boolean prefixDeviceType = deviceInfoProvider.shouldPrefixDeviceType();
        String deviceKey = ReflectiveInvoker3.decode("", (short) (RandomSource2.get() ^ 0x14a), (short) (RandomSource2.get() ^ 0x1ea1));
        if (prefixDeviceType) {
            short prefixKey = (short) (KeySource.get() ^ 0xaa3);
            short prefixStep = (short) (KeySource.get() ^ 0xfeb);
            int[] prefixChars = new int["".length()];
            StringCursor prefixCursor = new StringCursor("");
            int prefixLength = 0;
            while (prefixCursor.hasNext()) {
                int codePoint = prefixCursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.of(codePoint);
                prefixChars[prefixLength] = decoder.toCodePoint(decoder.toValue(codePoint)
                        - (KeyTable.keys[prefixLength % KeyTable.keys.length] ^ prefixLength * prefixStep + prefixKey));
                prefixLength++;
            }
            builder.addParameter(new RequestParameter<>(deviceKey, new String(prefixChars, 0, prefixLength) + InstabugDeviceProperties.getDeviceType()));
        } else {
            builder.addParameter(new RequestParameter<>(deviceKey, InstabugDeviceProperties.getDeviceType()));
        }

        if (dff.isEnabled()) {
            short headerNameKey = (short) (RandomSource2.get() ^ 0x6b92);
            int[] headerNameChars = new int["".length()];
            StringCursor headerNameCursor = new StringCursor("");
            int headerNameLength = 0;
            while (headerNameCursor.hasNext()) {
                int codePoint = headerNameCursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.of(codePoint);
                headerNameChars[headerNameLength] = decoder.toCodePoint(decoder.toValue(codePoint) - (headerNameKey + headerNameLength));
                headerNameLength++;
            }
            String headerName = new String(headerNameChars, 0, headerNameLength);

            short headerValueKey = (short) (SeedKeyProviderB.get() ^ 0xffffe139);
            short headerValueShift = (short) (SeedKeyProviderB.get() ^ 0xffff8296);
            int[] headerValueChars = new int["".length()];
            StringCursor headerValueCursor = new StringCursor("");
            int headerValueLength = 0;
            while (headerValueCursor.hasNext()) {
                int codePoint = headerValueCursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.of(codePoint);
                headerValueChars[headerValueLength] = decoder.toCodePoint(headerValueKey + headerValueLength + decoder.toValue(codePoint) + headerValueShift);
                headerValueLength++;
            }
            String headerValue = new String(headerValueChars, 0, headerValueLength);
            builder.addHeader(new RequestParameter<>(headerName, headerValue));

            short debugKey = (short) (IntSource.get() ^ 0x4797);
            int[] debugChars = new int["".length()];
            StringCursor debugCursor = new StringCursor("");
            int debugLength = 0;
            while (debugCursor.hasNext()) {
                int codePoint = debugCursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.of(codePoint);
                debugChars[debugLength] = decoder.toCodePoint((debugKey ^ debugLength) + decoder.toValue(codePoint));
                debugLength++;
            }
            builder.addParameter(new RequestParameter<>(new String(debugChars, 0, debugLength), true));
        }

        ApmConfiguration2 apmConfiguration = ServiceLocator.getApmConfiguration();

        if (apmConfiguration == null) {
            return builder.build();
        }

        int sessionCount = apmConfiguration.getSessionCount();
        if (sessionCount > 0) {
            builder.addParameter(new RequestParameter<>(FileCacheUtilKt.unscramble("", (short) (KeySource.get() ^ 0x3fd2)), sessionCount));
            InternalLogger logger = ServiceLocator.getLogger();
            if (logger != null) {
                String format = CertificateUtils.decode("", (short) (SeedKeyProviderB.get() ^ 0xffffa518), (short) (SeedKeyProviderB.get() ^ 0xffff9bc0));
                logger.i(String.format(Locale.ENGLISH, format, sessionCount));
            }
        }

        return builder.build();
    }

    @Override
    public void send(List sessions, Request.Callbacks callbacks) {

        try {
            JSONArray sessionsArray = sessionMapper.toJsonArray(sessions);
            lastRequest = buildRequest(sessionsArray);
            dispatch(lastRequest, callbacks);
        } catch (Exception e) {
            callbacks.onFailed(e);
        }
    }

    public static String getAppToken() {
        return SettingsManager.getInstance().getAppToken();
    }

    private void dispatch(Request request, Request.Callbacks callbacks) {
        if (request != null) {

            ServiceLocator.getNetworkManager().doRequest(CertUtils.unscramble("", (short) (SeededRandom.get() ^ 0x4e4)), 1, request, callbacks);
        } else {
            short messageKey = (short) (RandomSource.get() ^ 0xffffc743);
            int[] messageChars = new int["".length()];
            StringCursor messageCursor = new StringCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int codePoint = messageCursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.of(codePoint);
                messageChars[messageLength] = decoder.toCodePoint(decoder.toValue(codePoint) - (messageKey + messageKey + messageKey + messageLength));
                messageLength++;
            }
            callbacks.onFailed(new NetworkException(new String(messageChars, 0, messageLength)));
        }
    }
}
