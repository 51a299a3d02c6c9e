package com.okta.lib.android.networking.api.external.client;

import android.util.ArrayMap;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.okta.lib.android.networking.api.external.model.AuthorizationRequestModel;
import com.okta.lib.android.networking.api.external.model.DeviceTrustSessionSyncRequestModel;
import com.okta.lib.android.networking.api.external.model.DeviceTrustSessionSyncResponseModel;
import com.okta.lib.android.networking.api.external.model.ManagementHintType;
import com.okta.lib.android.networking.api.external.model.UserConsentRequestModel;
import com.okta.lib.android.networking.framework.client.http.OktaHttpClient;
import com.okta.lib.android.networking.framework.client.http.OktaHttpRequest;
import com.okta.lib.android.networking.framework.client.http.OktaHttpResponse;
import com.okta.lib.android.networking.framework.exception.OktaNetworkingException;
import com.okta.lib.android.networking.framework.request.AuthHeaderGenerator;
import com.okta.lib.android.networking.framework.token.JWTToken;
import com.okta.lib.android.networking.framework.token.SessionToken;
import com.okta.lib.android.networking.utility.UserAgentManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import codec.BiasSource;
import codec.CharCodec;
import codec.CharCursor;
import codec.FormatDecoder;
import codec.KeyTable;
import codec.LabelDecoder;
import codec.LogTextDecoder;
import codec.MaskSource;
import codec.MessageDecoder;
import codec.NonceSource;
import codec.OffsetSource;
import codec.PepperSource;
import codec.SaltSource;
import codec.ShiftSource;
import codec.TextDecoder;
import codec.TweakSource;

public class DeviceTrustOAuthClient {

    public static String TAG = "";
    public static final String AUTHORIZATION_URL_TEMPLATE;
    public static final String USER_CONSENT_URL_TEMPLATE;
    public static final String DEVICE_TRUST_SESSION_SYNC_URL_TEMPLATE;
    public static final String DEVICE_TRUST_HEADER_KEY;
    public static final String DEVICE_TRUST_VALUE_TEMPLATE;

    public final UserAgentManager userAgentManager;
    public final OktaHttpClient oktaHttpClient;

    // Decodes the string constants at class load.
    static {
        short consentUrlSalt = (short) (SaltSource.salt() ^ 0xffffcc09);
        short consentUrlStep = (short) (SaltSource.salt() ^ 0xfffff979);
        int[] consentUrlChars = new int["".length()];
        CharCursor consentUrlCursor = new CharCursor("");
        int consentUrlLength = 0;
        while (consentUrlCursor.hasNext()) {
            int code = consentUrlCursor.next();
            CharCodec codec = CharCodec.of(code);
            int value = codec.toValue(code);
            short[] table = KeyTable.VALUES;
            consentUrlChars[consentUrlLength] = codec.toChar(value - (table[consentUrlLength % table.length] ^ consentUrlLength * consentUrlStep + consentUrlSalt));
            consentUrlLength++;
        }
        USER_CONSENT_URL_TEMPLATE = new String(consentUrlChars, 0, consentUrlLength);

        short tagSalt = (short) (MaskSource.mask() ^ 0x50f7);
        short tagOffset = (short) (MaskSource.mask() ^ 0x3a6);
        int[] tagChars = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int code = tagCursor.next();
            CharCodec codec = CharCodec.of(code);
            tagChars[tagLength] = codec.toChar(codec.toValue(code) - (tagSalt + tagLength) + tagOffset);
            tagLength++;
        }
        TAG = new String(tagChars, 0, tagLength);

        DEVICE_TRUST_VALUE_TEMPLATE = TextDecoder.decode("", (short) (ShiftSource.shift() ^ 0x4cb8));
        DEVICE_TRUST_SESSION_SYNC_URL_TEMPLATE = LabelDecoder.decode("", (short) (ShiftSource.shift() ^ 0x5a42));
        DEVICE_TRUST_HEADER_KEY = MessageDecoder.decode("", (short) (MaskSource.mask() ^ 0x3908));

