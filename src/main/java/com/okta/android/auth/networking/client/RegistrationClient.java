package com.okta.android.auth.networking.client;

import android.os.Bundle;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.okta.android.auth.analytics.EnrollmentEvent;
import com.okta.android.auth.constants.AndroidId;
import com.okta.android.auth.constants.AppInstanceId;
import com.okta.android.auth.constants.DeviceName;
import com.okta.android.auth.constants.OsVersion;
import com.okta.android.auth.logger.OkLog;
import com.okta.android.auth.networking.NetworkingUtils;
import com.okta.android.auth.networking.RegistrationListener;
import com.okta.android.auth.networking.request.RegisterFactorRequest;
import com.okta.android.auth.push.registration.PostFactorMapping;
import com.okta.android.auth.push.registration.PostKeysMapping;
import com.okta.android.auth.push.registration.PostProfileMapping;
import com.okta.android.auth.push.registration.PostRegistrationData;
import com.okta.android.auth.push.registration.RegistrationData;
import com.okta.android.auth.security.KeyPairHelper;
import com.okta.android.auth.storage.data.OrganizationValues;
import com.okta.lib.android.networking.framework.client.OKApiClient;
import com.okta.lib.android.networking.framework.exception.OktaNetworkingError;
import com.okta.lib.android.networking.framework.token.ApiToken;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import integrity.RandomSource;
import app.integrity.SecurityChecks;
import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.CertificateUtils;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;
import app.integrity.SeededRandom;
import app.integrity.KeySource;
import app.integrity.ReflectiveInvoker3;
import app.integrity.IntSource;
import app.integrity.KeyTable;

public class RegistrationClient {

    public static String TAG;
    public static final String REGID_KEY;
    public static final String ORGANIZATION_VALUES;
    public static final String IS_HW_KEYSTORE_REQUIRED_KEY;
    public static final String ENROLLMENT_METHOD;
    public static final String DOMAIN_KEY;
    public final OKApiClient okApiClient;
    public final String deviceName;
    public final String androidId;
    public final int osVersion;
    public final String appInstanceId;
    public final List<RegistrationListener> registeredListeners;

    // Constants are decoded character by character from their obfuscated form.
    static {
        TAG = KeyTable.decodeA("", (short) (RandomSource3.nextInt2() ^ 0xffffa290));

        short regIdKey = (short) (IntSource.nextValue() ^ 0x470d);
        int[] regIdChars = new int["".length()];
        StringCursor regIdCursor = new StringCursor("");
        int regIdLength = 0;
        while (regIdCursor.hasNext()) {
            int codePoint = regIdCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            regIdChars[regIdLength] = decoder.encode(decoder.decode(codePoint) - (KeyTable.KEYS[regIdLength % KeyTable.KEYS.length] ^ regIdKey + regIdLength));
            regIdLength++;
        }
        REGID_KEY = new String(regIdChars, 0, regIdLength);

        short orgValuesKey = (short) (KeySource.nextKeyInt() ^ 0xd92);
        short orgValuesOffset = (short) (KeySource.nextKeyInt() ^ 0x6331);
        int[] orgValuesChars = new int["".length()];
        StringCursor orgValuesCursor = new StringCursor("");
        int orgValuesLength = 0;
        while (orgValuesCursor.hasNext()) {
            int codePoint = orgValuesCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            orgValuesChars[orgValuesLength] = decoder.encode(orgValuesKey + orgValuesLength + decoder.decode(codePoint) - orgValuesOffset);
            orgValuesLength++;
        }
        ORGANIZATION_VALUES = new String(orgValuesChars, 0, orgValuesLength);

        IS_HW_KEYSTORE_REQUIRED_KEY = KeyTable.decodeB("", (short) (IntSource.nextValue() ^ 0x64a7));

        short methodKey = (short) (SeedKeyProviderB.nextSeed() ^ 0x5168);
        int[] methodChars = new int["".length()];
        StringCursor methodCursor = new StringCursor("");
        int methodLength = 0;
        while (methodCursor.hasNext()) {
            int codePoint = methodCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            methodChars[methodLength] = decoder.encode((KeyTable.KEYS[methodLength % KeyTable.KEYS.length] ^ methodKey + methodKey + methodLength) + value);
            methodLength++;
        }
        ENROLLMENT_METHOD = new String(methodChars, 0, methodLength);

        short domainKey = (short) (RegisterBank.getHashSeed() ^ 0xffff82f3);
        int[] domainChars = new int["".length()];
        StringCursor domainCursor = new StringCursor("");
        int domainLength = 0;
        while (domainCursor.hasNext()) {
            int codePoint = domainCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            domainChars[domainLength] = decoder.encode(decoder.decode(codePoint) - (domainKey + domainKey + domainKey + domainLength));
            domainLength++;
        }
        DOMAIN_KEY = new String(domainChars, 0, domainLength);
    }

