package com.okta.lib.android.networking.utility;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.Closeable;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Locale;

import integrity.RandomSource;
import app.integrity.SecurityChecks;
import app.integrity.SeedKeyProviderB;
import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import integrity.StringDecoder;
import app.integrity.FileCacheUtilKt;
import app.integrity.CertificateUtils;
import integrity.RandomSource2;
import app.integrity.RandomSource3;
import app.integrity.MiscUtil;
import app.integrity.StringCursor;
import app.integrity.ZipEocdReader;
import app.integrity.ApkSignatureUtils;
import app.integrity.SeededRandom;
import app.integrity.KeySource;
import app.integrity.IntSource;
import app.integrity.CertUtils;
import app.integrity.KeyTable;

public class WebUtils {
    public static String TAG;

    public static final String HTTPS;
    public static final String HTTP;
    public static final String BASE_URL_TEMPLATE_HTTPS;
    public static final String BASE_URL_OKTA;

    static {
        TAG = FileCacheUtilKt.decode("", (short) (IntSource.key() ^ 0x417e));

        // decode the obfuscated constant character by character
        short xorKey = (short) (SeedKeyProviderB.key() ^ 0x1be3);
        short step = (short) (SeedKeyProviderB.key() ^ 0x18f0);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.of(codePoint);
            codePoints[length] = decoder.toCodePoint(decoder.toValue(codePoint) - (length * step ^ xorKey));
            length++;
        }
        HTTPS = new String(codePoints, 0, length);

