package com.okta.lib.android.networking.utility;

import android.text.TextUtils;
import android.util.Log;

import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.common.io.CharStreams;
import com.okta.lib.android.networking.framework.exception.OktaNetworkingError;
import com.okta.lib.android.networking.framework.model.OktaNetworkResponse;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;

import org.json.JSONException;
import org.json.JSONObject;

import app.integrity.ApkSignatureUtils;
import app.integrity.CertUtils;
import app.integrity.CertificateUtils;
import app.integrity.CharDecoder;
import app.integrity.EntropySource;
import app.integrity.IntSource;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.MiscUtil;
import app.integrity.RandomSource;
import app.integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.RegisterBank;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;
import app.integrity.StringDecoder;

/**
 * Utility functions for Volley (used for networking).
 */
public class VolleyErrorHelper {
    public static final String UNAUTHENTICATED_WITHOUT_HINT_HOW_TO_AUTHENTICATE;
    public static final String JSON_ERRORCODE_TAG;

    // The constants are decoded at class load time.
    static {
        int mask = RandomSource.nextInt() ^ (0x63ebca36 | 0xd4c16a6b) & (~1676397110 | ~-725521813);
        int value = IntSource.getValue();
        UNAUTHENTICATED_WITHOUT_HINT_HOW_TO_AUTHENTICATE = KeyTable.decodeBytes("",
                (short) ((value | mask) & (~value | ~mask)));
        int seed = RandomSource.nextInt();
        int seedMask = 0x3bde6eff ^ 0x8cf4e700;
        int entropy = EntropySource.getEntropyInt();
        int entropyMask = 0x2891d646 ^ 0x7481138a;
        int mixed = ~entropyMask & entropy | ~entropy & entropyMask;
        short firstKey = (short) (KeySource.getKey() ^ (~seedMask & seed | ~seed & seedMask));
        int key = KeySource.getKey();
        JSON_ERRORCODE_TAG = StringDecoder.decode("", firstKey, (short) ((key | mixed) & (~key | ~mixed)));
    }