    @Inject
    public RegistrationClient(
            final OKApiClient okApiClient,
            @DeviceName final String deviceName,
            @AndroidId final String androidId,
            @OsVersion final int osVersion,
            @AppInstanceId final String appInstanceId) {
        this.okApiClient = okApiClient;
        this.deviceName = deviceName;
        this.androidId = androidId;
        this.osVersion = osVersion;
        this.appInstanceId = appInstanceId;
        registeredListeners = Collections.synchronizedList(new ArrayList<>());
    }

    // Data Post

    private PostFactorMapping fillFactorPush(String cloudMessageToken, KeyPair okKeys) {
        PostFactorMapping factor = new PostFactorMapping();

        short typeKey = (short) (SeededRandom.nextInt3() ^ 0x11dc);
        short typeOffset = (short) (SeededRandom.nextInt3() ^ 0x6ddc);
        int[] typeChars = new int["".length()];
        StringCursor typeCursor = new StringCursor("");
        int typeLength = 0;
        while (typeCursor.hasNext()) {
            int codePoint = typeCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            typeChars[typeLength] = decoder.encode(decoder.decode(codePoint) - (typeKey + typeLength) + typeOffset);
            typeLength++;
        }
        factor.setFactorType(new String(typeChars, 0, typeLength));

        short providerKey = (short) (SeedKeyProviderB.nextSeed() ^ 0x5249);
        short providerOffset = (short) (SeedKeyProviderB.nextSeed() ^ 0x907);
        int[] providerChars = new int["".length()];
        StringCursor providerCursor = new StringCursor("");
        int providerLength = 0;
        while (providerCursor.hasNext()) {
            int codePoint = providerCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            providerChars[providerLength] = decoder.encode(decoder.decode(codePoint) - (providerKey + providerLength) - providerOffset);
            providerLength++;
        }
        factor.setProvider(new String(providerChars, 0, providerLength));
        factor.setDeviceToken(cloudMessageToken);
        factor.setKeys(fillKeys(okKeys));

        return factor;
    }

    private PostFactorMapping fillFactorTOTP() {
        PostFactorMapping factor = new PostFactorMapping();

        short typeKey = (short) (KeySource.nextKeyInt() ^ 0x5856);
        int[] typeChars = new int["".length()];
        StringCursor typeCursor = new StringCursor("");
        int typeLength = 0;
        while (typeCursor.hasNext()) {
            int codePoint = typeCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            typeChars[typeLength] = decoder.encode(typeKey + typeKey + typeKey + typeLength + decoder.decode(codePoint));
            typeLength++;
        }
        factor.setFactorType(new String(typeChars, 0, typeLength));
        factor.setProvider(ReflectiveInvoker3.decodeString("", (short) (RandomSource2.getEntropyInt() ^ 0xffffe4f4), (short) (RandomSource2.getEntropyInt() ^ 0xfffffa63)));

        return factor;
    }


    private ArrayList<PostFactorMapping> fillFactors(String cloudMessageToken, KeyPair okKeys) {

        ArrayList<PostFactorMapping> factors = new ArrayList<PostFactorMapping>();
        factors.add(fillFactorPush(cloudMessageToken, okKeys));
        factors.add(fillFactorTOTP());

        return factors;
    }


