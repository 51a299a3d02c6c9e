package com.okta.android.auth.networking.client;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.okta.android.auth.constants.ApplicationVersion;
import com.okta.android.auth.constants.BundleId;
import com.okta.android.auth.logger.OkLog;
import com.okta.android.auth.networking.ChallengeListener;
import com.okta.android.auth.networking.NetworkingUtils;
import com.okta.android.auth.networking.request.ChallengeResponseRequest;
import com.okta.android.auth.util.AnalyticsUtil;
import com.okta.android.auth.util.AuthenticatorKeyType;
import com.okta.lib.android.networking.framework.client.OKApiClient;
import com.okta.lib.android.networking.framework.exception.OktaNetworkingError;
import com.okta.lib.android.networking.framework.token.JWTToken;

import io.jsonwebtoken.security.SignatureException;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

import app.reflect.ApkUtils;
import app.reflect.ApkUtil;
import app.reflect.CodeUtils;
import app.reflect.CryptoHelper;
import app.reflect.Entropy;
import app.reflect.KeyTable;
import app.reflect.LongTable;
import app.reflect.Mapper2;
import app.reflect.MersenneRandom;
import app.reflect.ProbeUtils;
import app.reflect.Prng;
import app.reflect.RandomSource;
import app.reflect.RandomSource2;
import app.reflect.ReflectUtil;
import app.reflect.ReflectiveCalls;
import app.reflect.SeedKeys;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

/**
 * Sends response to a Authentication Challenge.
 */
@Singleton
public class ChallengeResponseClient {
    public static final String PLATFORM = CodeUtils.decodeName("", (short) (Prng.nextSeedInt() ^ 0x16c4), (short) (Prng.nextSeedInt() ^ 0x4d29));

    public static String TAG = ApkUtils.decryptString("", (short) (RandomSource.seedValue() ^ 0xffff86fa));

    public final OKApiClient okApiClient;

    public final List<ChallengeListener> registeredListeners;

    public final String appVersion;

    public final String bundleId;

    public final SignedJwtGenerator signedJwtGenerator;

    public final AnalyticsUtil analyticsUtil;

    @Inject
    public ChallengeResponseClient(final OKApiClient okApiClient,
                                   @ApplicationVersion final String appVersion,
                                   @BundleId final String bundleId,
                                   final SignedJwtGenerator signedJwtGenerator,
                                   final AnalyticsUtil analyticsUtil) {
        this.okApiClient = okApiClient;
        this.registeredListeners = Collections.synchronizedList(new ArrayList<>());
        this.appVersion = appVersion;
        this.bundleId = bundleId;
        this.signedJwtGenerator = signedJwtGenerator;
        this.analyticsUtil = analyticsUtil;
    }

