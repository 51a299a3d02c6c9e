package com.okta.android.auth.networking.client;

import android.os.Bundle;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.okta.android.auth.constants.AppInstanceId;
import com.okta.android.auth.logger.OkLog;
import com.okta.android.auth.networking.NetworkingUtils;
import com.okta.android.auth.networking.UpdateListener;
import com.okta.android.auth.networking.request.UpdateFactorRequest;
import com.okta.lib.android.networking.framework.client.OKApiClient;
import com.okta.lib.android.networking.framework.exception.OktaNetworkError;
import com.okta.lib.android.networking.framework.exception.OktaNetworkingError;
import com.okta.lib.android.networking.framework.exception.OktaTimeoutError;
import com.okta.lib.android.networking.framework.token.JWTToken;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import integrity.RandomSource;
import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.StringDecoder;
import app.integrity.FileCacheUtilKt;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.MiscUtil;
import app.integrity.StringCursor;
import app.integrity.SeededRandom;
import app.integrity.KeySource;
import app.integrity.ReflectiveInvoker3;
import app.integrity.IntSource;
import app.integrity.KeyTable;

/**
 * Class to handle communications with the backend to update the registration id to
 * be used to send pushes.
 */
public class UpdateClient {
    public static String TAG;

    public static final String REGISTRATION_ID_KEY;
    public static final String PROFILE_KEY;
    public static final String EXTRAS_LEGACY_UPDATE_DATA;

    public final OKApiClient okApiClient;
    public final List<UpdateListener> registeredListeners;
    public final SignedJwtGenerator signedJwtGenerator;
    public final String appInstanceId;