    /**
     * Converts a byte array of a string into a useful String representation.
     *
     * @param tag Logging Tag.
     * @param data Byte array to be converted.
     * @return HTTP Response body, or null if there is none or it can't be read.
     */
    public static String convertResponseToString(String tag, byte[] data) {
        if (data == null || data.length < 1) {
            return null;
        }
        ByteArrayInputStream stream = null;
        try {
            stream = new ByteArrayInputStream(data);
            short key = (short) (RandomSource2.nextInt() ^ 0x1af7);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(c);
                codePoints[count] = decoder.fromInt((key ^ count) + decoder.toInt(c));
                count++;
            }
            String charset = new String(codePoints, 0, count);
            return CharStreams.toString(new InputStreamReader(stream, charset));
        } catch (IOException e) {
            Log.e(tag, CertUtils.decodeString("", (short) (KeySource.getKey() ^ 0x572f)), e);
            return null;
        } finally {
            WebUtils.closeStream(stream);
        }
    }

    /**
     * Converts a VolleyError to an OktaNetworkingError.
     *
     * @return OktaNetworkingError that is equivalent of passed-in VolleyError
     */
    public static OktaNetworkingError convertToOktaNetworkingError(VolleyError volleyError) {
        if (volleyError.networkResponse != null) {
            return new OktaNetworkingError(convertToOktaNetworkResponse(volleyError.networkResponse));
        }
        return new OktaNetworkingError(volleyError.getMessage(), volleyError.getCause());
    }

    /**
     * Converts an NetworkResponse to an OktaNetworkResponse.
     *
     * @return OktaNetworkResponse that is equivalent of passed-in NetworkResponse
     */
    public static OktaNetworkResponse convertToOktaNetworkResponse(NetworkResponse response) {
        return new OktaNetworkResponse(response.statusCode, response.data);
    }

    /**
     * @return <code>true</code> if the passed-in {@code error} was caused by a bad URL.
     */
    public static boolean errorCausedByBadURL(VolleyError error) {
        Throwable cause = error.getCause();
        return cause != null && cause instanceof MalformedURLException;
    }

    /**
     * @param tag Logging Tag.
     * @param volleyError The error object from Volley.
     * @return The parsed API error code.
     */
    public static String getErrorCode(String tag, VolleyError volleyError) {
        if (volleyError == null) {
            Log.d(tag, CertificateUtils.decryptString("", (short) (EntropySource.getEntropyInt() ^ 0xffffecea), (short) (EntropySource.getEntropyInt() ^ 0xffff9521)));
            return "";
        }

        String errorString = volleyError.networkResponse != null
                ? convertResponseToString(tag, volleyError.networkResponse.data)
                : "";
        if (!TextUtils.isEmpty(errorString)) {
            Log.d(tag, KeyTable.decodeKey("", (short) (RandomSource3.nextInt2() ^ 0xffffa751)) + errorString);

            try {
                JSONObject jsonError = new JSONObject(errorString);
                return jsonError.optString(KeyTable.decodeValue("", (short) (RegisterBank.getHashSeed() ^ 0xffffceb9)), "");
            } catch (JSONException e) {
                Log.e(tag, MiscUtil.decodeText("", (short) (SeedKeyProviderB.getSeed() ^ 0x751a)) + errorString, e);
                return "";
            }
        }
        return "";
    }

    /**
     * @param volleyError The error object from Volley.
     * @return <code>true</code> if the error was due to Network connectivity issues.
     */
    public static boolean isNetworkError(VolleyError volleyError) {
        Class<? extends VolleyError> errorClass = volleyError.getClass();
        if (errorClass.equals(TimeoutError.class) || errorClass.equals(NetworkError.class)) {
            return true;
        }

        if (!errorClass.equals(NoConnectionError.class)) {
            return false;
        }

        // A NoConnectionError counts as a network error unless its cause carries one specific message.
        return !(volleyError.getCause() != null && volleyError.getCause().getMessage() != null &&
                volleyError.getCause().getMessage().equalsIgnoreCase(CertificateUtils.decryptStringAlt("", (short) (RandomSource3.nextInt2() ^ 0xffff8c5f), (short) (RandomSource3.nextInt2() ^ 0xffffc546))));
    }

    /**
     * Used to log error info pulled out of an OktaNetworkingError.
     *
     * @param tag               Logging Tag.
     * @param oktaNetworkingError The networking error to log.
     * @return The error response body parsed as JSON, or null if it is missing or not valid JSON.
     */
    public static JSONObject logNetworkingErrorResponse(String tag, OktaNetworkingError oktaNetworkingError) {
        if (oktaNetworkingError == null) {
            short key = (short) (SeedKeyProviderB.getSeed() ^ 0x2150);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(c);
                codePoints[count] = decoder.fromInt(decoder.toInt(c) - (key + key + count));
                count++;
            }
            Log.e(tag, new String(codePoints, 0, count));
            return null;
        }

        if (oktaNetworkingError.networkResponse != null) {
            String errorString = convertResponseToString(tag, oktaNetworkingError.networkResponse.data);

            StringBuilder builder = new StringBuilder();
            short key = (short) (RegisterBank.getHashSeed() ^ 0xffff8ada);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharDecoder decoder = CharDecoder.forChar(c);
                int value = decoder.toInt(c);
                codePoints[count] = decoder.fromInt((KeyTable.KEYS[count % KeyTable.KEYS.length] ^ key + key + count) + value);
                count++;
            }
            Log.e(tag, builder.append(new String(codePoints, 0, count)).append(oktaNetworkingError.networkResponse.statusCode).toString());
            Log.e(tag, KeyTable.decodeLabel("", (short) (IntSource.getValue() ^ 0x5afe)) + errorString);

            if (TextUtils.isEmpty(errorString)) {
                return null;
            }

            try {
                return new JSONObject(errorString);
            } catch (JSONException e) {
                Log.e(tag, ApkSignatureUtils.decodeString("", (short) (IntSource.getValue() ^ 0x7622), (short) (IntSource.getValue() ^ 0x31c6)));
                return null;
            }
        } else {
            Log.e(tag, CertUtils.decodeStringWithKeys("", (short) (KeySource.getKey() ^ 0x62a3), (short) (KeySource.getKey() ^ 0x7eb3)));
            return null;
        }
    }
}
