package com.okta.lib.android.networking.api.external.request;

import com.okta.lib.android.networking.framework.request.OKBaseJsonObjectRequest;
import com.okta.lib.android.networking.framework.token.Token;
import com.okta.lib.android.networking.utility.Response;

import java.util.Locale;

import org.json.JSONObject;

import app.integrity.RegisterBank;
import app.integrity.CharDecoder;
import app.integrity.CertificateUtils;
import app.integrity.RandomSource3;
import app.integrity.StringCursor;

/**
 * Fetches app upgrade settings.
 */
public class AppUpgradeSettingsRequest extends OKBaseJsonObjectRequest {

    public static final String TAG = CertificateUtils.decode("",
            (short) (RegisterBank.getHashSeed() ^ -5399),
            (short) (RegisterBank.getHashSeed() ^ -4288));
    public String appInstanceId;
    public String appVersion;
    public String osVersion;
    public String packageId;
    public static int httpMethod;

    public AppUpgradeSettingsRequest(String url, String packageId, String appInstanceId, String appVersion,
                              String osVersion, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(httpMethod, url, (JSONObject) null, listener,
                errorListener, (Token) null);
        this.packageId = packageId;
        this.appInstanceId = appInstanceId;
        this.appVersion = appVersion;
        this.osVersion = osVersion;
    }

    @Override
    public String getAppInstanceId() {
        return this.appInstanceId;
    }

    @Override
    public int getMethod() {
        return httpMethod;
    }

    @Override
    public String getRelativeUrl() {
        // Decode the obfuscated format string.
        short seed = (short) (RandomSource3.nextInt2() ^ -13982);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            codes[index] = decoder.fromValue(decoder.toValue(codePoint) - (seed + seed + index));
            index++;
        }
        return String.format(Locale.US, new String(codes, 0, index), this.packageId, this.appVersion, this.osVersion);
    }
}