        HTTP = ZipEocdReader.decode("", (short) (RandomSource3.key() ^ 0xfffff6ac),
                (short) (RandomSource3.key() ^ 0xffff856d));
        BASE_URL_TEMPLATE_HTTPS = StringDecoder.decode("",
                (short) (SeededRandom.key() ^ 0x7ff7), (short) (SeededRandom.key() ^ 0x69bc));
        BASE_URL_OKTA = KeyTable.decode("", (short) (IntSource.key() ^ 0x70e8));
    }

    public static void closeStream(final Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                // decode the log message
                short xorKey = (short) (KeySource.key() ^ 0x4f86);
                short step = (short) (KeySource.key() ^ 0x77db);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    codePoints[length] = decoder.toCodePoint(decoder.toValue(codePoint) - (length * step ^ xorKey));
                    length++;
                }
                Log.e(TAG, new String(codePoints, 0, length), e);
            }
        }
    }

    public static boolean isProtocolAllowed(String url) {
        try {
            URL uri = new URL(url);
            String protocol = uri.getProtocol();
            // decode the allowed protocol
            short xorKey = (short) (RandomSource.key() ^ 0xffffcd46);
            short step = (short) (RandomSource.key() ^ 0xffffa226);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.of(codePoint);
                codePoints[length] = decoder.toCodePoint((length * step ^ xorKey) + decoder.toValue(codePoint));
                length++;
            }
            return protocol.equals(new String(codePoints, 0, length));
        } catch (MalformedURLException ex) {
            return false;
        }
    }

    public static boolean isValidUrl(String urlString) {
        try {
            URL url = new URL(urlString);
            URI uri = url.toURI();
            String host = uri.getHost();
            return !TextUtils.isEmpty(host);
        } catch (MalformedURLException e) {
            Log.w(TAG, KeyTable.decode("", (short) (RegisterBank.key() ^ 0xffffc82f)) + urlString);
        } catch (URISyntaxException ignored) {
            // decode the log message
            short offset = (short) (RandomSource2.key() ^ 0xffffe5af);
            short step = (short) (RandomSource2.key() ^ 0xfffface6);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.of(codePoint);
                codePoints[length] = decoder.toCodePoint(decoder.toValue(codePoint)
                        - (KeyTable.keys[length % KeyTable.keys.length] ^ length * step + offset));
                length++;
            }
            Log.w(TAG, new String(codePoints, 0, length) + urlString);
        }

        return false;
    }

    /**
     * Returns the url without its protocol part.
     */
    public static String urlParseOutProtocol(final String url) {

        if (url == null) {
            return "";
        }
        try {
            URL uri = new URL(url);
            String protocol = uri.getProtocol();
            if (protocol == null || protocol.equals("")) {
                return url;
            }
            return url.substring(uri.getProtocol().length()+3);
        } catch (MalformedURLException ex){
        }

        return "";
    }

    /**
     * Cleans the domain the user entered.
     */
    public static String cleanseDomain(final String domain) {
        if (TextUtils.isEmpty(domain)) {
            return "";
        }

        String cleanedDomain = domain.replaceAll(KeyTable.unscramble("", (short) (SeededRandom.key() ^ 0x22a)), "");

        // If the domain is completely formed we should use it
        if (isValidUrl(cleanedDomain)) return cleanedDomain;

        String separatorRegEx = ApkSignatureUtils.decode("", (short) (RandomSource3.key() ^ 0xffffa8b8),
                (short) (RandomSource3.key() ^ 0xffffc892));
        String[] parts = cleanedDomain.split(separatorRegEx);
        String urlPrefix = CertUtils.decode("", (short) (KeySource.key() ^ 0x2ecd), (short) (KeySource.key() ^ 0xb6c));
        boolean needsPrefix = !cleanedDomain.startsWith(urlPrefix);
        if (needsPrefix
                && !cleanedDomain.startsWith(FileCacheUtilKt.decode("", (short) (RandomSource3.key() ^ 0xffffb41f)))
                && isValidUrl(urlPrefix + cleanedDomain)
                && parts.length == 2
                && parts[0].length() != 0
                && parts[1].length() != 0
                || parts.length != 2 && parts.length != 1) {
            return cleanedDomain;
        }

        // keep the first part
        return parts[0];
    }

    public static String buildBaseURLForDomain(String cleanDomain, Context context) {
        Log.i(TAG, SecurityChecks.decode("", (short) (SeedKeyProviderB.key() ^ 0x7f9c),
                (short) (SeedKeyProviderB.key() ^ 0x2b83)) + cleanDomain);
        String baseUrl;
        if (TextUtils.isEmpty(cleanDomain)) {
            // decode the log message
            short messageKey = (short) (RandomSource3.key() ^ 0xfffff131);
            int[] messageChars = new int["".length()];
            StringCursor messageCursor = new StringCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int codePoint = messageCursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.of(codePoint);
                messageChars[messageLength] = decoder.toCodePoint((messageKey ^ messageLength) + decoder.toValue(codePoint));
                messageLength++;
            }
            Log.v(TAG, new String(messageChars, 0, messageLength));
            return cleanDomain;
        }
        baseUrl = cleanDomain.toLowerCase(Locale.getDefault());

        // decode the pattern of characters to remove
        short patternKey = (short) (IntSource.key() ^ 0x4a7d);
        int[] patternChars = new int["".length()];
        StringCursor patternCursor = new StringCursor("");
        int patternLength = 0;
        while (patternCursor.hasNext()) {
            int codePoint = patternCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.of(codePoint);
            patternChars[patternLength] = decoder.toCodePoint(decoder.toValue(codePoint) - (patternKey ^ patternLength));
            patternLength++;
        }
        baseUrl = baseUrl.replaceAll(new String(patternChars, 0, patternLength), "");

        // decode the prefix that gets replaced
        short prefixKey = (short) (KeySource.key() ^ 0x72bc);
        short prefixStep = (short) (KeySource.key() ^ 0xc19);
        int[] prefixChars = new int["".length()];
        StringCursor prefixCursor = new StringCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int value = decoder.toValue(codePoint);
            prefixChars[prefixLength] = decoder.toCodePoint(
                    (KeyTable.keys[prefixLength % KeyTable.keys.length] ^ prefixKey + prefixKey + prefixLength * prefixStep) + value);
            prefixLength++;
        }
        String replacedPrefix = new String(prefixChars, 0, prefixLength);

        // decode the prefix that gets prepended
        short urlPrefixKey = (short) (RandomSource.key() ^ 0xfffff02b);
        int[] urlPrefixChars = new int["".length()];
        StringCursor urlPrefixCursor = new StringCursor("");
        int urlPrefixLength = 0;
        while (urlPrefixCursor.hasNext()) {
            int codePoint = urlPrefixCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.of(codePoint);
            urlPrefixChars[urlPrefixLength] = decoder.toCodePoint(urlPrefixKey + urlPrefixLength + decoder.toValue(codePoint));
            urlPrefixLength++;
        }
        String urlPrefix = new String(urlPrefixChars, 0, urlPrefixLength);

        boolean needsPrefix = !baseUrl.startsWith(replacedPrefix)
                && !baseUrl.startsWith(urlPrefix);

        String domain = baseUrl;
        if (needsPrefix) {
            if (baseUrl.endsWith(KeyTable.unmask("", (short) (RegisterBank.key() ^ 0xffffecda)))) {
                baseUrl = urlPrefix + baseUrl;

            } else {
                String[] parts = baseUrl.split(MiscUtil.decode("", (short) (SeedKeyProviderB.key() ^ 0x25e8)));

                String prefixedUrl = isValidUrl(urlPrefix + baseUrl)
                        && parts.length == 2
                        && parts[0].length() != 0
                        && parts[1].length() != 0 ? urlPrefix + baseUrl : null;
                if (parts.length == 2 || parts.length == 1) {
                    baseUrl = parts[0];
                }
                domain = baseUrl;
                if (parts.length < 3) {
                    baseUrl = prefixedUrl;
                } else {
                    baseUrl = urlPrefix + baseUrl;
                }
            }
        }

        if (TextUtils.isEmpty(baseUrl)) {
                baseUrl = String.format(CertificateUtils.decode("", (short) (IntSource.key() ^ 0x284c),
                        (short) (IntSource.key() ^ 0x3991)), domain);

        }

        // remove trailing slashes
        while (baseUrl.charAt(baseUrl.length()-1) == '/') {
            baseUrl = baseUrl.substring(0, baseUrl.length()-1);
        }

        if (baseUrl.startsWith(replacedPrefix)) {
            baseUrl = baseUrl.replace(replacedPrefix, urlPrefix);
        }

        try {
            URL baseUrlUrl = new URL(baseUrl);
            // decode the log message
            short messageKey = (short) (SeededRandom.key() ^ 0xafd);
            int[] messageChars = new int["".length()];
            StringCursor messageCursor = new StringCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int codePoint = messageCursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.of(codePoint);
                messageChars[messageLength] = decoder.toCodePoint(decoder.toValue(codePoint) - (messageKey + messageKey + messageLength));
                messageLength++;
            }
            Log.d(TAG, new String(messageChars, 0, messageLength) + baseUrl);
            if (baseUrlUrl.getHost().isEmpty()) {
                return "";
            }
        } catch (MalformedURLException e) {
            Log.e(TAG, FileCacheUtilKt.unmask("", (short) (RegisterBank.key() ^ 0xfffff392)) + baseUrl, e);
            return "";
        }
        return baseUrl;
    }

}