    private ArrayList<PostKeysMapping> fillKeys(KeyPair okKeys) {
        PostKeysMapping keysMapping = new PostKeysMapping();

        short ktyKey = (short) (RandomSource.nextInt() ^ 0xffffd8ed);
        short ktyStep = (short) (RandomSource.nextInt() ^ 0xfffff1ce);
        int[] ktyChars = new int["".length()];
        StringCursor ktyCursor = new StringCursor("");
        int ktyLength = 0;
        while (ktyCursor.hasNext()) {
            int codePoint = ktyCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            ktyChars[ktyLength] = decoder.encode((ktyLength * ktyStep ^ ktyKey) + decoder.decode(codePoint));
            ktyLength++;
        }
        keysMapping.setKty(new String(ktyChars, 0, ktyLength));

        short useKey = (short) (RandomSource2.getEntropyInt() ^ 0xfffff41b);
        short useStep = (short) (RandomSource2.getEntropyInt() ^ 0xffffc7fa);
        int[] useChars = new int["".length()];
        StringCursor useCursor = new StringCursor("");
        int useLength = 0;
        while (useCursor.hasNext()) {
            int codePoint = useCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            useChars[useLength] = decoder.encode(decoder.decode(codePoint) - (KeyTable.KEYS[useLength % KeyTable.KEYS.length] ^ useLength * useStep + useKey));
            useLength++;
        }
        keysMapping.setUse(new String(useChars, 0, useLength));
        keysMapping.setKid(KeyTable.decodeD("", (short) (RandomSource.nextInt() ^ 0xffff9d96)));

        try {
            ArrayList<String> x509CertificateChain = new ArrayList<String>();
            x509CertificateChain.add(KeyPairHelper.publicKeyToString(okKeys.getPublic()));
            keysMapping.setX5c(x509CertificateChain);
        } catch (GeneralSecurityException e) {
            OkLog.e(TAG, SecurityChecks.decodeString("", (short) (SeedKeyProviderB.nextSeed() ^ 0x766c), (short) (SeedKeyProviderB.nextSeed() ^ 0x488b)));
            throw new RuntimeException(CertificateUtils.decryptStringShort("", (short) (KeySource.nextKeyInt() ^ 0x3efe)));
        }

        ArrayList<PostKeysMapping> keys = new ArrayList<PostKeysMapping>();
        keys.add(keysMapping);

        return keys;
    }

    private PostProfileMapping fillProfile()
    {
        PostProfileMapping profile = new PostProfileMapping();
        profile.setUdid(androidId);

        short typeKey = (short) (IntSource.nextValue() ^ 0x5fab);
        int[] typeChars = new int["".length()];
        StringCursor typeCursor = new StringCursor("");
        int typeLength = 0;
        while (typeCursor.hasNext()) {
            int codePoint = typeCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            typeChars[typeLength] = decoder.encode(decoder.decode(codePoint) - (typeKey ^ typeLength));
            typeLength++;
        }
        profile.setDeviceType(new String(typeChars, 0, typeLength));
        profile.setName(deviceName);
        profile.setVersion(Integer.toString(osVersion));

        return profile;
    }

    private JSONObject getJSON(String cloudMessageToken, KeyPair okKeys) throws JSONException {

        PostRegistrationData postData = new PostRegistrationData();
        postData.setProfile(fillProfile());
        postData.setFactors(fillFactors(cloudMessageToken, okKeys));

        Gson gson = new Gson();
        String json = gson.toJson(postData);

        return new JSONObject(json);
    }

    // API Response Callbacks

    private void onErrorResponse(final OktaNetworkingError error, final Bundle bundle) {
        short messageKey = (short) (SeedKeyProviderB.nextSeed() ^ 0x50d9);
        short messageStep = (short) (SeedKeyProviderB.nextSeed() ^ 0x6b5d);
        int[] messageChars = new int["".length()];
        StringCursor messageCursor = new StringCursor("");
        int messageLength = 0;
        while (messageCursor.hasNext()) {
            int codePoint = messageCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            messageChars[messageLength] = decoder.encode((KeyTable.KEYS[messageLength % KeyTable.KEYS.length] ^ messageKey + messageKey + messageLength * messageStep) + value);
            messageLength++;
        }
        OkLog.e(RegistrationClient.TAG, new String(messageChars, 0, messageLength));

        final String orgId = bundle.getString(KeyTable.decodeC("", (short) (SeedKeyProviderB.nextSeed() ^ 0x6524)));
        final EnrollmentEvent.EnrollmentMethod enrollmentMethod = (EnrollmentEvent.EnrollmentMethod) bundle
                .getSerializable(KeyTable.decodeA("", (short) (KeySource.nextKeyInt() ^ 0x6277)));

        if (error.networkResponse == null) {
            short noResponseKey = (short) (IntSource.nextValue() ^ 0x50d0);
            int[] noResponseChars = new int["".length()];
            StringCursor noResponseCursor = new StringCursor("");
            int noResponseLength = 0;
            while (noResponseCursor.hasNext()) {
                int codePoint = noResponseCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                noResponseChars[noResponseLength] = decoder.encode(decoder.decode(codePoint) - (KeyTable.KEYS[noResponseLength % KeyTable.KEYS.length] ^ noResponseKey + noResponseLength));
                noResponseLength++;
            }
            reportExceptionToListeners(orgId, enrollmentMethod, new Exception(new String(noResponseChars, 0, noResponseLength)));
        } else {
            try {
                final JSONObject errorDetail = NetworkingUtils.logNetworkingErrorResponse(error);
                reportFailedToListeners(orgId, enrollmentMethod, error.networkResponse.statusCode, errorDetail);
            } catch (final JSONException e) {
                short parseKey = (short) (SeededRandom.nextInt3() ^ 0x25d5);
                short parseOffset = (short) (SeededRandom.nextInt3() ^ 0x1da);
                int[] parseChars = new int["".length()];
                StringCursor parseCursor = new StringCursor("");
                int parseLength = 0;
                while (parseCursor.hasNext()) {
                    int codePoint = parseCursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    parseChars[parseLength] = decoder.encode(parseKey + parseLength + decoder.decode(codePoint) - parseOffset);
                    parseLength++;
                }
                OkLog.e(RegistrationClient.TAG, new String(parseChars, 0, parseLength), e);
                reportExceptionToListeners(orgId, enrollmentMethod, e);
            }
        }

    }


