package com.instabug.apm.configuration;

import com.instabug.library.diagnostics.IBGDiagnostics;

import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.integrity.CharDecoder;
import integrity.ConstantDecoder;
import integrity.EntryDecoder;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.LiteralDecoder;
import integrity.PhraseDecoder;
import integrity.RandomSource;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.StringCursor;
import integrity.StringDecoder;
import integrity.SymbolDecoder;
import integrity.TextDecoder;
import integrity.TokenDecoder;
import integrity.WordDecoder;

/**
 * Configuration manager for APM settings used as a handler for config parsing and decision-making for APM features.
 * Configuration keys and log messages are decoded at runtime from their encoded form.
 */
public class b implements a {

    public com.instabug.apm.logger.internal.a c = com.instabug.apm.di.i.t();
    public final c a;
    public final com.instabug.apm.networkinterception.configuration.a b;
    public final com.instabug.apm.di.g d;
    public final com.instabug.apm.di.g e;
    public final com.instabug.apm.a f;

    public b(c settings,
             com.instabug.apm.networkinterception.configuration.a networkSettings,
             com.instabug.apm.di.g pluginsProvider,
             com.instabug.apm.di.g fallbackPluginsProvider,
             com.instabug.apm.a apm) {
        this.a = settings;
        this.b = networkSettings;
        this.d = pluginsProvider;
        this.e = fallbackPluginsProvider;
        this.f = apm;
    }