        short authUrlKey = (short) (MaskSource.mask() ^ 0x34d1);
        int[] authUrlChars = new int["".length()];
        CharCursor authUrlCursor = new CharCursor("");
        int authUrlLength = 0;
        while (authUrlCursor.hasNext()) {
            int code = authUrlCursor.next();
            CharCodec codec = CharCodec.of(code);
            authUrlChars[authUrlLength] = codec.toChar(authUrlKey + authUrlKey + authUrlLength + codec.toValue(code));
            authUrlLength++;
        }
        AUTHORIZATION_URL_TEMPLATE = new String(authUrlChars, 0, authUrlLength);
    }

    @Deprecated
    public String fetchUserConsent(String oktaAccountId, String clientId, String redirectUri, JWTToken jwtToken, String state, String httpVerb, String scopes) throws OktaNetworkingException
    {
        return fetchUserConsent(oktaAccountId, clientId, redirectUri,jwtToken,state,httpVerb,scopes,"");
    }

    @Deprecated
    public String fetchUserConsent(String oktaAccountId, String clientId, String redirectUri, JWTToken jwtToken, String state, String httpVerb, String scopes, String idpHint) throws OktaNetworkingException {

        short fetchingMessageKey = (short) (OffsetSource.offset() ^ 0xffff821e);
        int[] fetchingMessageChars = new int["".length()];
        CharCursor fetchingMessageCursor = new CharCursor("");
        int fetchingMessageLength = 0;
        while (fetchingMessageCursor.hasNext()) {
            int code = fetchingMessageCursor.next();
            CharCodec codec = CharCodec.of(code);
            fetchingMessageChars[fetchingMessageLength] = codec.toChar(codec.toValue(code) - (fetchingMessageKey ^ fetchingMessageLength));
            fetchingMessageLength++;
        }
        Log.d(TAG, new String(fetchingMessageChars, 0, fetchingMessageLength));
        String userConsentUrl = String.format(FormatDecoder.decode("", (short) (BiasSource.bias() ^ 0x693f)), oktaAccountId);
        OktaHttpRequest userConsentRequest = buildRequest(userConsentUrl, jwtToken, httpVerb, idpHint);

        UserConsentRequestModel userConsentRequestModel = new UserConsentRequestModel(redirectUri, clientId, state, scopes);
        Gson gson = new Gson();
        userConsentRequest.setBody(gson.toJson(userConsentRequestModel, UserConsentRequestModel.class));

        short urlLogSalt = (short) (MaskSource.mask() ^ 0x7ac9);
        short urlLogStep = (short) (MaskSource.mask() ^ 0x7f8c);
        int[] urlLogChars = new int["".length()];
        CharCursor urlLogCursor = new CharCursor("");
        int urlLogLength = 0;
        while (urlLogCursor.hasNext()) {
            int code = urlLogCursor.next();
            CharCodec codec = CharCodec.of(code);
            int value = codec.toValue(code);
            short[] table = KeyTable.VALUES;
            urlLogChars[urlLogLength] = codec.toChar(value - (table[urlLogLength % table.length] ^ urlLogLength * urlLogStep + urlLogSalt));
            urlLogLength++;
        }
        Log.d(TAG, new String(urlLogChars, 0, urlLogLength)+userConsentUrl);
        try {
            OktaHttpResponse response = oktaHttpClient.post(userConsentRequest);
            if (response.isSuccessful()) {
                return response.getBody();
            } else {
                throw new OktaNetworkingException(response.getCode(), response.getBody());
            }
        } catch (IOException e) {
            throw new OktaNetworkingException(e);
        }
    }

    @Deprecated
    public void authorizeOAuthTransaction(String oktaAccountId, String clientId, JWTToken jwtToken, String httpVerb) throws OktaNetworkingException
    {
        authorizeOAuthTransaction(oktaAccountId, clientId, jwtToken, httpVerb, "");
    }

    @Deprecated
    public void authorizeOAuthTransaction(String oktaAccountId, String clientId, JWTToken jwtToken, String httpVerb, String idpHint) throws OktaNetworkingException {

        short urlKey = (short) (BiasSource.bias() ^ 0x2169);
        int[] urlChars = new int["".length()];
        CharCursor urlCursor = new CharCursor("");
        int urlLength = 0;
        while (urlCursor.hasNext()) {
            int code = urlCursor.next();
            CharCodec codec = CharCodec.of(code);
            urlChars[urlLength] = codec.toChar((urlKey ^ urlLength) + codec.toValue(code));
            urlLength++;
        }
        String url = String.format(new String(urlChars, 0, urlLength), oktaAccountId, clientId);
        OktaHttpRequest oAuthAuthorizeRequest = buildRequest(url, jwtToken, httpVerb, idpHint);

        short bodySalt = (short) (SaltSource.salt() ^ 0xffffcdd0);
        short bodyStep = (short) (SaltSource.salt() ^ 0xffffe26e);
        int[] bodyChars = new int["".length()];
        CharCursor bodyCursor = new CharCursor("");
        int bodyLength = 0;
        while (bodyCursor.hasNext()) {
            int code = bodyCursor.next();
            CharCodec codec = CharCodec.of(code);
            bodyChars[bodyLength] = codec.toChar((bodyLength * bodyStep ^ bodySalt) + codec.toValue(code));
            bodyLength++;
        }
        oAuthAuthorizeRequest.setBody(new String(bodyChars, 0, bodyLength));

        Log.d(TAG, LogTextDecoder.decode("", (short) (BiasSource.bias() ^ 0x57f2), (short) (BiasSource.bias() ^ 0x4d27))+url);
        try {
            OktaHttpResponse response = oktaHttpClient.post(oAuthAuthorizeRequest);
            if (!response.isSuccessful()) {
                throw new OktaNetworkingException(response.getCode(), response.getBody());
            }
        } catch (IOException e) {
            throw new OktaNetworkingException(e);
        }
    }

    /**
     * Fetch consent token for a device.
     *
     * @param oktaAccountId  Okta Account ID.
     * @param clientId       OAuth client ID.
     * @param redirectUri    The redirect URI for the app.
     * @param jwtToken       The device's JWT Token.
     * @param httpVerb       The HTTP method of the request.
     * @param scopes         The authorization scopes.
     *
     * @return The consent token for the user.
     * @throws OktaNetworkingException When request fails with non 2XX response
     */
    public String fetchUserConsent(String oktaAccountId, String clientId, String redirectUri, JWTToken jwtToken, String httpVerb, String scopes) throws OktaNetworkingException {

        Log.d(TAG, LogTextDecoder.decodeWithKeys("", (short) (TweakSource.tweak() ^ 0x2025), (short) (TweakSource.tweak() ^ 0x3ce)));

        short urlSalt = (short) (BiasSource.bias() ^ 0x35be);
        short urlOffset = (short) (BiasSource.bias() ^ 0x3cfb);
        int[] urlChars = new int["".length()];
        CharCursor urlCursor = new CharCursor("");
        int urlLength = 0;
        while (urlCursor.hasNext()) {
            int code = urlCursor.next();
            CharCodec codec = CharCodec.of(code);
            urlChars[urlLength] = codec.toChar(urlSalt + urlLength + codec.toValue(code) + urlOffset);
            urlLength++;
        }
        String userConsentUrl = String.format(new String(urlChars, 0, urlLength), oktaAccountId);

        OktaHttpRequest userConsentRequest = buildRequest(userConsentUrl, jwtToken, httpVerb);

        UserConsentRequestModel userConsentRequestModel = new UserConsentRequestModel(clientId, redirectUri, scopes);
        Gson gson = new Gson();
        userConsentRequest.setBody(gson.toJson(userConsentRequestModel, UserConsentRequestModel.class));

        short urlLogKey = (short) (ShiftSource.shift() ^ 0x5e03);
        int[] urlLogChars = new int["".length()];
        CharCursor urlLogCursor = new CharCursor("");
        int urlLogLength = 0;
        while (urlLogCursor.hasNext()) {
            int code = urlLogCursor.next();
            CharCodec codec = CharCodec.of(code);
            urlLogChars[urlLogLength] = codec.toChar(codec.toValue(code) - (urlLogKey + urlLogLength));
            urlLogLength++;
        }
        Log.d(TAG, new String(urlLogChars, 0, urlLogLength)+userConsentUrl);
        try {
            OktaHttpResponse response = oktaHttpClient.post(userConsentRequest);
            if (response.isSuccessful()) {
                return response.getBody();
            } else {
                throw new OktaNetworkingException(response.getCode(), response.getBody());
            }
        } catch (IOException e) {
            throw new OktaNetworkingException(e);
        }
    }

    /**
     * Authorize request for Oauth transaction, without the optional flag.
     *
     * @param oktaAccountId  Okta Account ID.
     * @param clientId       OAuth client ID of the app.
     * @param idpId          Idp id
     * @param managementHint The device management hint.
     * @param state          The state.
     * @param jwtToken       The device's JWT Token.
     * @param httpVerb       The HTTP method of the request.
     * @param consentToken   The consent token for the OAuth transaction.
     * @throws OktaNetworkingException When request fails with non 2XX response
     */
    public void authorizeOAuthTransaction(String oktaAccountId, String clientId, String idpId, ManagementHintType managementHint, String state, JWTToken jwtToken, String httpVerb, String consentToken) throws OktaNetworkingException
    {
        authorizeOAuthTransaction(oktaAccountId, clientId, idpId, managementHint, state, jwtToken, httpVerb, consentToken, null);
    }

    /**
     *  Authorize request for Oauth transaction.
     *
     * @param oktaAccountId  Okta Account ID.
     * @param clientId       OAuth client ID of the app.
     * @param idpId          Idp id
     * @param managementHint The device management hint.
     * @param state          The state.
     * @param jwtToken       The device's JWT Token.
     * @param httpVerb       The HTTP method of the request.
     * @param consentToken   The consent token for the OAuth transaction.
     * @param requestFlag    Optional flag sent in the request body, may be null.
     * @throws OktaNetworkingException When request fails with non 2XX response
     *
     */
    public void authorizeOAuthTransaction(String oktaAccountId, String clientId, String idpId, ManagementHintType managementHint, String state, JWTToken jwtToken, String httpVerb, String consentToken, Boolean requestFlag) throws OktaNetworkingException {

        short urlKey = (short) (PepperSource.pepper() ^ 0xffffa13c);
        int[] urlChars = new int["".length()];
        CharCursor urlCursor = new CharCursor("");
        int urlLength = 0;
        while (urlCursor.hasNext()) {
            int code = urlCursor.next();
            CharCodec codec = CharCodec.of(code);
            urlChars[urlLength] = codec.toChar(urlKey + urlKey + urlKey + urlLength + codec.toValue(code));
            urlLength++;
        }
        String url = String.format(new String(urlChars, 0, urlLength), oktaAccountId, clientId);
        OktaHttpRequest oAuthAuthorizeRequest = buildRequest(url, jwtToken, httpVerb);
        oAuthAuthorizeRequest.setBody(new Gson().toJson(new AuthorizationRequestModel(managementHint, state, consentToken, idpId, requestFlag), AuthorizationRequestModel.class));

        Log.d(TAG, MessageDecoder.decodeWithKeys("", (short) (OffsetSource.offset() ^ 0xffff8183), (short) (OffsetSource.offset() ^ 0xffffa888))+url);
        try {
            OktaHttpResponse response = oktaHttpClient.post(oAuthAuthorizeRequest);
            if (!response.isSuccessful()) {
                throw new OktaNetworkingException(response.getCode(), response.getBody());
            }
        } catch (IOException e) {
            throw new OktaNetworkingException(e);
        }
    }


    /** Also adds a header whose value is formatted with the idpHint. */
    @Deprecated
    private OktaHttpRequest buildRequest(@NonNull String url, @NonNull JWTToken jwtToken, @NonNull String httpVerb, @NonNull String idpHint) {
        Map<String, List<String>> headers = new ArrayMap<>(1);
        headers.put(jwtToken.getHeaderKey(),
                Lists.newArrayList(jwtToken.getValueString()));

        short valueKey = (short) (PepperSource.pepper() ^ 0xffffd52a);
        int[] valueChars = new int["".length()];
        CharCursor valueCursor = new CharCursor("");
        int valueLength = 0;
        while (valueCursor.hasNext()) {
            int code = valueCursor.next();
            CharCodec codec = CharCodec.of(code);
            valueChars[valueLength] = codec.toChar(valueKey + valueLength + codec.toValue(code));
            valueLength++;
        }
        ArrayList<String> headerValues = Lists.newArrayList(String.format(new String(valueChars, 0, valueLength), idpHint));

        short headerSalt = (short) (TweakSource.tweak() ^ 0x1bf1);
        short headerOffset = (short) (TweakSource.tweak() ^ 0x4d4d);
        int[] headerChars = new int["".length()];
        CharCursor headerCursor = new CharCursor("");
        int headerLength = 0;
        while (headerCursor.hasNext()) {
            int code = headerCursor.next();
            CharCodec codec = CharCodec.of(code);
            headerChars[headerLength] = codec.toChar(headerSalt + headerLength + codec.toValue(code) - headerOffset);
            headerLength++;
        }
        headers.put(new String(headerChars, 0, headerLength), headerValues);

        OktaHttpRequest oktaHttpRequest = new OktaHttpRequest(url, httpVerb);
        oktaHttpRequest.setHeaders(headers);
        userAgentManager.addOktaUserAgent(oktaHttpRequest);
        oktaHttpRequest.setTimeout(15, TimeUnit.SECONDS);
        return oktaHttpRequest;
    }

    private OktaHttpRequest buildRequest(@NonNull String url, @NonNull JWTToken jwtToken, @NonNull String httpVerb) {
        Map<String, List<String>> headers = new ArrayMap<>(1);
        headers.put(jwtToken.getHeaderKey(),
                Lists.newArrayList(jwtToken.getValueString()));

        OktaHttpRequest oktaHttpRequest = new OktaHttpRequest(url, httpVerb);
        oktaHttpRequest.setHeaders(headers);
        userAgentManager.addOktaUserAgent(oktaHttpRequest);
        oktaHttpRequest.setTimeout(15, TimeUnit.SECONDS);
        return oktaHttpRequest;
    }


    @Inject
    public DeviceTrustOAuthClient(UserAgentManager userAgentManager, OktaHttpClient oktaHttpClient) {
        this.userAgentManager = userAgentManager;
        this.oktaHttpClient = oktaHttpClient;
    }

    /**
     * API sdk implementation of SessionSync api
     *
     * @param oktaAccountId
     * @param httpVerb          The HTTP method of the request.
     * @param idpId             Idp id
     * @param deviceTrustStatus The device management hint.
     * @param state             The state.
     * @param sessionToken      User session to be synced to the server
     * @return                  The parsed session sync response.
     * @throws OktaNetworkingException When request fails with non 2XX response
     */
    public DeviceTrustSessionSyncResponseModel syncSessionWithDeviceTrustStatus(@NonNull String oktaAccountId,
                                                                                @NonNull String httpVerb,
                                                                                @NonNull String idpId,
                                                                                @NonNull ManagementHintType deviceTrustStatus,
                                                                                @NonNull String state,
                                                                                @NonNull SessionToken sessionToken)
            throws OktaNetworkingException {

        DeviceTrustSessionSyncRequestModel devicetrustSesionSyncRequestModel = new DeviceTrustSessionSyncRequestModel(idpId, deviceTrustStatus, state);
        //Form the URL to the sessionSync endpoint
        final String deviceTrustSessionSyncUrl = String.format(TextDecoder.decodeWithKeys("", (short) (MaskSource.mask() ^ 0x328f), (short) (MaskSource.mask() ^ 0x5c32)), oktaAccountId);


        OktaHttpRequest oktaHttpRequest = buildSessionSyncRequest(deviceTrustSessionSyncUrl, httpVerb, sessionToken);
        Gson gson = new Gson();
        oktaHttpRequest.setBody(gson.toJson(devicetrustSesionSyncRequestModel,DeviceTrustSessionSyncRequestModel.class));

        Log.d(TAG,TextDecoder.decode("", (short) (NonceSource.nonce() ^ 0xffff88f4))+deviceTrustSessionSyncUrl);
        try {
            OktaHttpResponse response = oktaHttpClient.post(oktaHttpRequest);
            if (response.isSuccessful()) {
                final DeviceTrustSessionSyncResponseModel deviceTrustSessionSyncResponseModel = gson.fromJson(
                        response.getBody(), DeviceTrustSessionSyncResponseModel.class);
                return deviceTrustSessionSyncResponseModel;
            } else {
                throw new OktaNetworkingException(response.getCode(), response.getBody());
            }
        } catch (IOException e) {
            throw new OktaNetworkingException(e);
        }
    }

    private OktaHttpRequest buildSessionSyncRequest(@NonNull String path, @NonNull String httpVerb, @NonNull SessionToken sessionToken) {
        final Map<String, List<String>> headers = AuthHeaderGenerator.getTokenHeadersList(sessionToken);
        OktaHttpRequest oktaHttpRequest = new OktaHttpRequest(path, httpVerb);
        oktaHttpRequest.setHeaders(headers);
        userAgentManager.addOktaUserAgent(oktaHttpRequest);
        oktaHttpRequest.setTimeout(15, TimeUnit.SECONDS);
        return oktaHttpRequest;
    }
}