    private Map<String, Object> getJWTClaims(final boolean isLegacyChallenge,
                                             @Nullable final Integer ageInSeconds,
                                             @Nullable final String clientInput) {
        final Map<String, Object> claims = new HashMap<>();

        final String deviceSignalType;
        if (isLegacyChallenge) {
            final short key = (short) (MersenneRandom.nextInt() ^ 0xffffb16e);
            final int[] codes = new int["".length()];
            final TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                final int codePoint = cursor.next();
                final Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                codes[index] = mapper.fromCode((key ^ index) + mapper.toCode(codePoint));
                index++;
            }
            deviceSignalType = new String(codes, 0, index);
        } else {
            final short key = (short) (Entropy.nextInt() ^ 0x519d);
            final short step = (short) (Entropy.nextInt() ^ 0x6160);
            final int[] codes = new int["".length()];
            final TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                final int codePoint = cursor.next();
                final Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                codes[index] = mapper.fromCode((index * step ^ key) + mapper.toCode(codePoint));
                index++;
            }
            deviceSignalType = new String(codes, 0, index);
        }
        claims.put(ReflectiveCalls.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffff8ef7), (short) (MersenneRandom.nextInt() ^ 0xffffff92)), deviceSignalType);

        final short flagKeySeed = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffe98b);
        final int[] flagKeyCodes = new int["".length()];
        final TextCursor flagKeyCursor = new TextCursor("");
        int flagKeyIndex = 0;
        while (flagKeyCursor.hasNext()) {
            final int codePoint = flagKeyCursor.next();
            final Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            flagKeyCodes[flagKeyIndex] = mapper.fromCode(flagKeySeed + flagKeySeed + flagKeySeed + flagKeyIndex + mapper.toCode(codePoint));
            flagKeyIndex++;
        }
        claims.put(new String(flagKeyCodes, 0, flagKeyIndex), Boolean.TRUE);
        claims.put(CryptoHelper.decodeCharArrayStr("", (short) (SeedSource.nextSeedInt() ^ 0xffffef14), (short) (SeedSource.nextSeedInt() ^ 0xffff9955)), appVersion);
        claims.put(ReflectiveCalls.encodeString("", (short) (RandomSource2.nextInt() ^ 0x2658), (short) (RandomSource2.nextInt() ^ 0x408f)), bundleId);

        final short extraKeySeed = (short) (Entropy.nextInt() ^ 0x79a3);
        final short extraKeyOffset = (short) (Entropy.nextInt() ^ 0x441e);
        final int[] extraKeyCodes = new int["".length()];
        final TextCursor extraKeyCursor = new TextCursor("");
        int extraKeyIndex = 0;
        while (extraKeyCursor.hasNext()) {
            final int codePoint = extraKeyCursor.next();
            final Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            extraKeyCodes[extraKeyIndex] = mapper.fromCode(extraKeySeed + extraKeyIndex + mapper.toCode(codePoint) + extraKeyOffset);
            extraKeyIndex++;
        }
        final String extraKey = new String(extraKeyCodes, 0, extraKeyIndex);
        final short extraValueSeed = (short) (LongTable.initCursor() ^ 0x2b69);
        final int[] extraValueCodes = new int["".length()];
        final TextCursor extraValueCursor = new TextCursor("");
        int extraValueIndex = 0;
        while (extraValueCursor.hasNext()) {
            final int codePoint = extraValueCursor.next();
            final Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            extraValueCodes[extraValueIndex] = mapper.fromCode(mapper.toCode(codePoint) - (extraValueSeed + extraValueIndex));
            extraValueIndex++;
        }
        claims.put(extraKey, new String(extraValueCodes, 0, extraValueIndex));
        if (ageInSeconds != null) { // optional field
            claims.put(ApkUtil.decodeName("", (short) (SeedSource.nextSeedInt() ^ 0xffffa626)), ageInSeconds);
        }
        if (!TextUtils.isEmpty(clientInput)) { // optional field
            claims.put(ApkUtil.decodeText("", (short) (Prng.nextSeedInt() ^ 0x57d)), clientInput);
        }
        return claims;
    }

    private JSONObject getJsonBody(final boolean isLegacyChallenge) throws JSONException {
        final JSONObject body = new JSONObject();
        final String isChallengedSuccessfulField;
        if (isLegacyChallenge) {
            isChallengedSuccessfulField = ApkUtils.decryptWithKeys("", (short) (MersenneRandom.nextInt() ^ 0xfffff2aa), (short) (MersenneRandom.nextInt() ^ 0xffffea13));
        } else {
            final short shift = (short) (SeedSource.nextSeedInt() ^ 0xffffb3e5);
            final short offset = (short) (SeedSource.nextSeedInt() ^ 0xffffaf41);
            final int[] codes = new int["".length()];
            final TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                final int codePoint = cursor.next();
                final Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                codes[index] = mapper.fromCode(mapper.toCode(codePoint) - (shift + index) + offset);
                index++;
            }
            isChallengedSuccessfulField = new String(codes, 0, index);
        }
        body.put(ReflectUtil.decodeString("", (short) (LongTable.initCursor() ^ 0x3635)), isChallengedSuccessfulField);
        return body;
    }

    /**
     * Add a {@link ChallengeListener} that listens for the status of the status of the challenge
     * response.
     *
     * @param registeredListener the {@link ChallengeListener}
     */
    public void addListener(final ChallengeListener registeredListener) {
        registeredListeners.add(registeredListener);
    }

    /**
     * Returns the list of {@link ChallengeListener} objects in this service.
     *
     * @return the list of {@link ChallengeListener} objects in this service.
     */
    public List<ChallengeListener> getListeners() {
        return registeredListeners;
    }

    public void onErrorResponse(final OktaNetworkingError error, final Bundle options) {
        final short key = (short) (RandomSource.seedValue() ^ 0xffffb911);
        final int[] codes = new int["".length()];
        final TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            final int codePoint = cursor.next();
            final Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            final int code = mapper.toCode(codePoint);
            final short[] keys = KeyTable.KEYS;
            codes[index] = mapper.fromCode((keys[index % keys.length] ^ key + key + index) + code);
            index++;
        }
        OkLog.e(TAG, new String(codes, 0, index));
        if (error.networkResponse == null) {
            OkLog.e(TAG, error.getMessage() != null ? error.getMessage() : error.toString());
            reportExceptionToListeners(options, new Exception(CryptoHelper.decodeString("", (short) (SeedSource.nextSeedInt() ^ 0xfffff40c))));
        } else {
            try {
                final JSONObject logData = NetworkingUtils.logNetworkingErrorResponse(error);
                reportFailedToListeners(options, error.networkResponse.statusCode, logData);
            } catch (final JSONException e) {
                OkLog.e(TAG, ProbeUtils.decodeLabel("", (short) (RandomSource2.nextInt() ^ 0x64b5)), e);
                reportExceptionToListeners(options, e);
            }
        }
    }

    /**
     * Remove a {@link ChallengeListener} that senses the status of the status of the challenge
     * response.
     *
     * @param registeredListener the {@link ChallengeListener} to remove.
     */
    public void removeListener(final ChallengeListener registeredListener) {
        registeredListeners.remove(registeredListener);
    }

    @VisibleForTesting
    public void reportExceptionToListeners(final Bundle options, final Exception e) {
        for (final ChallengeListener listener : ImmutableList.copyOf(registeredListeners)) {
            listener.failedUpdate(options, e);
        }
    }

    @VisibleForTesting
    public void reportFailedToListeners(final Bundle options, final int responseCode, final JSONObject body) {
        for (final ChallengeListener listener : ImmutableList.copyOf(registeredListeners)) {
            listener.failedUpdate(options, responseCode, body);
        }
    }

    @VisibleForTesting
    public void reportSuccessToListeners(final JSONObject result, final Bundle options) {
        for (final ChallengeListener listener : ImmutableList.copyOf(registeredListeners)) {
            listener.successfulUpdate(result, options);
        }
    }

    /**
     * Send a single {@link ChallengeResponseRequest} to the server asynchronously.
     * The response can be processed by a {@link ChallengeListener}.
     *
     * @param audience           the base url
     * @param isLegacyChallenge  whether the challenge is a legacy challenge
     * @param ageInSeconds       Optional attestation of the age of challenge
     * @param clientInput        a string as client input
     * @param challengeRequestId the challenge "jti" (JWT id)
     * @param cnonce             the cnonce stored in the challenge.
     * @param keyId              String representing a key pair id
     * @param userId             the user's id
     * @param deviceId           the device's id
     * @param signature          signed response for a user verification challenge
     * @param hashAlgorithm      plain text hash algorithm used by the client to hash the
     *                           clientInput
     * @param options            a bundle passed back to the {@link ChallengeListener} objects
     */
    public void sendResponse(final String audience,
                             final boolean isLegacyChallenge,
                             @Nullable final Integer ageInSeconds,
                             @Nullable final String clientInput,
                             final String challengeRequestId,
                             final String cnonce,
                             @Nullable final String keyId,
                             final String userId,
                             final String deviceId,
                             @Nullable final String signature,
                             @Nullable final String hashAlgorithm,
                             final Bundle options) {
        try {
            final Map<String, Object> claims = getJWTClaims(isLegacyChallenge, ageInSeconds, clientInput);

            final JWTToken jwtToken = signedJwtGenerator.generateSignedJwt(userId, deviceId, challengeRequestId, audience, cnonce, keyId, signature, hashAlgorithm, claims);
            if (Objects.equals(hashAlgorithm, AuthenticatorKeyType.USER_VERIFICATION.getValue())) {
                options.putBoolean(ApkUtils.decryptString("", (short) (Prng.nextSeedInt() ^ 0x7a9d)), true);
            }
            if (jwtToken != null) {
                final JSONObject requestBody = getJsonBody(isLegacyChallenge);
                final ChallengeResponseRequest request = new ChallengeResponseRequest(userId,
                    challengeRequestId,
                    requestBody,
                    audience,
                    (result) -> reportSuccessToListeners(result, options),
                    (error) -> onErrorResponse(error, options),
                    jwtToken,
                    analyticsUtil
                );
                final short offset = (short) (SeedSource.nextSeedInt() ^ 0xffffcae3);
                final short shift = (short) (SeedSource.nextSeedInt() ^ 0xffffcdcc);
                final int[] codes = new int["".length()];
                final TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    final int codePoint = cursor.next();
                    final Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                    codes[index] = mapper.fromCode(offset + index + mapper.toCode(codePoint) - shift);
                    index++;
                }
                final String logPrefix = new String(codes, 0, index);
                OkLog.i(TAG, logPrefix + isLegacyChallenge + CodeUtils.decodeWithKey("", (short) (RandomSource2.nextInt() ^ 0x255e)) + userId);
                okApiClient.enqueueRequest(request);
            } else {
                final short key = (short) (LongTable.initCursor() ^ 0x6a73);
                final short step = (short) (LongTable.initCursor() ^ 0x5822);
                final int[] codes = new int["".length()];
                final TextCursor cursor = new TextCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    final int codePoint = cursor.next();
                    final Mapper2 mapper = Mapper2.forCodePoint(codePoint);
                    codes[index] = mapper.fromCode((index * step ^ key) + mapper.toCode(codePoint));
                    index++;
                }
                throw new GeneralSecurityException(new String(codes, 0, index));
            }
        } catch (final JSONException | SignatureException | GeneralSecurityException e) {
            OkLog.e(TAG, ReflectiveCalls.decodeString("", (short) (RandomSource2.nextInt() ^ 0x6b90), (short) (RandomSource2.nextInt() ^ 0x54f8)), e);
            reportExceptionToListeners(options, e);
        }
    }
}