    @Override
    public boolean a(String responseBody) {
        k[] plugins = (k[]) d.invoke();
        k[] fallbackPlugins = (k[]) e.invoke();
        boolean success = false;

        if (responseBody != null) {

            try {

                JSONObject root = new JSONObject(responseBody);

                // each key is decoded code point by code point from its encoded form
                short apmKeySeed = (short) (SeedKeyProviderB.getKey() ^ 0xa89);
                short apmKeyStep = (short) (SeedKeyProviderB.getKey() ^ 0x1a78);
                int[] apmKeyCodes = new int["".length()];
                StringCursor apmKeyCursor = new StringCursor("");
                int apmKeyLength = 0;
                while (apmKeyCursor.hasNext()) {
                    int codePoint = apmKeyCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    apmKeyCodes[apmKeyLength] = decoder.fromValue(decoder.toValue(codePoint) - (KeyTable.KEYS[apmKeyLength % KeyTable.KEYS.length] ^ apmKeyLength * apmKeyStep + apmKeySeed));
                    apmKeyLength++;
                }
                String apmKey = new String(apmKeyCodes, 0, apmKeyLength);
                JSONObject apmConfig = root.optJSONObject(apmKey);

                String rootFlagKey = KeyTable.decode("", (short) (RegisterBank.getHashSeed() ^ 0xffffcf0f));
                a.m(root.optBoolean(rootFlagKey));

                if (apmConfig == null) {
                    c.g(SymbolDecoder.decode("", (short) (SeededRandom.nextInt3() ^ 0x208d)));
                } else {
                    String primaryFlagKey = StringDecoder.decode("", (short) (RandomSource3.nextInt2() ^ 0xffffdc90), (short) (RandomSource3.nextInt2() ^ 0xffffa7ff));
                    a.s(apmConfig.optBoolean(primaryFlagKey, false));

                    short secondaryFlagSeed = (short) (SeedKeyProviderB.getKey() ^ 0x155d);
                    int[] secondaryFlagCodes = new int["".length()];
                    StringCursor secondaryFlagCursor = new StringCursor("");
                    int secondaryFlagLength = 0;
                    while (secondaryFlagCursor.hasNext()) {
                        int codePoint = secondaryFlagCursor.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        secondaryFlagCodes[secondaryFlagLength] = decoder.fromValue((secondaryFlagSeed ^ secondaryFlagLength) + decoder.toValue(codePoint));
                        secondaryFlagLength++;
                    }
                    String secondaryFlagKey = new String(secondaryFlagCodes, 0, secondaryFlagLength);
                    a.n(apmConfig.optBoolean(secondaryFlagKey, false));

                    short debugModeSeed = (short) (SeededRandom.nextInt3() ^ 0x3ecd);
                    int[] debugModeCodes = new int["".length()];
                    StringCursor debugModeCursor = new StringCursor("");
                    int debugModeLength = 0;
                    while (debugModeCursor.hasNext()) {
                        int codePoint = debugModeCursor.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        debugModeCodes[debugModeLength] = decoder.fromValue(decoder.toValue(codePoint) - (debugModeSeed ^ debugModeLength));
                        debugModeLength++;
                    }
                    String debugModeKey = new String(debugModeCodes, 0, debugModeLength);
                    a.setDebugModeEnabled(apmConfig.optBoolean(debugModeKey, false));

                    short syncIntervalSeed = (short) (IntSource.nextInt() ^ 0x3426);
                    short syncIntervalStep = (short) (IntSource.nextInt() ^ 0x1dda);
                    int[] syncIntervalCodes = new int["".length()];
                    StringCursor syncIntervalCursor = new StringCursor("");
                    int syncIntervalLength = 0;
                    while (syncIntervalCursor.hasNext()) {
                        int codePoint = syncIntervalCursor.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        int value = decoder.toValue(codePoint);
                        syncIntervalCodes[syncIntervalLength] = decoder.fromValue((KeyTable.KEYS[syncIntervalLength % KeyTable.KEYS.length] ^ syncIntervalSeed + syncIntervalSeed + syncIntervalLength * syncIntervalStep) + value);
                        syncIntervalLength++;
                    }
                    String syncIntervalKey = new String(syncIntervalCodes, 0, syncIntervalLength);
                    a.setSyncInterval(apmConfig.optLong(syncIntervalKey, 21600L));

                    short extraFlagSeed = (short) (KeySource.nextKey() ^ 0x516);
                    int[] extraFlagCodes = new int["".length()];
                    StringCursor extraFlagCursor = new StringCursor("");
                    int extraFlagLength = 0;
                    while (extraFlagCursor.hasNext()) {
                        int codePoint = extraFlagCursor.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        extraFlagCodes[extraFlagLength] = decoder.fromValue(extraFlagSeed + extraFlagLength + decoder.toValue(codePoint));
                        extraFlagLength++;
                    }
                    String extraFlagKey = new String(extraFlagCodes, 0, extraFlagLength);
                    a.w(apmConfig.optBoolean(extraFlagKey, false));

                    short limitSeed = (short) (RandomSource2.getEntropyInt() ^ 0xffffd120);
                    int[] limitCodes = new int["".length()];
                    StringCursor limitCursor = new StringCursor("");
                    int limitLength = 0;
                    while (limitCursor.hasNext()) {
                        int codePoint = limitCursor.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                        limitCodes[limitLength] = decoder.fromValue(limitSeed + limitSeed + limitLength + decoder.toValue(codePoint));
                        limitLength++;
                    }
                    String limitKey = new String(limitCodes, 0, limitLength);
                    a.e(apmConfig.optInt(limitKey, 300));

                    a(apmConfig, fallbackPlugins);
                    a(apmConfig);
                    a(apmConfig, root);
                    e(apmConfig);
                    b(apmConfig);
                }

                a(root, plugins);
                success = true;
            } catch (JSONException exception) {
                c.a(exception.getMessage() != null ? exception.getMessage() : "", exception);
            }
        }

        if (a.V()) {
            StringBuilder builder = new StringBuilder();

            short headerSeed = (short) (IntSource.nextInt() ^ 0x5574);
            short headerStep = (short) (IntSource.nextInt() ^ 0x2723);
            int[] headerCodes = new int["".length()];
            StringCursor headerCursor = new StringCursor("");
            int headerLength = 0;
            while (headerCursor.hasNext()) {
                int codePoint = headerCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                headerCodes[headerLength] = decoder.fromValue(headerSeed + headerLength + decoder.toValue(codePoint) - headerStep);
                headerLength++;
            }
            builder.append(new String(headerCodes, 0, headerLength)).append(a.V());

            short secondLabelSeed = (short) (RegisterBank.getHashSeed() ^ 0xffff936f);
            int[] secondLabelCodes = new int["".length()];
            StringCursor secondLabelCursor = new StringCursor("");
            int secondLabelLength = 0;
            while (secondLabelCursor.hasNext()) {
                int codePoint = secondLabelCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                secondLabelCodes[secondLabelLength] = decoder.fromValue(decoder.toValue(codePoint) - (secondLabelSeed + secondLabelSeed + secondLabelLength));
                secondLabelLength++;
            }
            builder.append(new String(secondLabelCodes, 0, secondLabelLength)).append(a.J());

            short thirdLabelSeed = (short) (IntSource.nextInt() ^ 0x1ac2);
            int[] thirdLabelCodes = new int["".length()];
            StringCursor thirdLabelCursor = new StringCursor("");
            int thirdLabelLength = 0;
            while (thirdLabelCursor.hasNext()) {
                int codePoint = thirdLabelCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                int value = decoder.toValue(codePoint);
                thirdLabelCodes[thirdLabelLength] = decoder.fromValue((KeyTable.KEYS[thirdLabelLength % KeyTable.KEYS.length] ^ thirdLabelSeed + thirdLabelSeed + thirdLabelLength) + value);
                thirdLabelLength++;
            }
            builder.append(new String(thirdLabelCodes, 0, thirdLabelLength)).append(a.O())
                    .append(KeyTable.reveal("", (short) (SeededRandom.nextInt3() ^ 0x52ed))).append(a.m())
                    .append(WordDecoder.decode("", (short) (KeySource.nextKey() ^ 0x5fe), (short) (KeySource.nextKey() ^ 0xd63))).append(a.K());

            short lastLabelSeed = (short) (SeedKeyProviderB.getKey() ^ 0x4e29);
            short lastLabelStep = (short) (SeedKeyProviderB.getKey() ^ 0x454b);
            int[] lastLabelCodes = new int["".length()];
            StringCursor lastLabelCursor = new StringCursor("");
            int lastLabelLength = 0;
            while (lastLabelCursor.hasNext()) {
                int codePoint = lastLabelCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                lastLabelCodes[lastLabelLength] = decoder.fromValue(decoder.toValue(codePoint) - (lastLabelSeed + lastLabelLength) - lastLabelStep);
                lastLabelLength++;
            }
            c.g(builder.append(new String(lastLabelCodes, 0, lastLabelLength)).append(a.S()).toString());
        } else {
            c.g(LiteralDecoder.decode("", (short) (RandomSource3.nextInt2() ^ 0xffffc86d)));
            a(fallbackPlugins);
        }

        return success;
    }

