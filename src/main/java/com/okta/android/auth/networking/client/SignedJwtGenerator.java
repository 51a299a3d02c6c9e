package com.okta.android.auth.networking.client;

import android.os.Handler;
import android.os.Looper;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.text.TextUtils;

import com.okta.android.auth.auth.AuthenticatorEventListener;
import com.okta.android.auth.data.EnrollmentsRepository;
import com.okta.android.auth.logger.OkLog;
import com.okta.android.auth.security.KeyPairManager;
import com.okta.android.auth.security.idx.OktaRsaSignature;
import com.okta.android.auth.util.AuthenticatorKeyType;
import com.okta.android.auth.util.AuthenticatorSdkUtil;
import com.okta.android.auth.util.OktaClock;
import com.okta.devices.util.UserVerificationMethod;
import com.okta.lib.android.networking.framework.token.JWTToken;

import dagger.Lazy;

import io.jsonwebtoken.JwtBuilder;
import io.jsonwebtoken.Jwts;

import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.interfaces.RSAKey;
import java.security.interfaces.RSAPrivateKey;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Provider;

import integrity.RandomSource;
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
import app.integrity.CertUtils;
import app.integrity.KeyTable;

public class SignedJwtGenerator {
    public static String TAG = "";
    public static final int JWT_EXPIRY_MILLIS = 60000;
    public final KeyPairManager keyPairManager;
    public final SignedJwtGeneratorNotificationHelper notificationHelper;
    public final Provider<EnrollmentsRepository> enrollmentsRepositoryProvider;
    public final Lazy<AuthenticatorSdkUtil> authenticatorSdkUtilLazy;
    public final Lazy<OktaClock> clock;
    public final Lazy<AuthenticatorEventListener> authenticatorEventListenerLazy;
    public final OktaRsaSignature oktaRsaSignature;
    public final Set<String> wasSyncBiometricsErrorNotificationShown = new HashSet<>();

