package com.okta.lib.android.networking.framework.client.http;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.KeyTable;
import integrity.RandomSource;
import integrity.SeedSource;
import app.integrity.StringCursor;
import integrity.StringUnmasker;

public class OktaHttpResponse {

    /** Temporary Redirect status code */
    public static final int HTTP_TEMP_REDIRECT = 307;

    /** Perm Redirect status code */
    public static final int HTTP_PERM_REDIRECT = 308;

    public static final String X_OKTA_REQUEST_ID;

    public Map<String, List<String>> headers;
    public String body;
    public int code;

    static {
        int mask = SeedSource.seed() ^ (~-1274290269 & 0x3b9d19f3 | ~1000151539 & 0xb40bdfa3);
        X_OKTA_REQUEST_ID = StringUnmasker.unmask("", (short) (RandomSource.seed() ^ mask));
    }

    public OktaHttpResponse(Map<String, List<String>> headers, String body, int code) {
        this.headers = headers;
        this.body = body;
        this.code = code;
    }

    public String getBody() {
        return body;
    }

    public int getCode() {
        return code;
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    public String getOktaRequestId() {
        // decode the obfuscated prefix
        short key = (short) (KeySource.seed() ^ 0x6f77);
        short step = (short) (KeySource.seed() ^ 0x5647);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int character = cursor.nextChar();
            CharDecoder decoder = CharDecoder.of(character);
            int code = decoder.toCode(character);
            codes[index] = decoder.fromCode((KeyTable.KEY[index % KeyTable.KEY.length] ^ key + key + index * step) + code);
            index++;
        }
        String prefix = new String(codes, 0, index);
        StringBuilder headerBuilder = new StringBuilder(prefix);

        // try and get the request id from the response headers
        if (headers != null) {
            String headerName = KeyTable.unscramble("", (short) (KeySource.seed() ^ 0x3562));
            if (headers.get(headerName) != null
                    && !headers.get(headerName).isEmpty()) {
                headerBuilder.append(headers.get(headerName));
            }
        }
        return headerBuilder.toString();
    }

    public boolean isRedirect() {
        switch (code) {
            case HttpURLConnection.HTTP_MULT_CHOICE: // 300
            case HttpURLConnection.HTTP_MOVED_PERM: // 301
            case HttpURLConnection.HTTP_MOVED_TEMP: // 302
            case HttpURLConnection.HTTP_SEE_OTHER: // 303
            case HTTP_PERM_REDIRECT: // 308
            case HTTP_TEMP_REDIRECT: // 307
                return true;
        }
        // connection is not redirect
        return false;
    }

    public boolean isSuccessful() {
        return (code >= HttpURLConnection.HTTP_OK) && (code
                < HttpURLConnection.HTTP_MULT_CHOICE);
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setHeaders(Map<String, List<String>> headers) {
        this.headers = headers;
    }
}