    public void b() {
        f.b();
    }

    public void b(String configKey) {
        f.a(configKey);
    }

    public void e(JSONObject nestedApmConfig) {
        JSONObject apmConfig;
        if (nestedApmConfig != null) {
            short apmKeySeed = (short) (KeySource.nextKey() ^ 0x64b3);
            short apmKeyStep = (short) (KeySource.nextKey() ^ 0x3a97);
            int[] apmKeyCodes = new int["".length()];
            StringCursor apmKeyCursor = new StringCursor("");
            int apmKeyLength = 0;
            while (apmKeyCursor.hasNext()) {
                int codePoint = apmKeyCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                apmKeyCodes[apmKeyLength] = decoder.fromValue(decoder.toValue(codePoint) - (apmKeyLength * apmKeyStep ^ apmKeySeed));
                apmKeyLength++;
            }
            apmConfig = nestedApmConfig.optJSONObject(new String(apmKeyCodes, 0, apmKeyLength));
        } else {
            apmConfig = null;
        }

        if (apmConfig != null) {
            String enabledKey = TokenDecoder.decode("", (short) (RandomSource2.getEntropyInt() ^ 0xffffb8b3), (short) (RandomSource2.getEntropyInt() ^ 0xffffe62e));
            boolean isEnabled = apmConfig.optBoolean(enabledKey, false);

            String nestedKey = TextDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffa1be), (short) (RandomSource.nextInt() ^ 0xffffff48));
            boolean isNestedEnabled = d(apmConfig.optJSONObject(nestedKey));

            a.t(isEnabled);

            if (!isEnabled && !isNestedEnabled) {
                n();
                return;
            }

            String firstThresholdKey = KeyTable.decode("", (short) (RandomSource.nextInt() ^ 0xffffbdaf));
            a.a((float) apmConfig.optDouble(firstThresholdKey, 16700.0));