    private void onResponse(final JSONObject response, final Bundle bundle) {
        final RegistrationData result = new Gson().fromJson(response.toString(), RegistrationData.class);
        final String orgId = bundle.getString(KeyTable.decodeB("", (short) (RandomSource3.nextInt2() ^ 0xffffab04)));
        final String accessToken = bundle.getString(FileCacheUtilKt.decodeText("", (short) (SeedKeyProviderB.nextSeed() ^ 0x354e)));

        short hwKey = (short) (RandomSource2.getEntropyInt() ^ 0xfffffbd1);
        int[] hwChars = new int["".length()];
        StringCursor hwCursor = new StringCursor("");
        int hwLength = 0;
        while (hwCursor.hasNext()) {
            int codePoint = hwCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            hwChars[hwLength] = decoder.encode(decoder.decode(codePoint) - (hwKey + hwKey + hwKey + hwLength));
            hwLength++;
        }
        final boolean isHwKeysExist = bundle.getBoolean(new String(hwChars, 0, hwLength), false);
        bundle.setClassLoader(OrganizationValues.class.getClassLoader());

        short valuesKey = (short) (RandomSource.nextInt() ^ 0xffffe53c);
        short valuesOffset = (short) (RandomSource.nextInt() ^ 0xffffa4e3);
        int[] valuesChars = new int["".length()];
        StringCursor valuesCursor = new StringCursor("");
        int valuesLength = 0;
        while (valuesCursor.hasNext()) {
            int codePoint = valuesCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            valuesChars[valuesLength] = decoder.encode(decoder.decode(codePoint) - (valuesKey + valuesLength) + valuesOffset);
            valuesLength++;
        }
        final OrganizationValues organizationValues = (OrganizationValues) bundle.getParcelable(new String(valuesChars, 0, valuesLength));

        short methodKey = (short) (SeededRandom.nextInt3() ^ 0x271a);
        short methodOffset = (short) (SeededRandom.nextInt3() ^ 0x534f);
        int[] methodChars = new int["".length()];
        StringCursor methodCursor = new StringCursor("");
        int methodLength = 0;
        while (methodCursor.hasNext()) {
            int codePoint = methodCursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            methodChars[methodLength] = decoder.encode(decoder.decode(codePoint) - (methodKey + methodLength) - methodOffset);
            methodLength++;
        }
        final EnrollmentEvent.EnrollmentMethod enrollmentMethod = (EnrollmentEvent.EnrollmentMethod) bundle
                .getSerializable(new String(methodChars, 0, methodLength));
        reportSuccessToListeners(result, accessToken, orgId, isHwKeysExist, organizationValues, enrollmentMethod);
    }

    // Public API

    public void addListener(RegistrationListener listener)
    {
        registeredListeners.add(listener);
    }

    public List<RegistrationListener> getRegisteredListeners() {
        return registeredListeners;
    }

