package com.okta.android.security.networking;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.okta.android.security.annotation.LocalKeystore;
import com.okta.android.security.annotation.SystemKeystore;
import com.okta.android.security.keys.KeyManager;
import com.okta.android.security.keys.exception.KeyNotFoundException;
import com.okta.android.security.keys.exception.KeystoreLockedException;
import com.okta.android.security.keys.exception.OktaKeystoreException;
import com.okta.android.security.keys.keystore.KeyManagerType;
import com.okta.lib.android.common.utilities.Clock;

import io.jsonwebtoken.JwtBuilder;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import integrity.RandomSource;
import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.CertificateUtils;
import app.integrity.RandomSource3;
import app.integrity.MiscUtil;
import app.integrity.StringCursor;
import app.integrity.ApkSignatureUtils;
import app.integrity.SeededRandom;
import app.integrity.IntSource;
import app.integrity.CertUtils;
import app.integrity.KeyTable;

public class JwtManager {

    @NonNull
    public static String TAG = CertificateUtils.decode("", (short) (SeedKeyProviderB.key() ^ 0xfab));
    public static final int DEFAULT_JWT_EXPIRY_MILLIS = 60_000; // 1/60th of an hour or ~60s.

    @NonNull
    public final KeyManager localKeyManager;

    @NonNull
    public final KeyManager systemKeyManager;

    @NonNull
    public final Clock clock;

    /**
     * @deprecated Use getSignedJwt instead.
     */
    @Deprecated
    private void setJWTHeaders(@NonNull final JwtBuilder builder,
                               @NonNull final String issuer,
                               @NonNull final String authenticatorIdAsJwtSubject,
                               @NonNull final String orgUrl,
                               @NonNull final String jwtTokenId) {
        builder.setIssuer(issuer)
                .setAudience(orgUrl)
                .setId(jwtTokenId)
                .setSubject(authenticatorIdAsJwtSubject);
    }

    /**
     * Sets the issuer, audience and subject, and a random JWT id.
     */
    private void setJWTHeaders(@NonNull final JwtBuilder builder,
                               @NonNull final String issuer,
                               @NonNull final String subject,
                               @NonNull final String audience) {
        builder.setIssuer(issuer)
                .setAudience(audience)
                .setSubject(subject)
                .setId(UUID.randomUUID().toString());
    }

    @Inject
    public JwtManager(@LocalKeystore @NonNull final KeyManager localKeyManager,
                      @SystemKeystore @NonNull final KeyManager systemKeyManager,
                      @NonNull final Clock clock) {
        this.localKeyManager = localKeyManager;
        this.systemKeyManager = systemKeyManager;
        this.clock = clock;
    }

    @NonNull
    private PrivateKey getPrivateKey(@NonNull final String alias, @NonNull final KeyManagerType keyManagerType)
            throws KeyNotFoundException, KeyStoreException, KeystoreLockedException {
        KeyPair keyPair;
        switch (keyManagerType) {
            case SYSTEM:
                keyPair = systemKeyManager.getKeypair(alias);
                return keyPair.getPrivate();
            default:
                keyPair = localKeyManager.getKeypair(alias);
                return keyPair.getPrivate();
        }
    }

