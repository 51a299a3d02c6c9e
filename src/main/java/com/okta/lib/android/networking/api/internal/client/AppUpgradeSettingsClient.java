package com.okta.lib.android.networking.api.internal.client;

import com.google.gson.Gson;
import com.okta.lib.android.networking.api.external.callback.AppUpgradeSettingsCallback;
import com.okta.lib.android.networking.api.external.model.AppUpgradeSettingsModel;
import com.okta.lib.android.networking.api.external.request.AppUpgradeSettingsRequest;
import com.okta.lib.android.networking.framework.client.OKApiClient;
import com.okta.lib.android.networking.utility.Response;
import com.okta.lib.android.networking.utility.VolleyErrorHelper;

import java.util.Random;

import javax.inject.Inject;

import org.json.JSONObject;

import app.integrity.SeedKeyProviderB;
import app.integrity.CharDecoder;
import app.integrity.FileCacheUtilKt;
import integrity.RandomSource2;
import app.integrity.StringCursor;
import app.integrity.KeySource;
import app.integrity.IntSource;
import app.integrity.CertUtils;
import app.integrity.KeyTable;

/**
 * A client for app upgrade settings.
 */
public class AppUpgradeSettingsClient {
    public static String TAG;
    public static final String REQUEST_URL1;
    public static final String REQUEST_URL2;
    public String[] upgradeSettingsUrls =
            new String[] {CertUtils.decode("", (short) (IntSource.getValue() ^ 29412), (short) (IntSource.getValue() ^ 2743)),
                    FileCacheUtilKt.unmask("", (short) (SeedKeyProviderB.getKey() ^ 1810))};

    public final OKApiClient okApiClient;

    static {
        TAG = "";
        // Decode the obfuscated strings.
        short tagSeed = (short) (RandomSource2.getEntropyInt() ^ -24692);
        int[] tagCodes = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagIndex = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            int value = decoder.toValue(codePoint);
            tagCodes[tagIndex] = decoder.fromValue((KeyTable.KEYS[tagIndex % KeyTable.KEYS.length] ^ tagSeed + tagSeed + tagIndex) + value);
            tagIndex++;
        }
        TAG = new String(tagCodes, 0, tagIndex);

        short url2Seed = (short) (KeySource.nextKey() ^ 20298);
        int[] url2Codes = new int["".length()];
        StringCursor url2Cursor = new StringCursor("");
        int url2Index = 0;
        while (url2Cursor.hasNext()) {
            int codePoint = url2Cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            url2Codes[url2Index] = decoder.fromValue(decoder.toValue(codePoint) - (url2Seed + url2Seed + url2Seed + url2Index));
            url2Index++;
        }
        REQUEST_URL2 = new String(url2Codes, 0, url2Index);

        short url1Seed = (short) (SeedKeyProviderB.getKey() ^ 26960);
        short url1Offset = (short) (SeedKeyProviderB.getKey() ^ 8374);
        int[] url1Codes = new int["".length()];
        StringCursor url1Cursor = new StringCursor("");
        int url1Index = 0;
        while (url1Cursor.hasNext()) {
            int codePoint = url1Cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            url1Codes[url1Index] = decoder.fromValue(decoder.toValue(codePoint) - (url1Seed + url1Index) + url1Offset);
            url1Index++;
        }
        REQUEST_URL1 = new String(url1Codes, 0, url1Index);
    }

    @Inject
    public AppUpgradeSettingsClient(OKApiClient okApiClient) {
        this.okApiClient = okApiClient;
    }

    private String getAppUpgradeSettingUrl() {
        int randomInt = new Random().nextInt(this.upgradeSettingsUrls.length);
        return this.upgradeSettingsUrls[randomInt];
    }

    public void fetchAppUpgradeSettings(AppUpgradeSettingsCallback appUpgradeSettingsCallback, String packageId, String appInstanceId, String appVersion,
                                        String osVersion) {
        Response.Listener<JSONObject> responseListener = response -> {
            Gson gson = new Gson();
            AppUpgradeSettingsModel appUpgradeSettingsModel = new AppUpgradeSettingsModel();
            appUpgradeSettingsModel.setStatus(AppUpgradeSettingsModel.UpgradeType.NONE);
            appUpgradeSettingsCallback.onUpgradeSettingsReceived(response != null ?
                    gson.fromJson(response.toString(), AppUpgradeSettingsModel.class) : appUpgradeSettingsModel);
        };
        Response.ErrorListener errorListener = error -> {
            VolleyErrorHelper.logNetworkingErrorResponse(TAG, error);
            appUpgradeSettingsCallback.onUpgradeSettingsFailed(error);
        };

        AppUpgradeSettingsRequest request =
                new AppUpgradeSettingsRequest(this.getAppUpgradeSettingUrl(), packageId, appInstanceId, appVersion, osVersion, responseListener, errorListener);
        this.okApiClient.enqueueRequest(request);
    }

    public void setUpgradeSettingsUrls(String[] upgradeSettingsUrls) {
        this.upgradeSettingsUrls = upgradeSettingsUrls;
    }
}