            String secondThresholdKey = StringDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffe3e5), (short) (RandomSource.nextInt() ^ 0xffffab78));
            a.b((float) apmConfig.optDouble(secondThresholdKey, 250000.0));

            String lowThresholdKey = ConstantDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffa53b));
            long lowThreshold = apmConfig.optLong(lowThresholdKey, 200L);
            a.d(lowThreshold);

            String highThresholdKey = EntryDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffdcf2));
            a.h(apmConfig.optLong(highThresholdKey, 1000L));
            return;
        }

        short messageSeed = (short) (IntSource.nextInt() ^ 0x5fd1);
        short messageStep = (short) (IntSource.nextInt() ^ 0x1234);
        int[] messageCodes = new int["".length()];
        StringCursor messageCursor = new StringCursor("");
        int messageLength = 0;
        while (messageCursor.hasNext()) {
            int codePoint = messageCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            int value = decoder.toValue(codePoint);
            messageCodes[messageLength] = decoder.fromValue((KeyTable.KEYS[messageLength % KeyTable.KEYS.length] ^ messageSeed + messageSeed + messageLength * messageStep) + value);
            messageLength++;
        }
        c.g(new String(messageCodes, 0, messageLength));
        n();
    }

    private void a() {
        j cm = com.instabug.apm.di.i.v();
        if (cm != null) {
            cm.z();
        }
    }

    private void a(JSONObject config) {
        short apmConfigSeed = (short) (RandomSource.nextInt() ^ 0xffffb6a0);
        short apmConfigStep = (short) (RandomSource.nextInt() ^ 0xffffa3b1);
        int[] apmConfigCodes = new int["".length()];
        StringCursor apmConfigCursor = new StringCursor("");
        int apmConfigLength = 0;
        while (apmConfigCursor.hasNext()) {
            int codePoint = apmConfigCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            apmConfigCodes[apmConfigLength] = decoder.fromValue(decoder.toValue(codePoint) - (KeyTable.KEYS[apmConfigLength % KeyTable.KEYS.length] ^ apmConfigLength * apmConfigStep + apmConfigSeed));
            apmConfigLength++;
        }
        JSONObject apmConfig = config.optJSONObject(new String(apmConfigCodes, 0, apmConfigLength));

        if (apmConfig != null) {
            short flagSeed = (short) (RandomSource3.nextInt2() ^ 0xffffbd28);
            int[] flagCodes = new int["".length()];
            StringCursor flagCursor = new StringCursor("");
            int flagLength = 0;
            while (flagCursor.hasNext()) {
                int codePoint = flagCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                flagCodes[flagLength] = decoder.fromValue(decoder.toValue(codePoint) - (flagSeed + flagLength));
                flagLength++;
            }
            boolean flagValue = apmConfig.optBoolean(new String(flagCodes, 0, flagLength), false);
            a.f(flagValue);

            c(apmConfig);
            f(apmConfig);

            if (!flagValue) {
                h();
                b(StringDecoder.decode("", (short) (IntSource.nextInt() ^ 0x7666), (short) (IntSource.nextInt() ^ 0x7e13)));
            } else {
                short lowThresholdSeed = (short) (RandomSource2.getEntropyInt() ^ 0xffffeec8);
                int[] lowThresholdCodes = new int["".length()];
                StringCursor lowThresholdCursor = new StringCursor("");
                int lowThresholdLength = 0;
                while (lowThresholdCursor.hasNext()) {
                    int codePoint = lowThresholdCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    lowThresholdCodes[lowThresholdLength] = decoder.fromValue((lowThresholdSeed ^ lowThresholdLength) + decoder.toValue(codePoint));
                    lowThresholdLength++;
                }
                a.i(apmConfig.optLong(new String(lowThresholdCodes, 0, lowThresholdLength), 200L));

                short highThresholdSeed = (short) (RandomSource.nextInt() ^ 0xffff935d);
                int[] highThresholdCodes = new int["".length()];
                StringCursor highThresholdCursor = new StringCursor("");
                int highThresholdLength = 0;
                while (highThresholdCursor.hasNext()) {
                    int codePoint = highThresholdCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    highThresholdCodes[highThresholdLength] = decoder.fromValue(decoder.toValue(codePoint) - (highThresholdSeed ^ highThresholdLength));
                    highThresholdLength++;
                }
                a.j(apmConfig.optLong(new String(highThresholdCodes, 0, highThresholdLength), 1000L));
            }

            short sampledSeed = (short) (SeededRandom.nextInt3() ^ 0x7276);
            short sampledStep = (short) (SeededRandom.nextInt3() ^ 0x1c60);
            int[] sampledCodes = new int["".length()];
            StringCursor sampledCursor = new StringCursor("");
            int sampledLength = 0;
            while (sampledCursor.hasNext()) {
                int codePoint = sampledCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                int value = decoder.toValue(codePoint);
                sampledCodes[sampledLength] = decoder.fromValue((KeyTable.KEYS[sampledLength % KeyTable.KEYS.length] ^ sampledSeed + sampledSeed + sampledLength * sampledStep) + value);
                sampledLength++;
            }
            boolean sampledValue = apmConfig.optBoolean(new String(sampledCodes, 0, sampledLength), false);
            a.g(sampledValue);

            boolean firstEnabled = a.O();
            boolean secondEnabled = a.b();

            if (!flagValue && !firstEnabled && !secondEnabled) {
                b();
            }
            return;
        }

        short messageSeed = (short) (SeededRandom.nextInt3() ^ 0x6963);
        int[] messageCodes = new int["".length()];
        StringCursor messageCursor = new StringCursor("");
        int messageLength = 0;
        while (messageCursor.hasNext()) {
            int codePoint = messageCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            messageCodes[messageLength] = decoder.fromValue(messageSeed + messageLength + decoder.toValue(codePoint));
            messageLength++;
        }
        c.g(new String(messageCodes, 0, messageLength));
        h();
        j();
        o();
        b();
    }

    private void a(JSONObject nestedApmConfig, com.instabug.apm.networkinterception.configuration.a networkSettings) {
        networkSettings.a(nestedApmConfig.optBoolean(KeyTable.unmask("", (short) (RandomSource2.getEntropyInt() ^ 0xfffff167)), true));

        short domainsSeed = (short) (SeedKeyProviderB.getKey() ^ 0x250);
        int[] domainsCodes = new int["".length()];
        StringCursor domainsCursor = new StringCursor("");
        int domainsLength = 0;
        while (domainsCursor.hasNext()) {
            int codePoint = domainsCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            domainsCodes[domainsLength] = decoder.fromValue(decoder.toValue(codePoint) - (KeyTable.KEYS[domainsLength % KeyTable.KEYS.length] ^ domainsSeed + domainsLength));
            domainsLength++;
        }
        JSONArray domainsArray = nestedApmConfig.optJSONArray(new String(domainsCodes, 0, domainsLength));
        if (domainsArray != null) {
            try {
                HashSet<String> domains = new HashSet<>();
                for (int i = 0; i < domainsArray.length(); i++) {
                    domains.add(domainsArray.getString(i));
                }
                networkSettings.a(domains);
                return;
            } catch (JSONException e) {
                networkSettings.b();

                short messageSeed = (short) (IntSource.nextInt() ^ 0x4e12);
                short messageStep = (short) (IntSource.nextInt() ^ 0x568);
                int[] messageCodes = new int["".length()];
                StringCursor messageCursor = new StringCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int codePoint = messageCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    messageCodes[messageLength] = decoder.fromValue(messageSeed + messageLength + decoder.toValue(codePoint) - messageStep);
                    messageLength++;
                }
                IBGDiagnostics.reportNonFatal(e, new String(messageCodes, 0, messageLength));
                return;
            }
        }
        networkSettings.b();
    }

    private void a(JSONObject configJson, JSONObject remoteConfigSdk) {
        short networkTracesSeed = (short) (SeededRandom.nextInt3() ^ 0x156c);
        int[] networkTracesCodes = new int["".length()];
        StringCursor networkTracesCursor = new StringCursor("");
        int networkTracesLength = 0;
        while (networkTracesCursor.hasNext()) {
            int codePoint = networkTracesCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            networkTracesCodes[networkTracesLength] = decoder.fromValue(decoder.toValue(codePoint) - (networkTracesSeed + networkTracesSeed + networkTracesLength));
            networkTracesLength++;
        }
        JSONObject networkTracesJson = configJson.optJSONObject(new String(networkTracesCodes, 0, networkTracesLength));

        if (networkTracesJson != null) {
            short isEnabledSeed = (short) (RegisterBank.getHashSeed() ^ 0xffff864a);
            int[] isEnabledCodes = new int["".length()];
            StringCursor isEnabledCursor = new StringCursor("");
            int isEnabledLength = 0;
            while (isEnabledCursor.hasNext()) {
                int codePoint = isEnabledCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                int value = decoder.toValue(codePoint);
                isEnabledCodes[isEnabledLength] = decoder.fromValue((KeyTable.KEYS[isEnabledLength % KeyTable.KEYS.length] ^ isEnabledSeed + isEnabledSeed + isEnabledLength) + value);
                isEnabledLength++;
            }
            boolean isEnabled = networkTracesJson.optBoolean(new String(isEnabledCodes, 0, isEnabledLength), false);

            a.i(isEnabled);
            if (!isEnabled) {
                k();
                e();
            } else {
                short lowThresholdSeed = (short) (SeededRandom.nextInt3() ^ 0x64e1);
                int[] lowThresholdCodes = new int["".length()];
                StringCursor lowThresholdCursor = new StringCursor("");
                int lowThresholdLength = 0;
                while (lowThresholdCursor.hasNext()) {
                    int codePoint = lowThresholdCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    lowThresholdCodes[lowThresholdLength] = decoder.fromValue(decoder.toValue(codePoint) - (lowThresholdSeed + lowThresholdSeed + lowThresholdSeed + lowThresholdLength));
                    lowThresholdLength++;
                }
                long lowThresholdValue = networkTracesJson.optLong(new String(lowThresholdCodes, 0, lowThresholdLength), 200L);
                a.f(lowThresholdValue);

                String highThresholdKey = WordDecoder.decode("", (short) (RandomSource3.nextInt2() ^ 0xffffc81f), (short) (RandomSource3.nextInt2() ^ 0xffffdf71));
                long highThresholdValue = networkTracesJson.optLong(highThresholdKey, 1000L);
                a.a(highThresholdValue);

                short retryCountSeed = (short) (IntSource.nextInt() ^ 0x5cd5);
                short retryCountStep = (short) (IntSource.nextInt() ^ 0x49);
                int[] retryCountCodes = new int["".length()];
                StringCursor retryCountCursor = new StringCursor("");
                int retryCountLength = 0;
                while (retryCountCursor.hasNext()) {
                    int codePoint = retryCountCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    retryCountCodes[retryCountLength] = decoder.fromValue(decoder.toValue(codePoint) - (retryCountSeed + retryCountLength) - retryCountStep);
                    retryCountLength++;
                }
                int retryCountValue = networkTracesJson.optInt(new String(retryCountCodes, 0, retryCountLength), 5);
                a.c(retryCountValue);

                short firstOptionSeed = (short) (RandomSource2.getEntropyInt() ^ 0xfffff6a2);
                int[] firstOptionCodes = new int["".length()];
                StringCursor firstOptionCursor = new StringCursor("");
                int firstOptionLength = 0;
                while (firstOptionCursor.hasNext()) {
                    int codePoint = firstOptionCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    firstOptionCodes[firstOptionLength] = decoder.fromValue(firstOptionSeed + firstOptionSeed + firstOptionSeed + firstOptionLength + decoder.toValue(codePoint));
                    firstOptionLength++;
                }
                boolean firstOptionValue = networkTracesJson.optBoolean(new String(firstOptionCodes, 0, firstOptionLength), false);
                a.r(firstOptionValue);
                if (!firstOptionValue) {
                    c();
                }

                String secondOptionKey = PhraseDecoder.decode("", (short) (KeySource.nextKey() ^ 0x2408), (short) (KeySource.nextKey() ^ 0x3752));
                boolean secondOptionValue = networkTracesJson.optBoolean(secondOptionKey, false);
                a.k(secondOptionValue);
                if (!secondOptionValue) {
                    d();
                }

                b(networkTracesJson, remoteConfigSdk);
            }
        } else {
            short messageSeed = (short) (RandomSource3.nextInt2() ^ 0xffff8974);
            short messageStep = (short) (RandomSource3.nextInt2() ^ 0xffffa1f9);
            int[] messageCodes = new int["".length()];
            StringCursor messageCursor = new StringCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int codePoint = messageCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                messageCodes[messageLength] = decoder.fromValue((messageLength * messageStep ^ messageSeed) + decoder.toValue(codePoint));
                messageLength++;
            }
            c.g(new String(messageCodes, 0, messageLength));
            k();
            e();
        }
        f();
    }

    private void a(JSONObject config, k[] plugins) {
        for (k plugin : plugins) {
            if (plugin != null) {
                plugin.a(config);
            }
        }
    }

    private void a(k[] plugins) {
        a.s(false);
        a.n(false);
        a.setDebugModeEnabled(false);
        a.setSyncInterval(21600L);
        a.p();
        a.k();
        k();
        e();
        n();
        h();
        j();
        o();
        b();
        i();
        a();
        g();
        b(plugins);
    }

    private void b(JSONObject config) {
        String retryKey = TextDecoder.decode("", (short) (KeySource.nextKey() ^ 0x3906), (short) (KeySource.nextKey() ^ 0x3c15));
        JSONObject retryConfig = config.optJSONObject(retryKey);

        boolean enabledRetry = false;
        if (retryConfig != null) {
            short enabledSeed = (short) (RegisterBank.getHashSeed() ^ 0xffff9412);
            int[] enabledCodes = new int["".length()];
            StringCursor enabledCursor = new StringCursor("");
            int enabledLength = 0;
            while (enabledCursor.hasNext()) {
                int codePoint = enabledCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                enabledCodes[enabledLength] = decoder.fromValue(decoder.toValue(codePoint) - (enabledSeed + enabledLength));
                enabledLength++;
            }
            enabledRetry = retryConfig.optBoolean(new String(enabledCodes, 0, enabledLength), false);
            a.e(enabledRetry);

            String highLimitKey = StringDecoder.decode("", (short) (SeedKeyProviderB.getKey() ^ 0x734d), (short) (SeedKeyProviderB.getKey() ^ 0x45c2));
            int highLimit = retryConfig.optInt(highLimitKey, 1000);
            a.d(highLimit);

            String lowLimitKey = ConstantDecoder.decode("", (short) (SeedKeyProviderB.getKey() ^ 0x534e));
            int lowLimit = retryConfig.optInt(lowLimitKey, 200);
            a.b(lowLimit);
        } else {
            i();
        }

        if (!enabledRetry) {
            g();
        }
    }

    private void b(JSONObject nestedConfig, com.instabug.apm.networkinterception.configuration.a networkSettings) {
        networkSettings.c(nestedConfig.optBoolean(EntryDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffff970e)), false));

        if (!networkSettings.e()) {
            f.j();
        }
    }

    private void b(JSONObject baseTraceIntervals, JSONObject rootSdk) {
        com.instabug.apm.networkinterception.configuration.a networkSettings = b;
        if (networkSettings != null) {
            a(baseTraceIntervals, networkSettings);
            b(baseTraceIntervals, b);

            boolean networkConfig = true;
            if (rootSdk != null) {
                short remoteSeed = (short) (RandomSource2.getEntropyInt() ^ 0xffff8408);
                short remoteStep = (short) (RandomSource2.getEntropyInt() ^ 0xffffa421);
                int[] remoteCodes = new int["".length()];
                StringCursor remoteCursor = new StringCursor("");
                int remoteLength = 0;
                while (remoteCursor.hasNext()) {
                    int codePoint = remoteCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    int value = decoder.toValue(codePoint);
                    remoteCodes[remoteLength] = decoder.fromValue((KeyTable.KEYS[remoteLength % KeyTable.KEYS.length] ^ remoteSeed + remoteSeed + remoteLength * remoteStep) + value);
                    remoteLength++;
                }
                networkConfig = rootSdk.optBoolean(new String(remoteCodes, 0, remoteLength), true);
            }

            b.b(networkConfig);
        }
    }

    public static void b(k[] plugins) {
        for (k plugin : plugins) {
            if (plugin != null) {
                plugin.reset();
            }
        }
    }

    private void c() {
        f.g();
    }

    private void c(JSONObject apmSettings) {
        short configKeySeed = (short) (SeedKeyProviderB.getKey() ^ 0x113e);
        int[] configKeyCodes = new int["".length()];
        StringCursor configKeyCursor = new StringCursor("");
        int configKeyLength = 0;
        while (configKeyCursor.hasNext()) {
            int codePoint = configKeyCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            configKeyCodes[configKeyLength] = decoder.fromValue(configKeySeed + configKeyLength + decoder.toValue(codePoint));
            configKeyLength++;
        }
        String configKey = new String(configKeyCodes, 0, configKeyLength);
        JSONObject nestedConfig = apmSettings.optJSONObject(configKey);

        if (nestedConfig != null) {
            boolean flagValue = nestedConfig.optBoolean(KeyTable.unmask("", (short) (RandomSource2.getEntropyInt() ^ 0xffffd7fe)), false);

            a.c(flagValue);

            if (!flagValue) {
                j();
                b(configKey);
            } else {
                short lowThresholdSeed = (short) (KeySource.nextKey() ^ 0x1a47);
                int[] lowThresholdCodes = new int["".length()];
                StringCursor lowThresholdCursor = new StringCursor("");
                int lowThresholdLength = 0;
                while (lowThresholdCursor.hasNext()) {
                    int codePoint = lowThresholdCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    lowThresholdCodes[lowThresholdLength] = decoder.fromValue(decoder.toValue(codePoint) - (KeyTable.KEYS[lowThresholdLength % KeyTable.KEYS.length] ^ lowThresholdSeed + lowThresholdLength));
                    lowThresholdLength++;
                }
                long lowThresholdValue = nestedConfig.optLong(new String(lowThresholdCodes, 0, lowThresholdLength), 200L);

                a.g(lowThresholdValue);

                short highThresholdSeed = (short) (RandomSource.nextInt() ^ 0xffffb15f);
                short highThresholdStep = (short) (RandomSource.nextInt() ^ 0xffffb2b3);
                int[] highThresholdCodes = new int["".length()];
                StringCursor highThresholdCursor = new StringCursor("");
                int highThresholdLength = 0;
                while (highThresholdCursor.hasNext()) {
                    int codePoint = highThresholdCursor.next();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    highThresholdCodes[highThresholdLength] = decoder.fromValue(highThresholdSeed + highThresholdLength + decoder.toValue(codePoint) - highThresholdStep);
                    highThresholdLength++;
                }
                long highThresholdValue = nestedConfig.optLong(new String(highThresholdCodes, 0, highThresholdLength), 1000L);

                a.c(highThresholdValue);
            }

            boolean extraFlagValue = nestedConfig.optBoolean(KeyTable.restore("", (short) (SeedKeyProviderB.getKey() ^ 0x5265)), false);

            a.q(extraFlagValue);
            return;
        }
        b(configKey);
    }

    private void d() {
        f.h();
    }

    private boolean d(JSONObject traceSettings) {
        if (traceSettings != null) {
            short traceSeed = (short) (SeededRandom.nextInt3() ^ 0x42b9);
            int[] traceCodes = new int["".length()];
            StringCursor traceCursor = new StringCursor("");
            int traceLength = 0;
            while (traceCursor.hasNext()) {
                int codePoint = traceCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                int value = decoder.toValue(codePoint);
                traceCodes[traceLength] = decoder.fromValue((KeyTable.KEYS[traceLength % KeyTable.KEYS.length] ^ traceSeed + traceSeed + traceLength) + value);
                traceLength++;
            }
            boolean traceFlag = traceSettings.optBoolean(new String(traceCodes, 0, traceLength), false);

            short flushSeed = (short) (IntSource.nextInt() ^ 0x15bd);
            int[] flushCodes = new int["".length()];
            StringCursor flushCursor = new StringCursor("");
            int flushLength = 0;
            while (flushCursor.hasNext()) {
                int codePoint = flushCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                flushCodes[flushLength] = decoder.fromValue(decoder.toValue(codePoint) - (flushSeed + flushSeed + flushSeed + flushLength));
                flushLength++;
            }
            boolean flushFlag = traceSettings.optBoolean(new String(flushCodes, 0, flushLength), false);

            c settings = a;
            if (settings != null) {
                settings.j(traceFlag);
                a.y(flushFlag);
                return traceFlag;
            }
        }
        return false;
    }

    private void e() {
        f.i();
    }

    private void f() {
        if (!a.isW3CNetworkExternalTraceIdEnabled()) {
            f.k();
            return;
        }
        boolean isGeneratedW3cEnabled = a.isAttachingGeneratedW3CExternalTraceIdFeatureAvailable();
        boolean isCapturedW3cEnabled = a.isAttachingCapturedW3CExternalTraceIdFeatureAvailable();

        if (!isGeneratedW3cEnabled) {
            f.f();
        }

        if (!isCapturedW3cEnabled) {
            f.d();
        }
    }

    private void f(JSONObject captureSettings) {
        short configKeySeed = (short) (RandomSource2.getEntropyInt() ^ 0xffffb2a5);
        short configKeyStep = (short) (RandomSource2.getEntropyInt() ^ 0xffffa394);
        int[] configKeyCodes = new int["".length()];
        StringCursor configKeyCursor = new StringCursor("");
        int configKeyLength = 0;
        while (configKeyCursor.hasNext()) {
            int codePoint = configKeyCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            configKeyCodes[configKeyLength] = decoder.fromValue(decoder.toValue(codePoint) - (configKeySeed + configKeyLength) + configKeyStep);
            configKeyLength++;
        }
        String configKey = new String(configKeyCodes, 0, configKeyLength);
        JSONObject captureConfig = captureSettings.optJSONObject(configKey);
        if (captureConfig != null) {

            boolean flagValue = captureConfig.optBoolean(EntryDecoder.decodePair("", (short) (RandomSource.nextInt() ^ 0xffffca2c), (short) (RandomSource.nextInt() ^ 0xffff95db)), false);

            short lowThresholdSeed = (short) (RandomSource3.nextInt2() ^ 0xffffe527);
            int[] lowThresholdCodes = new int["".length()];
            StringCursor lowThresholdCursor = new StringCursor("");
            int lowThresholdLength = 0;
            while (lowThresholdCursor.hasNext()) {
                int codePoint = lowThresholdCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                lowThresholdCodes[lowThresholdLength] = decoder.fromValue(lowThresholdSeed + lowThresholdSeed + lowThresholdSeed + lowThresholdLength + decoder.toValue(codePoint));
                lowThresholdLength++;
            }
            long lowThresholdValue = captureConfig.optLong(new String(lowThresholdCodes, 0, lowThresholdLength), 200L);

            String highThresholdKey = PhraseDecoder.decode("", (short) (SeedKeyProviderB.getKey() ^ 0x31a9), (short) (SeedKeyProviderB.getKey() ^ 0x7a4a));
            long highThresholdValue = captureConfig.optLong(highThresholdKey, 1000L);

            short extraFlagSeed = (short) (RegisterBank.getHashSeed() ^ 0xffff8721);
            short extraFlagStep = (short) (RegisterBank.getHashSeed() ^ 0xffffe6ee);
            int[] extraFlagCodes = new int["".length()];
            StringCursor extraFlagCursor = new StringCursor("");
            int extraFlagLength = 0;
            while (extraFlagCursor.hasNext()) {
                int codePoint = extraFlagCursor.next();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                extraFlagCodes[extraFlagLength] = decoder.fromValue((extraFlagLength * extraFlagStep ^ extraFlagSeed) + decoder.toValue(codePoint));
                extraFlagLength++;
            }
            boolean extraFlagValue = captureConfig.optBoolean(new String(extraFlagCodes, 0, extraFlagLength), false);

            a.u(flagValue);
            a.k(lowThresholdValue);
            a.b(highThresholdValue);
            a.v(extraFlagValue);

            if (!flagValue) {
                b(configKey);
            }

        } else {
            o();
            if (!a.b()) {
                b(configKey);
            }
        }
    }

    public static void g() {
        com.instabug.apm.di.i.X().b();
    }

    private void h() {
        a.f(false);
        a.i(200L);
        a.j(1000L);
    }

    private void i() {
        a.B();
        a.y();
        a.n();
    }

    private void j() {
        a.c(false);
        a.g(200L);
        a.c(1000L);
    }

    private void k() {
        a.i(false);
        a.f(200L);
        a.a(1000L);
        a.c(5);
        a.r(false);
        a.k(false);
        com.instabug.apm.networkinterception.configuration.a networkSettings = b;
        if (networkSettings != null) {
            networkSettings.reset();
        }
    }

    private void l() {
        c settings = a;
        if (settings != null) {
            settings.t(false);
        }
    }

    private void m() {
        c settings = a;
        if (settings != null) {
            settings.j(false);
            a.y(false);
        }
    }

    private void n() {
        l();
        m();

        a.d(200L);
        a.h(1000L);
        a.b(250000.0F);
        a.a(16700.0F);
    }

    private void o() {
        a.l();
    }

}