    /**
     * Sets any custom claims in addition to the predefined ones.
     * The claims may be null, in which case nothing is added.
     */
    private void setExtraClaims(@NonNull final JwtBuilder builder,
                                @Nullable final Map<String, Object> claims) {
        if (claims == null) {
            final short key = (short) (RandomSource3.key() ^ 0xffff8eb2);
            final int[] codes = new int["".length()];
            final StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                final int codePoint = cursor.next();
                final CharDecoder decoder = CharDecoder.of(codePoint);
                codes[index] = decoder.encode(decoder.decode(codePoint) - (key ^ index));
                index++;
            }
            Log.d(TAG, new String(codes, 0, index));
        } else {
            for (Map.Entry<String, Object> entry : claims.entrySet()) {
                Log.v(TAG, CertificateUtils.decryptString("", (short) (RegisterBank.key() ^ 0xffffbd7f), (short) (RegisterBank.key() ^ 0xffff938f)) + entry.getKey());
                Log.v(TAG, KeyTable.lookupVerbose("", (short) (RegisterBank.key() ^ 0xffffb318)));
                builder.claim(entry.getKey(), entry.getValue());
            }
        }
    }

    private void setTimeClaims(@NonNull final JwtBuilder builder) {
        final long nowMillis = clock.currentTimeMillis();
        builder.setExpiration(new Date(nowMillis + DEFAULT_JWT_EXPIRY_MILLIS))
                .setIssuedAt(new Date(nowMillis))
                .setNotBefore(new Date(nowMillis - DEFAULT_JWT_EXPIRY_MILLIS));
    }

    /**
     * @deprecated Use getSignedJwt instead
     */
    @Deprecated
    public String getSignedJWT(@NonNull final String orgUrl,
                               @NonNull final String keyName,
                               @NonNull final String authenticatorIDAsJWTIssuer,
                               @NonNull final String authToken,
                               @NonNull final String authenticatorIDAsJWTSubject,
                               @NonNull final String jwt_token_id,
                               @Nullable final Map<String, Object> extraJWTClaims) {
        JwtBuilder builder = Jwts.builder();
        try {
            final KeyPair keyPair = localKeyManager.getKeypair(keyName);
            final PrivateKey privateKey = keyPair.getPrivate();
            if (privateKey == null || TextUtils.isEmpty(orgUrl)) {
                Log.e(TAG, FileCacheUtilKt.decode("", (short) (RandomSource.key() ^ 0xffffe603)));
                return null;
            }

            setJWTHeaders(builder, authenticatorIDAsJWTIssuer, authenticatorIDAsJWTSubject, orgUrl, jwt_token_id);
            setTimeClaims(builder);

            final Map<String, Object> customClaims;
            if (extraJWTClaims == null) {
                customClaims = new HashMap<>();
            } else {
                customClaims = extraJWTClaims;
            }
            final short claimKey = (short) (RandomSource3.key() ^ 0xffffc8e5);
            final int[] claimCodes = new int["".length()];
            final StringCursor claimCursor = new StringCursor("");
            int claimIndex = 0;
            while (claimCursor.hasNext()) {
                final int codePoint = claimCursor.next();
                final CharDecoder decoder = CharDecoder.of(codePoint);
                claimCodes[claimIndex] = decoder.encode(claimKey + claimKey + claimIndex + decoder.decode(codePoint));
                claimIndex++;
            }
            final String customClaimType = new String(claimCodes, 0, claimIndex);
            customClaims.put(customClaimType, authToken);
            setExtraClaims(builder, customClaims);

            builder.signWith(SignatureAlgorithm.RS256, privateKey);
        } catch (GeneralSecurityException | OktaKeystoreException e) {
            Log.e(TAG, KeyTable.lookupError("", (short) (RandomSource.key() ^ 0xffff8a07)), e);
            return null;
        }

        final String compacted = builder.compact()
                .replace(MiscUtil.decodeText("", (short) (SeededRandom.key() ^ 0x2a6b)), "");
        final short firstKey = (short) (RandomSource.key() ^ 0xffffe20f);
        final short secondKey = (short) (RandomSource.key() ^ 0xffffccc0);
        final int[] codes = new int["".length()];
        final StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            final int codePoint = cursor.next();
            final CharDecoder decoder = CharDecoder.of(codePoint);
            codes[index] = decoder.encode(firstKey + index + decoder.decode(codePoint) - secondKey);
            index++;
        }
        final String token = compacted.replace(new String(codes, 0, index), "");

        Log.i(TAG, KeyTable.lookupInfo("", (short) (RandomSource3.key() ^ 0xffffa54c)));

        return token;
    }

    public String getSignedJwt(@NonNull final String audience,
                               @NonNull final String keyName,
                               @NonNull final KeyManagerType keyManagerType,
                               @NonNull final String issuer,
                               @NonNull final String subject,
                               @Nullable final Map<String, Object> extraJwtClaims)
            throws KeystoreLockedException, KeyNotFoundException, KeyStoreException {

        final JwtBuilder builder = Jwts.builder();

        final PrivateKey privateKey = getPrivateKey(keyName, keyManagerType);

        setJWTHeaders(builder, issuer, subject, audience);
        setTimeClaims(builder);
        setExtraClaims(builder, extraJwtClaims);
        builder.signWith(SignatureAlgorithm.RS256, privateKey);

        final String token = builder.compact()
                .replace(ApkSignatureUtils.decodeString("", (short) (IntSource.key() ^ 0x5b07), (short) (IntSource.key() ^ 0x8f9)), "")
                .replace(CertUtils.decodeStringWithKeys("", (short) (SeedKeyProviderB.key() ^ 0xac8), (short) (SeedKeyProviderB.key() ^ 0x150)), "");
        final short key = (short) (SeededRandom.key() ^ 0x5ad0);
        final int[] codes = new int["".length()];
        final StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            final int codePoint = cursor.next();
            final CharDecoder decoder = CharDecoder.of(codePoint);
            codes[index] = decoder.encode(key + key + key + index + decoder.decode(codePoint));
            index++;
        }
        Log.d(TAG, new String(codes, 0, index));
        return token;
    }

}