    public void registerWithOkta(String cloudMessageToken, String accessToken, KeyPair okKeys, String orgId,
            boolean isHwKeystoreAvailable, OrganizationValues organizationValues,
            final EnrollmentEvent.EnrollmentMethod enrollmentMethod) {
        ApiToken token;
        JSONObject json;
        RegisterFactorRequest request;

        final Bundle bundle = new Bundle();

        try {
            token = new ApiToken(accessToken);
            json = getJSON(cloudMessageToken, okKeys);

            short orgIdKey = (short) (RandomSource.nextInt() ^ 0xffffdd2f);
            int[] orgIdChars = new int["".length()];
            StringCursor orgIdCursor = new StringCursor("");
            int orgIdLength = 0;
            while (orgIdCursor.hasNext()) {
                int codePoint = orgIdCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                orgIdChars[orgIdLength] = decoder.encode(orgIdKey + orgIdKey + orgIdKey + orgIdLength + decoder.decode(codePoint));
                orgIdLength++;
            }
            bundle.putString(new String(orgIdChars, 0, orgIdLength), orgId);
            bundle.putString(ReflectiveInvoker3.decodeString("", (short) (SeededRandom.nextInt3() ^ 0x1c5a), (short) (SeededRandom.nextInt3() ^ 0x3770)), cloudMessageToken);

            short hwKey = (short) (IntSource.nextValue() ^ 0x1222);
            short hwStep = (short) (IntSource.nextValue() ^ 0x4493);
            int[] hwChars = new int["".length()];
            StringCursor hwCursor = new StringCursor("");
            int hwLength = 0;
            while (hwCursor.hasNext()) {
                int codePoint = hwCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                hwChars[hwLength] = decoder.encode((hwLength * hwStep ^ hwKey) + decoder.decode(codePoint));
                hwLength++;
            }
            bundle.putBoolean(new String(hwChars, 0, hwLength), isHwKeystoreAvailable);

            short valuesKey = (short) (RandomSource.nextInt() ^ 0xffffc91b);
            short valuesStep = (short) (RandomSource.nextInt() ^ 0xffffc341);
            int[] valuesChars = new int["".length()];
            StringCursor valuesCursor = new StringCursor("");
            int valuesLength = 0;
            while (valuesCursor.hasNext()) {
                int codePoint = valuesCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                valuesChars[valuesLength] = decoder.encode(decoder.decode(codePoint) - (KeyTable.KEYS[valuesLength % KeyTable.KEYS.length] ^ valuesLength * valuesStep + valuesKey));
                valuesLength++;
            }
            bundle.putParcelable(new String(valuesChars, 0, valuesLength), organizationValues);

            short methodKey = (short) (SeedKeyProviderB.nextSeed() ^ 0x68f2);
            int[] methodChars = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int codePoint = methodCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                methodChars[methodLength] = decoder.encode(decoder.decode(codePoint) - (methodKey + methodLength));
                methodLength++;
            }
            bundle.putSerializable(new String(methodChars, 0, methodLength), enrollmentMethod);

            request = new RegisterFactorRequest(orgId, json, response -> onResponse(response, bundle),
                    error -> onErrorResponse(error, bundle), token, appInstanceId);
            OkLog.i(TAG, SecurityChecks.decodeString("", (short) (RegisterBank.getHashSeed() ^ 0xffffd4f7), (short) (RegisterBank.getHashSeed() ^ 0xffffd9c4)) + orgId);
            okApiClient.enqueueRequest(request);
        } catch (JSONException e) {
            OkLog.e(TAG, CertificateUtils.decryptStringShort("", (short) (IntSource.nextValue() ^ 0x59f5)), e);
            reportExceptionToListeners(orgId, enrollmentMethod, e);
        }
    }

    public void removeListener(RegistrationListener listener) {
        registeredListeners.remove(listener);
    }

    @VisibleForTesting
    public void reportExceptionToListeners(final String orgId,
                                    EnrollmentEvent.EnrollmentMethod enrollmentMethod,
                                    final Exception e) {
        for (RegistrationListener listener : ImmutableList.copyOf(registeredListeners)) {
            listener.onRegistrationFailed(orgId, enrollmentMethod, e);
        }
    }

    @VisibleForTesting
    public void reportFailedToListeners(
            final String orgId,
            EnrollmentEvent.EnrollmentMethod enrollmentMethod,
            final int errorCode,
            final JSONObject errorDetail
    ) {
        for (RegistrationListener listener : ImmutableList.copyOf(registeredListeners)) {
            listener.onRegistrationFailed(orgId, enrollmentMethod, errorCode, errorDetail);
        }
    }

    @VisibleForTesting
    public void reportSuccessToListeners(RegistrationData data, String accessToken, String orgId,
                                  boolean isHwKeyExists,
                                  OrganizationValues organizationValues,
                                  EnrollmentEvent.EnrollmentMethod enrollmentMethod) {
        for (RegistrationListener listener : ImmutableList.copyOf(registeredListeners)) {
            listener.onRegistrationSuccess(data, accessToken, orgId, isHwKeyExists, organizationValues, enrollmentMethod);
        }
    }
}
