package com.okta.android.auth.networking.client;

import android.text.TextUtils;

import com.okta.android.auth.constants.AppInstanceId;
import com.okta.android.auth.logger.OkLog;
import com.okta.android.auth.networking.NetworkingUtils;
import com.okta.android.auth.networking.request.UpdateFactorRequest;
import com.okta.lib.android.networking.framework.client.OKApiClient;
import com.okta.lib.android.networking.framework.exception.OktaNetworkingError;
import com.okta.lib.android.networking.framework.token.JWTToken;

import java.security.GeneralSecurityException;
import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONException;

import app.integrity.SeedKeyProviderB;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.CertificateUtils;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;
import app.integrity.SeededRandom;
import app.integrity.KeySource;
import app.integrity.CertUtils;
import app.integrity.KeyTable;

/**
 * Client to handle resetting a factor.
 */
public class ResetFactorClient {

    public static String TAG;

    public static final String ENROLLMENT_DOMAIN_KEY;

    public final OKApiClient okApiClient;
    public final SignedJwtGenerator signedJwtGenerator;
    public final String appInstanceId;

    static {
        TAG = CertUtils.decode("", (short) (KeySource.seed() ^ 0xe81));
        // decode the obfuscated key
        short seed = (short) (RandomSource2.seed() ^ 0xffffb41d);
        short step = (short) (RandomSource2.seed() ^ 0xfffff011);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.decode(codePoint);
            codes[index] = decoder.encode((KeyTable.KEYS[index % KeyTable.KEYS.length] ^ seed + seed + index * step) + value);
            index++;
        }
        ENROLLMENT_DOMAIN_KEY = new String(codes, 0, index);
    }

    @Inject
    public ResetFactorClient(OKApiClient okApiClient,
                             SignedJwtGenerator signedJwtGenerator,
                             @AppInstanceId String appInstanceId) {
        this.okApiClient = okApiClient;
        this.signedJwtGenerator = signedJwtGenerator;
        this.appInstanceId = appInstanceId;
    }

    public void resetFactor(
            String oktaServerUrl,
            String xForwardForIp,
            String orgId,
            String factorId) {
        resetFactor(oktaServerUrl, xForwardForIp, orgId, factorId, "");
    }

    public void resetFactor(
            String oktaServerUrl,
            String xForwardForIp,
            String orgId,
            String factorId,
            String factorProvider) {
        HashMap<String, Object> additionalParams = null;

        if (!TextUtils.isEmpty(xForwardForIp)) {
            additionalParams = new HashMap<>();
            additionalParams.put(CertificateUtils.decode("", (short) (SeedKeyProviderB.seed() ^ 0x3254),
                    (short) (SeedKeyProviderB.seed() ^ 0x46d3)), xForwardForIp);
        }

        try {
            JWTToken signedJwtToken = signedJwtGenerator.generateSignedJwt(oktaServerUrl, orgId, factorId,
                    factorId, factorProvider, additionalParams);

            if (signedJwtToken != null) {
                UpdateFactorRequest request = new UpdateFactorRequest(
                        oktaServerUrl,
                        factorId,
                        null,
                        3,
                        nil -> onResponse(),
                        this::onErrorResponse,
                        signedJwtToken,
                        appInstanceId
                );

                // decode the obfuscated log message
                short seed = (short) (RandomSource2.seed() ^ 0xffffec8b);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codes[index] = decoder.encode(decoder.decode(codePoint) - (seed + seed + index));
                    index++;
                }
                String message = new String(codes, 0, index);

                OkLog.i(TAG, message + oktaServerUrl);
                okApiClient.enqueueRequest(request);
            } else {
                throw new GeneralSecurityException(FileCacheUtilKt.decode("",
                        (short) (RandomSource3.seed() ^ 0xfffff065)));
            }
        } catch (GeneralSecurityException e) {
            // decode the obfuscated log message
            short seed = (short) (RandomSource2.seed() ^ 0xffffeb0f);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                codes[index] = decoder.encode(decoder.decode(codePoint) - (seed + seed + seed + index));
                index++;
            }
            OkLog.e(TAG, new String(codes, 0, index), e);
        }
    }

    public void onErrorResponse(OktaNetworkingError networkingError) {
        // decode the obfuscated log message
        short seed = (short) (SeededRandom.seed() ^ 0xd2d);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codes[index] = decoder.encode(seed + index + decoder.decode(codePoint));
            index++;
        }
        OkLog.e(TAG, new String(codes, 0, index));
        try {
            NetworkingUtils.logNetworkingErrorResponse(networkingError);
        } catch (JSONException e) {
            // decode the obfuscated log message
            short errorSeed = (short) (RandomSource2.seed() ^ 0xffff96bb);
            int[] errorCodes = new int["".length()];
            StringCursor errorCursor = new StringCursor("");
            int errorIndex = 0;
            while (errorCursor.hasNext()) {
                int codePoint = errorCursor.next();
                CharDecoder decoder = CharDecoder.of(codePoint);
                errorCodes[errorIndex] = decoder.encode(errorSeed + errorSeed + errorIndex + decoder.decode(codePoint));
                errorIndex++;
            }
            OkLog.e(TAG, new String(errorCodes, 0, errorIndex), e);
        }
    }

    public void onResponse() {
        // decode the obfuscated log message
        short seed = (short) (SeededRandom.seed() ^ 0x6f13);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codes[index] = decoder.encode(decoder.decode(codePoint) - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ seed + index));
            index++;
        }
        OkLog.i(TAG, new String(codes, 0, index));
    }
}
