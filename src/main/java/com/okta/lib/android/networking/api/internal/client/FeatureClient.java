package com.okta.lib.android.networking.api.internal.client;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.okta.lib.android.networking.api.external.callback.OrgSettingsCallback;
import com.okta.lib.android.networking.api.external.model.OrgSettingsModel;
import com.okta.lib.android.networking.framework.client.http.OktaHttpCallback;
import com.okta.lib.android.networking.framework.client.http.OktaHttpClient;
import com.okta.lib.android.networking.framework.client.http.OktaHttpRequest;
import com.okta.lib.android.networking.framework.client.http.OktaHttpResponse;
import com.okta.lib.android.networking.framework.contract.BaseUrlStorage;
import com.okta.lib.android.networking.framework.exception.OktaNetworkingException;
import com.okta.lib.android.networking.framework.storage.SessionStorage;
import com.okta.lib.android.networking.framework.token.SessionToken;
import com.okta.lib.android.networking.utility.UserAgentManager;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import integrity.CharCodec;
import integrity.FailureSeed;
import app.integrity.KeyTable;
import integrity.RequestSeed;
import integrity.ResponseSeed;
import integrity.SettingsSeed;
import app.integrity.StringCursor;
import integrity.StringDecoder;
import integrity.TagSeed;

public class FeatureClient {
    public static String TAG;

    public final OktaHttpClient oktaHttpClient;
    public final BaseUrlStorage baseUrlStorage;
    public final UserAgentManager userAgentManager;
    public final SessionStorage sessionStorage;

    // The log tag is decoded once when the class is loaded.
    static {
        TAG = "";
        short offset = (short) (TagSeed.value() ^ 0x5271);
        short step = (short) (TagSeed.value() ^ 0x63c6);
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int current = cursor.next();
            CharCodec codec = CharCodec.of(current);
            codes[index] = codec.encode(codec.decode(current)
                    - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ index * step + offset));
            index++;
        }
        TAG = new String(codes, 0, index);
    }

    @Inject
    public FeatureClient(UserAgentManager userAgentManager, OktaHttpClient oktaHttpClient, BaseUrlStorage baseUrlStorage, SessionStorage sessionStorage) {
        this.userAgentManager = userAgentManager;
        this.oktaHttpClient = oktaHttpClient;
        this.baseUrlStorage = baseUrlStorage;
        this.sessionStorage = sessionStorage;
    }

    public static String getTag() {
        return TAG;
    }

    private OktaHttpRequest buildRequest(String url, String authToken) {
        SessionToken sessionToken = sessionStorage.getToken();
        if (null == sessionToken) {
            short mask = (short) (RequestSeed.value() ^ 0xffff9e41);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int current = cursor.next();
                CharCodec codec = CharCodec.of(current);
                codes[index] = codec.encode(codec.decode(current) - (mask + index));
                index++;
            }
            Log.w(TAG, new String(codes, 0, index));
            return null;
        }

        OktaHttpRequest oktaHttpRequest;
        Map<String, List<String>> headers = new ArrayMap<>(1);
        headers.put(sessionToken.getHeaderKey(), Lists.newArrayList(sessionToken.getValueString()));
        oktaHttpRequest = new OktaHttpRequest(url, authToken);
        oktaHttpRequest.setHeaders(headers);
        userAgentManager.addOktaUserAgent(oktaHttpRequest);
        oktaHttpRequest.setTimeout(15, TimeUnit.SECONDS);
        return oktaHttpRequest;
    }

    private String getUrl(String endpoint) {
        String url = "";
        String domain = baseUrlStorage.getBaseURL();

        if (!TextUtils.isEmpty(domain)) {
            url = String.format(Locale.US,
                    StringDecoder.decode("", (short) (RequestSeed.value() ^ 0xffffdc90),
                            (short) (RequestSeed.value() ^ 0xffff8201)), domain, endpoint);
        }
        return url;
    }

    public void fetchOrgSettings(OrgSettingsCallback orgSettingsCallback, String endpoint, String authToken) {
        String orgSettingsUrl = getUrl(endpoint);
        if (TextUtils.isEmpty(orgSettingsUrl)) {
            short mask = (short) (SettingsSeed.value() ^ 0xffffaa19);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int current = cursor.next();
                CharCodec codec = CharCodec.of(current);
                codes[index] = codec.encode((mask ^ index) + codec.decode(current));
                index++;
            }
            String message = new String(codes, 0, index);
            Log.w(TAG, message);
            orgSettingsCallback.onOrgSettingsFailed(new OktaNetworkingException(message));
            return;
        }

        OktaHttpRequest oktaHttpRequest = buildRequest(orgSettingsUrl, authToken);

        if (null == oktaHttpRequest) {
            NullPointerException exception = new NullPointerException();
            short mask = (short) (SettingsSeed.value() ^ 0xffff8222);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int current = cursor.next();
                CharCodec codec = CharCodec.of(current);
                codes[index] = codec.encode(codec.decode(current) - (mask ^ index));
                index++;
            }
            String message = new String(codes, 0, index);
            orgSettingsCallback.onOrgSettingsFailed(new OktaNetworkingException(message, exception));
            return;
        }

        oktaHttpClient.get(oktaHttpRequest, new OktaHttpCallback() {
            @Override
            public void onFailure(Exception exception) {
                String tag = FeatureClient.getTag();
                short offset = (short) (FailureSeed.value() ^ 0xaf6);
                short step = (short) (FailureSeed.value() ^ 0xc83);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int current = cursor.next();
                    CharCodec codec = CharCodec.of(current);
                    codes[index] = codec.encode(codec.decode(current) - (index * step ^ offset));
                    index++;
                }
                Log.w(tag, new String(codes, 0, index), exception);
                orgSettingsCallback.onOrgSettingsFailed(new OktaNetworkingException(exception));
            }

            @Override
            public void onSuccess(OktaHttpResponse httpResponse) {
                if (!httpResponse.isSuccessful()) {
                    String tag = FeatureClient.getTag();
                    short offset = (short) (ResponseSeed.value() ^ 0x5b5a);
                    short step = (short) (ResponseSeed.value() ^ 0x71a0);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int current = cursor.next();
                        CharCodec codec = CharCodec.of(current);
                        codes[index] = codec.encode((index * step ^ offset) + codec.decode(current));
                        index++;
                    }
                    Log.w(tag, new String(codes, 0, index) + httpResponse.getCode());
                    orgSettingsCallback.onOrgSettingsFailed(new OktaNetworkingException(httpResponse.getCode(), httpResponse.getBody()));
                    return;
                }

                Gson gson = new Gson();
                OrgSettingsModel orgSettings = gson.fromJson(httpResponse.getBody(), OrgSettingsModel.class);
                orgSettingsCallback.onOrgSettingsReceived(orgSettings);
            }
        });
    }
}