    static {
        // TAG is decoded at class initialisation
        short tagSeedA = (short) (KeySource.seed() ^ 0x5ee5);
        short tagSeedB = (short) (KeySource.seed() ^ 0x455b);
        int[] tagCodePoints = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int c = tagCursor.next();
            CharDecoder decoder = CharDecoder.of(c);
            tagCodePoints[tagLength] = decoder.fromValue(decoder.toValue(c) - (tagSeedA + tagLength) + tagSeedB);
            tagLength++;
        }
        TAG = new String(tagCodePoints, 0, tagLength);
    }

    @Inject
    public SignedJwtGenerator(KeyPairManager keyPairManager, SignedJwtGeneratorNotificationHelper notificationHelper,
                              Provider<EnrollmentsRepository> enrollmentsRepositoryProvider,
                              Lazy<AuthenticatorSdkUtil> authenticatorSdkUtilLazy, Lazy<OktaClock> clock,
                              Lazy<AuthenticatorEventListener> authenticatorEventListenerLazy,
                              OktaRsaSignature oktaRsaSignature) {
        this.keyPairManager = keyPairManager;
        this.notificationHelper = notificationHelper;
        this.enrollmentsRepositoryProvider = enrollmentsRepositoryProvider;
        this.authenticatorSdkUtilLazy = authenticatorSdkUtilLazy;
        this.clock = clock;
        this.authenticatorEventListenerLazy = authenticatorEventListenerLazy;
        this.oktaRsaSignature = oktaRsaSignature;
    }

    public JWTToken generateSignedJwt(String keySetId, String keyName, String audience,
                                      String jwtId, String eventCtx,
                                      Map<String, Object> playLoad) throws GeneralSecurityException {
        return generateSignedJwt(keySetId, keyName, audience, jwtId, eventCtx, null, null,
                playLoad, Collections.emptyList(), null, null);
    }

    public JWTToken generateSignedJwt(String keySetId, String keyName, String audience,
                                      String jwtId, String eventCtx, String transactionId,
                                      Map<String, Object> playLoad) throws GeneralSecurityException {
        return generateSignedJwt(keySetId, keyName, audience, jwtId, eventCtx, transactionId, null,
                playLoad, Collections.emptyList(), null, null);
    }

    /**
     * Generates a signed JWT for the given {@code payload}.
     *
     * @param payload   A Map of claim and values to add to the JWT payload
     * @return the signed token, or null if it could not be generated
     */
    public JWTToken generateSignedJwt(String keySetId, String keyName, String audience,
                                      String jwtId, String eventCtx, String transactionId,
                                      String userVerificationScope,
                                      Map<String, Object> payload,
                                      List<UserVerificationMethod> userVerificationMethods,
                                      String caller, String currentChallengeId)
            throws GeneralSecurityException {
        try {
            JwtBuilder jwtBuilder = Jwts.builder();
            String jatId = UUID.randomUUID().toString();
            try {
                if (TextUtils.isEmpty(keySetId)) {
                    OkLog.e(TAG, ReflectiveInvoker3.decode("", (short) (RandomSource.seed() ^ 0xffffe4fe),
                            (short) (RandomSource.seed() ^ 0xffffcda9)));
                    return null;
                }

                if (payload != null) {
                    short claimSeedA = (short) (RandomSource.seed() ^ 0xffffe90d);
                    short claimSeedB = (short) (RandomSource.seed() ^ 0xffffe67d);
                    int[] claimCodePoints = new int["".length()];
                    StringCursor claimCursor = new StringCursor("");
                    int claimLength = 0;
                    while (claimCursor.hasNext()) {
                        int c = claimCursor.next();
                        CharDecoder decoder = CharDecoder.of(c);
                        claimCodePoints[claimLength] = decoder.fromValue((claimLength * claimSeedB ^ claimSeedA) + decoder.toValue(c));
                        claimLength++;
                    }
                    Object claimValue = payload.get(new String(claimCodePoints, 0, claimLength));

                    short valueSeedA = (short) (KeySource.seed() ^ 0x327e);
                    short valueSeedB = (short) (KeySource.seed() ^ 0x35a);
                    int[] valueCodePoints = new int["".length()];
                    StringCursor valueCursor = new StringCursor("");
                    int valueLength = 0;
                    while (valueCursor.hasNext()) {
                        int c = valueCursor.next();
                        CharDecoder decoder = CharDecoder.of(c);
                        valueCodePoints[valueLength] = decoder.fromValue(decoder.toValue(c)
                                - (KeyTable.table[valueLength % KeyTable.table.length] ^ valueLength * valueSeedB + valueSeedA));
                        valueLength++;
                    }
                    String expectedValue = new String(valueCodePoints, 0, valueLength);

                    if (Objects.equals(claimValue, expectedValue)
                            && SignedJwtGeneratorExtKt.checkNotNullArgs(new String[]{keySetId, audience, jwtId, eventCtx, userVerificationScope})
                            && Objects.equals(userVerificationScope, AuthenticatorKeyType.USER_VERIFICATION.getValue())) {
                        try {
                            JWTToken jwtToken = SignedJwtGeneratorExtKt.signPushJwt(jatId, keySetId, audience, jwtId, eventCtx,
                                    transactionId, payload, userVerificationMethods, caller, currentChallengeId);
                            wasSyncBiometricsErrorNotificationShown.remove(eventCtx);
                            return jwtToken;
                        } catch (IllegalStateException | NoSuchElementException ex) {
                            // falls through to signing with the private key below
                            OkLog.w(TAG, KeyTable.unmask("", (short) (RandomSource2.seed() ^ 0xffff8f58)), ex);
                        } catch (KeyPermanentlyInvalidatedException exc) {
                            // Post a data sync to a looper obtained reflectively, then notify the user once
                            // its hidden class and method names are empty: the direct calls they name
                            var handler = new Handler(Looper.getMainLooper());

                            Runnable runnable = () -> enrollmentsRepositoryProvider.get().notifyIdxAuthenticatorDataUpdatedSync();

                            handler.post(runnable);

                            if (!wasSyncBiometricsErrorNotificationShown.contains(eventCtx)
                                    && !authenticatorEventListenerLazy.get().isRemediationInProgress()) {
                                wasSyncBiometricsErrorNotificationShown.add(eventCtx);
                                notificationHelper.showSyncBiometricsNotification(eventCtx);
                            }
                        }
                    }
                }

                PrivateKey privateKey = getUserPrivateKey(audience, keyName);
                if (privateKey == null) {
                    OkLog.e(TAG, KeyTable.restore("", (short) (RandomSource2.seed() ^ 0xffffe255)));
                    return null;
                }

                if (isAndroidKeyStoreRsaPrivateKey(privateKey)) {
                    jwtBuilder.provider(oktaRsaSignature.securityProvider());
                }

                setJWTHeaders(jwtBuilder, audience, eventCtx, keySetId, jatId);
                setTimeClaims(jwtBuilder);
                setExtraClaims(jwtBuilder, jwtId, payload);
                jwtBuilder.signWith(privateKey);

                String compact = jwtBuilder.compact();
                short stripSeed = (short) (SeedKeyProviderB.seed() ^ 0x7a88);
                int[] stripCodePoints = new int["".length()];
                StringCursor stripCursor = new StringCursor("");
                int stripLength = 0;
                while (stripCursor.hasNext()) {
                    int c = stripCursor.next();
                    CharDecoder decoder = CharDecoder.of(c);
                    stripCodePoints[stripLength] = decoder.fromValue(decoder.toValue(c)
                            - (KeyTable.table[stripLength % KeyTable.table.length] ^ stripSeed + stripLength));
                    stripLength++;
                }
                // Remove two fragments from the compact form before wrapping it
                String jwtStr = compact
                        .replace(new String(stripCodePoints, 0, stripLength), "")
                        .replace(CertificateUtils.unmask("", (short) (KeySource.seed() ^ 0x7fc2),
                                (short) (KeySource.seed() ^ 0x3be4)), "");

                OkLog.i(TAG, KeyTable.unscramble("", (short) (RandomSource2.seed() ^ 0xffffcd97)));
                return new JWTToken(jwtStr);
            } catch (GeneralSecurityException e) {
                OkLog.e(TAG, FileCacheUtilKt.decode("", (short) (RandomSource2.seed() ^ 0xffffdf93)), e);
                String message = e.getMessage();
                short messageSeed = (short) (IntSource.seed() ^ 0x7ad5);
                int[] messageCodePoints = new int["".length()];
                StringCursor messageCursor = new StringCursor("");
                int messageLength = 0;
                while (messageCursor.hasNext()) {
                    int c = messageCursor.next();
                    CharDecoder decoder = CharDecoder.of(c);
                    messageCodePoints[messageLength] = decoder.fromValue(decoder.toValue(c)
                            - (messageSeed + messageSeed + messageSeed + messageLength));
                    messageLength++;
                }
                if (Objects.equals(message, new String(messageCodePoints, 0, messageLength))) {
                    throw e;
                }
                return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private PrivateKey getUserPrivateKey(String keySetId, String keyName) throws GeneralSecurityException {
        PrivateKey privateKey = keyPairManager.getUserPrivateKey(keyName);
        if (privateKey != null) {
            return privateKey;
        }

        if (TextUtils.isEmpty(keySetId)) {
            OkLog.e(TAG, CertUtils.unscramble("", (short) (SeedKeyProviderB.seed() ^ 0x3596),
                    (short) (SeedKeyProviderB.seed() ^ 0x7bf6)));
            return null;
        }

        return authenticatorSdkUtilLazy.get().getPrivateKeyByMethodId(keySetId, AuthenticatorKeyType.PROOF_OF_POSSESSION);
    }

    private boolean isAndroidKeyStoreRsaPrivateKey(PrivateKey privateKey) {
        return privateKey instanceof RSAKey && !(privateKey instanceof RSAPrivateKey);
    }

    private void setExtraClaims(JwtBuilder jwtBuilder, String eventCtx, Map<String, Object> payload) {
        short claimSeed = (short) (RandomSource3.seed() ^ 0xfffffdcf);
        int[] claimCodePoints = new int["".length()];
        StringCursor claimCursor = new StringCursor("");
        int claimLength = 0;
        while (claimCursor.hasNext()) {
            int c = claimCursor.next();
            CharDecoder decoder = CharDecoder.of(c);
            claimCodePoints[claimLength] = decoder.fromValue(claimSeed + claimSeed + claimSeed + claimLength + decoder.toValue(c));
            claimLength++;
        }
        jwtBuilder.claim(new String(claimCodePoints, 0, claimLength), eventCtx);
        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                jwtBuilder.claim(entry.getKey(), entry.getValue());
            }
        }
    }

    private void setJWTHeaders(JwtBuilder jwtBuilder,
                               String audience, String subject, String jwtId, String jatId) {
        jwtBuilder.setIssuer(audience);
        jwtBuilder.setAudience(jwtId);
        jwtBuilder.setId(jatId);
        jwtBuilder.setSubject(subject);
    }

    private void setTimeClaims(JwtBuilder jwtBuilder) {
        long currentTimeMillis = clock.get().currentTimeMillis();

        jwtBuilder.setExpiration(new Date(currentTimeMillis + JWT_EXPIRY_MILLIS));
        jwtBuilder.setIssuedAt(new Date(currentTimeMillis));
        jwtBuilder.setNotBefore(new Date(currentTimeMillis - JWT_EXPIRY_MILLIS));
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