    static {
        TAG = "";
        short tagKey = (short) (RandomSource2.seed() ^ 0xffffb67a);
        int[] tagCodes = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            tagCodes[tagLength] = decoder.fromCode(tagKey + tagLength + decoder.toCode(ch));
            tagLength++;
        }
        TAG = new String(tagCodes, 0, tagLength);
        REGISTRATION_ID_KEY = KeyTable.decode("", (short) (KeySource.seed() ^ 0x3104));
        PROFILE_KEY = MiscUtil.decode("", (short) (RandomSource.seed() ^ 0xffff8993));
        short extrasKey = (short) (SeededRandom.seed() ^ 0xb76);
        short extrasOffset = (short) (SeededRandom.seed() ^ 0x4b86);
        int[] extrasCodes = new int["".length()];
        StringCursor extrasCursor = new StringCursor("");
        int extrasLength = 0;
        while (extrasCursor.hasNext()) {
            int ch = extrasCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            extrasCodes[extrasLength] = decoder.fromCode(extrasKey + extrasLength + decoder.toCode(ch) - extrasOffset);
            extrasLength++;
        }
        EXTRAS_LEGACY_UPDATE_DATA = new String(extrasCodes, 0, extrasLength);
    }

    @Inject
    public UpdateClient(OKApiClient okApiClient, SignedJwtGenerator signedJwtGenerator, @AppInstanceId String appInstanceId) {
        this.okApiClient = okApiClient;
        this.signedJwtGenerator = signedJwtGenerator;
        this.registeredListeners = Collections.synchronizedList(new ArrayList<>());
        this.appInstanceId = appInstanceId;
    }

    public void addListener(UpdateListener updateListener) {
        this.registeredListeners.add(updateListener);
    }

    public List<UpdateListener> getRegisteredListeners() {
        return this.registeredListeners;
    }

    /**
     * Forms the request json body with the registration id
     * @param registrationId String
     * @return JSONObject
     * @throws JSONException
     * @throws UnsupportedEncodingException
     */
    private JSONObject getRequestBody(String registrationId)
            throws JSONException, UnsupportedEncodingException {
        JSONObject jsonObject = new JSONObject();
        JSONObject profileObject = new JSONObject();
        profileObject.put(KeyTable.decodeKey("", (short) (KeySource.seed() ^ 0x72e4)), registrationId);
        short profileKey = (short) (IntSource.seed() ^ 0x7daa);
        int[] profileCodes = new int["".length()];
        StringCursor profileCursor = new StringCursor("");
        int profileLength = 0;
        while (profileCursor.hasNext()) {
            int ch = profileCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            int code = decoder.toCode(ch);
            profileCodes[profileLength] = decoder.fromCode(
                    (KeyTable.VALUES[profileLength % KeyTable.VALUES.length] ^ profileKey + profileKey + profileLength) + code);
            profileLength++;
        }
        jsonObject.put(new String(profileCodes, 0, profileLength), profileObject);

        return jsonObject;
    }

    /**
     * Updates a factor on the backend with a particular registration id and notifies the
     * registered listeners of the result.
     */
    private void updateGcmRegistrationId(String registrationId, String keyId, String factorId,
                                         String authorizationToken, String tenantUrl, boolean isLegacy) {

        try {
            HashMap<String, Object> claims = new HashMap<>();
            claims.put(KeyTable.decodeName("", (short) (RegisterBank.seed() ^ 0xffffc7ed)), registrationId);
            final JWTToken jwtToken = signedJwtGenerator.generateSignedJwt(
                authorizationToken,
                tenantUrl,
                factorId,
                factorId,
                keyId,
                claims);
            if (jwtToken == null) {
                throw new GeneralSecurityException(FileCacheUtilKt.decode("", (short) (IntSource.seed() ^ 0x126e)));
            }

            final Bundle bundle = new Bundle();

            if (isLegacy) {
                short bundleKey = (short) (SeedKeyProviderB.seed() ^ 0x1c5a);
                short bundleOffset = (short) (SeedKeyProviderB.seed() ^ 0x5d9d);
                int[] bundleCodes = new int["".length()];
                StringCursor bundleCursor = new StringCursor("");
                int bundleLength = 0;
                while (bundleCursor.hasNext()) {
                    int ch = bundleCursor.next();
                    CharDecoder decoder = CharDecoder.of(ch);
                    bundleCodes[bundleLength] = decoder.fromCode(decoder.toCode(ch) - (bundleKey + bundleLength) + bundleOffset);
                    bundleLength++;
                }
                bundle.putParcelable(new String(bundleCodes, 0, bundleLength),
                    new UpdateListener.LegacyUpdateData(
                        factorId,
                        registrationId,
                        tenantUrl));
            }

            UpdateFactorRequest updateFactorRequest = new UpdateFactorRequest(authorizationToken,
                    factorId,
                    getRequestBody(registrationId),
                    /* method= */ 2,
                    response -> onResponse(bundle),
                    error -> onErrorResponse(error, bundle),
                    jwtToken, appInstanceId);
            short logKey = (short) (RandomSource3.seed() ^ 0xffffa2d7);
            short logOffset = (short) (RandomSource3.seed() ^ 0xffff92c0);
            int[] logCodes = new int["".length()];
            StringCursor logCursor = new StringCursor("");
            int logLength = 0;
            while (logCursor.hasNext()) {
                int ch = logCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                logCodes[logLength] = decoder.fromCode(decoder.toCode(ch) - (logKey + logLength) - logOffset);
                logLength++;
            }
            OkLog.i(TAG, new String(logCodes, 0, logLength));
            okApiClient.enqueueRequest(updateFactorRequest);
        } catch (JSONException | GeneralSecurityException | UnsupportedEncodingException e) {
            OkLog.e(TAG, ReflectiveInvoker3.decode("",
                    (short) (KeySource.seed() ^ 0x441c), (short) (KeySource.seed() ^ 0x2b1e)), e);
        }
    }

    @VisibleForTesting
    public void onErrorResponse(OktaNetworkingError error, Bundle extras) {
        short errorKey = (short) (RegisterBank.seed() ^ 0xffffde35);
        short errorStep = (short) (RegisterBank.seed() ^ 0xfffffb15);
        int[] errorCodes = new int["".length()];
        StringCursor errorCursor = new StringCursor("");
        int errorLength = 0;
        while (errorCursor.hasNext()) {
            int ch = errorCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            errorCodes[errorLength] = decoder.fromCode((errorLength * errorStep ^ errorKey) + decoder.toCode(ch));
            errorLength++;
        }
        OkLog.e(TAG, new String(errorCodes, 0, errorLength), error);
        extras.setClassLoader(UpdateListener.LegacyUpdateData.class.getClassLoader());
        UpdateListener.LegacyUpdateData data =
            extras.getParcelable(StringDecoder.decode("",
                    (short) (IntSource.seed() ^ 0x7640), (short) (IntSource.seed() ^ 0x4b44)));
        if (error instanceof OktaNetworkError || error instanceof OktaTimeoutError) {
            short connectivityKey = (short) (RandomSource.seed() ^ 0xffff87f0);
            short connectivityOffset = (short) (RandomSource.seed() ^ 0xfffff584);
            int[] connectivityCodes = new int["".length()];
            StringCursor connectivityCursor = new StringCursor("");
            int connectivityLength = 0;
            while (connectivityCursor.hasNext()) {
                int ch = connectivityCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                connectivityCodes[connectivityLength] = decoder.fromCode(
                        connectivityKey + connectivityLength + decoder.toCode(ch) + connectivityOffset);
                connectivityLength++;
            }
            OkLog.i(TAG, new String(connectivityCodes, 0, connectivityLength));
            reportConnectivityFailedToListeners(data, error);
            return;
        }

        try {
            JSONObject errorJsonObject = NetworkingUtils.logNetworkingErrorResponse(error);
            int statusCode = (error.networkResponse != null) ?
                    error.networkResponse.statusCode : -1;
            reportFailedToListeners(data, statusCode, errorJsonObject);
        } catch (JSONException e) {
            short parseKey = (short) (IntSource.seed() ^ 0x1386);
            int[] parseCodes = new int["".length()];
            StringCursor parseCursor = new StringCursor("");
            int parseLength = 0;
            while (parseCursor.hasNext()) {
                int ch = parseCursor.next();
                CharDecoder decoder = CharDecoder.of(ch);
                parseCodes[parseLength] = decoder.fromCode(decoder.toCode(ch) - (parseKey + parseLength));
                parseLength++;
            }
            OkLog.e(TAG, new String(parseCodes, 0, parseLength), e);
            reportExceptionToListeners(data, e);
        }
    }

    @VisibleForTesting
    public void onResponse(Bundle extras) {
        extras.setClassLoader(UpdateListener.LegacyUpdateData.class.getClassLoader());
        short dataKey = (short) (IntSource.seed() ^ 0x59ad);
        int[] dataCodes = new int["".length()];
        StringCursor dataCursor = new StringCursor("");
        int dataLength = 0;
        while (dataCursor.hasNext()) {
            int ch = dataCursor.next();
            CharDecoder decoder = CharDecoder.of(ch);
            dataCodes[dataLength] = decoder.fromCode((dataKey ^ dataLength) + decoder.toCode(ch));
            dataLength++;
        }
        UpdateListener.LegacyUpdateData data =
            extras.getParcelable(new String(dataCodes, 0, dataLength));

        reportSuccessToListeners(data);
    }

    @VisibleForTesting
    public void reportFailedToListeners(UpdateListener.LegacyUpdateData data, int statusCode, JSONObject responseBody) {
        for (UpdateListener updateListener : ImmutableList.copyOf(registeredListeners)) {
            updateListener.failedUpdate(data, statusCode, responseBody);
        }
    }

    @VisibleForTesting
    public void reportSuccessToListeners(UpdateListener.LegacyUpdateData data) {
        for (UpdateListener updateListener : ImmutableList.copyOf(registeredListeners)) {
            updateListener.successfulUpdate(data);
        }
    }

    @VisibleForTesting
    public void reportConnectivityFailedToListeners(UpdateListener.LegacyUpdateData data, OktaNetworkingError error) {
        for (UpdateListener updateListener : ImmutableList.copyOf(registeredListeners)) {
            updateListener.failedUpdateConnectivity(data, error);
        }
    }

    @VisibleForTesting
    public void reportExceptionToListeners(UpdateListener.LegacyUpdateData data, Exception exception) {
        for (UpdateListener updateListener : ImmutableList.copyOf(registeredListeners)) {
            updateListener.failedUpdate(data, exception);
        }
    }

    public void removeListener(UpdateListener updateListener)
    {
        this.registeredListeners.remove(updateListener);
    }

    /**
     * Updates the registration id for a legacy push factor.
     */
    public void updateGcmRegistrationIdForLegacyPushFactor(
        final String registrationId,
        final String factorId,
        final String authorizationToken,
        final String tenantUrl) {
        updateGcmRegistrationId(
            registrationId,
            /* keyId= */ "",
            factorId,
            authorizationToken,
            tenantUrl,
            /* isLegacy= */true);
    }

    /**
     * Updates the registration id for IdX enrollments.
     */
    public void updateCMRegistrationIdForIdXEnrollments(
        final String registrationId,
        final String factorId,
        final String keyId,
        final String tenantUrl) {
        updateGcmRegistrationId(registrationId, factorId, keyId,
            tenantUrl, null,
            /* isLegacy= */false);
    }
}
