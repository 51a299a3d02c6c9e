package com.okta.oidc;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.reflect.ApkUtil;
import app.reflect.CryptoHelper;
import app.reflect.Entropy;
import app.reflect.KeyTable;
import app.reflect.LongTable;
import app.reflect.Mapper2;
import app.reflect.RandomSource2;
import app.reflect.SecureUtils;
import app.reflect.SeedKeys;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

/**
 * This class use to decorate all the supporting information for authentication.
 */
public class AuthenticationPayload {
    public Map<String, String> mAdditionalParameters;

    private AuthenticationPayload(Map<String, String> additionalParams) {
        mAdditionalParameters = additionalParams;
    }

    /**
     * Get the additional parameters
     * @return the map of additional parameters.
     */
    public Map<String, String> getAdditionalParameters() {
        return mAdditionalParameters;
    }


    /**
     * Get the login hint
     * @return the login hint
     */
    @Nullable
    public String getLoginHint() {
        return mAdditionalParameters
                .get(SecureUtils.decodeLabel("", (short) (SeedSource.nextSeedInt() ^ 0xFFFFB652)));
    }
    /**
     * Get the state value
     * @return the state value
     */
    @Nullable

    public String getState() {
        return mAdditionalParameters
                .get(CryptoHelper.decodeString("", (short) (Entropy.nextInt() ^ 0x32F7)));
    }

    public static class Builder {
        public Map<String, String> mAdditionalParameters = new HashMap<>();

        /**
         * To add additional parameters.
         *
         * @param name  name of the parameter.
         * @param value value for the parameter.
         * @return the authentication payload builder.
         */
        public Builder addParameter(@NonNull String name, @NonNull String value) {
            mAdditionalParameters.put(name, value);
            return this;
        }

        /**
         * Provide the login hint.
         *
         * @param loginHint the login hint.
         * @return the authentication payload builder.
         */
        public Builder setLoginHint(@Nullable String loginHint) {
            boolean isEmpty = TextUtils.isEmpty(loginHint);
            // decode the parameter name
            short keyBase = (short) (Entropy.nextInt() ^ 0x71F9);
            short keyOffset = (short) (Entropy.nextInt() ^ 0x485);
            int[] keyChars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                Mapper2 mapper = Mapper2.forChar(codePoint);
                keyChars[count] = mapper.valueToChar(mapper.charToValue(codePoint) - (keyBase + count) + keyOffset);
                count++;
            }
            String key = new String(keyChars, 0, count);
            if (!isEmpty) {
                mAdditionalParameters.put(key, loginHint);
            } else {
                mAdditionalParameters.remove(key);
            }
            return this;
        }


        /**
         * Provide the state value.
         *
         * @param state the state value.
         * @return the authentication payload builder.
         */
        public Builder setState(@Nullable String state) {
            boolean isEmpty = TextUtils.isEmpty(state);
            // decode the parameter name
            short keyBase = (short) (SeedKeys.nextSeed() ^ 0xFFFFC313);
            int[] keyChars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                Mapper2 mapper = Mapper2.forChar(codePoint);
                int value = mapper.charToValue(codePoint);
                short[] table = KeyTable.KEYS;
                keyChars[count] = mapper.valueToChar(value - (table[count % table.length] ^ keyBase + count));
                count++;
            }
            String key = new String(keyChars, 0, count);
            if (!isEmpty) {
                mAdditionalParameters.put(key, state);
            } else {
                mAdditionalParameters.remove(key);
            }

            return this;
        }

        /**
         * Copy all the additional parameters from another payload.
         *
         * @param payload The additional authentication parameter.
         * @return the authentication payload builder.
         */
        public Builder copyPayload(@Nullable AuthenticationPayload payload) {
            if (payload != null) {
                for (Map.Entry<String, String> entry : payload.getAdditionalParameters().entrySet()) {
                    mAdditionalParameters.put(entry.getKey(), entry.getValue());
                }
            }
            return this;
        }

        /**
         * Set the idp ID.
         *
         * @param idp the idp Id.
         * @return the authentication payload builder.
         */
        public Builder setIdp(@Nullable String idp) {
            boolean isEmpty = TextUtils.isEmpty(idp);
            // decode the parameter name
            short keyBase = (short) (SeedSource.nextSeedInt() ^ 0xFFFFBBB0);
            int[] keyChars = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                Mapper2 mapper = Mapper2.forChar(codePoint);
                keyChars[count] = mapper.valueToChar(mapper.charToValue(codePoint) - (keyBase ^ count));
                count++;
            }
            String key = new String(keyChars, 0, count);
            if (!isEmpty) {
                mAdditionalParameters.put(key, idp);
            } else {
                mAdditionalParameters.remove(key);
            }
            return this;
        }

        /**
         * Set the idp scope.
         *
         * @param idpScopes the idp scopes.
         * @return the authentication payload builder.
         */
        public Builder setIdpScope(@Nullable String... idpScopes) {
            String key = ApkUtil.decodeName("", (short)(LongTable.initCursor() ^ 0x36B9));
            if (idpScopes != null && idpScopes.length > 0) {
                StringBuilder scopeString = new StringBuilder();
                int size = idpScopes.length;
                int i = 0;
                while (true) {
                    // decode the separator
                    short sepBase = (short) (RandomSource2.nextInt() ^ 0x2A3A);
                    short sepStep = (short) (RandomSource2.nextInt() ^ 0x1086);
                    int[] sepChars = new int["".length()];
                    TextCursor cursor = new TextCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextCodePoint();
                        Mapper2 mapper = Mapper2.forChar(codePoint);
                        int value = mapper.charToValue(codePoint);
                        short[] table = KeyTable.KEYS;
                        sepChars[count] = mapper.valueToChar(value - (table[count % table.length] ^ count * sepStep + sepBase));
                        count++;
                    }
                    String s = new String(sepChars, 0, count);
                    if (i >= size) {
                        scopeString.deleteCharAt(scopeString.lastIndexOf(s));
                        mAdditionalParameters.put(key, scopeString.toString());
                        return this;
                    }
                    scopeString.append(idpScopes[i]);
                    scopeString.append(s);
                    i++;
                }
            } else {
                mAdditionalParameters.remove(key);
            }
            return this;
        }

        /**
         * Builds the authentication builder
         *
         * @return the authentication payload.
         */
        public AuthenticationPayload build() {
            return new AuthenticationPayload(mAdditionalParameters);
        }
    }
}
