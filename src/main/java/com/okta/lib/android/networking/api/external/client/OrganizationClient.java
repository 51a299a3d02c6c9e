package com.okta.lib.android.networking.api.external.client;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.okta.lib.android.networking.api.external.callback.OrganizationCallback;
import com.okta.lib.android.networking.api.external.callback.OrganizationSettingsCallback;
import com.okta.lib.android.networking.api.external.model.FetchOrgUrlResponseModel;
import com.okta.lib.android.networking.framework.client.http.OktaHttpCallback;
import com.okta.lib.android.networking.framework.client.http.OktaHttpClient;
import com.okta.lib.android.networking.framework.client.http.OktaHttpRequest;
import com.okta.lib.android.networking.framework.client.http.OktaHttpResponse;
import com.okta.lib.android.networking.framework.exception.FetchUrlOrgEmptyException;
import com.okta.lib.android.networking.framework.exception.FetchUrlOrgException;
import com.okta.lib.android.networking.utility.UserAgentManager;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import integrity.SeedSource;
import app.integrity.StringCursor;
import integrity.StringDecoder;

public class OrganizationClient {

  public static final String ORGANIZATION_URL_TEMPLATE;
  public final OktaHttpClient oktaHttpClient;
  public final UserAgentManager userAgentManager;
  public final Gson gson;

  static {
    // decode protected string
    int mask = ~141440023 & 0x441594d2 | ~1142265042 & 0x86e3417;
    int key = ~-1283164800 & mask | ~mask & 0xb3847580;
    int seed = KeySource.seed();
    ORGANIZATION_URL_TEMPLATE = StringDecoder.decode("",
        (short) (~key & seed | ~seed & key));
  }

  @Inject
  public OrganizationClient(OktaHttpClient oktaHttpClient,
      UserAgentManager userAgentManager,
      Gson gson) {
    this.oktaHttpClient = oktaHttpClient;
    this.userAgentManager = userAgentManager;
    this.gson = gson;
  }

  private OktaHttpRequest createRequest(@NonNull String orgId,
      @Nullable String appPackageName) {
    // decode protected string
    short key = (short) (SeedSource.seed() ^ 0xffff9ecb);
    short step = (short) (SeedSource.seed() ^ 0xffffed5f);
    int[] chars = new int["".length()];
    StringCursor cursor = new StringCursor("");
    int count = 0;
    while (cursor.hasNext()) {
      int c = cursor.next();
      CharDecoder decoder = CharDecoder.of(c);
      chars[count] = decoder.charOf(decoder.codeOf(c) - (count * step ^ key));
      count++;
    }
    final String organizationUrl = String.format(new String(chars, 0, count), orgId);

    OktaHttpRequest httpRequest = new OktaHttpRequest(organizationUrl, appPackageName);
    userAgentManager.addOktaUserAgent(httpRequest);
    httpRequest.setTimeout(15, TimeUnit.SECONDS);
    return httpRequest;
  }

  @Deprecated
  public void fetchOrganization(@NonNull String orgId, @Nullable String appPackageName,
      @NonNull OrganizationCallback organizationCallback) {

    oktaHttpClient
        .get(createRequest(orgId, appPackageName), new OrgSettingsCallbackHandler() {
          @Override
          public void onOrganizationRetrieved(FetchOrgUrlResponseModel responseModel) {
            organizationCallback.onOrganizationRetrieved(responseModel.getOrgUrl());
          }

          @Override
          public void onOrganizationFailed(Exception exception) {
            organizationCallback.onOrganizationFailed(exception);
          }
        });
  }

  public void fetchOrganizationSettings(@NonNull String orgId, @Nullable String appPackageName,
      @NonNull OrganizationSettingsCallback orgSettingsCallback) {
    oktaHttpClient
        .get(createRequest(orgId, appPackageName), new OrgSettingsCallbackHandler() {
          @Override
          public void onOrganizationRetrieved(FetchOrgUrlResponseModel responseModel) {
            orgSettingsCallback.onOrganizationSettingsRetrieved(responseModel);
          }

          @Override
          public void onOrganizationFailed(Exception exception) {
            orgSettingsCallback.onOrganizationSettingsRetrievalFailed(exception);
          }
        });
  }

  public abstract class OrgSettingsCallbackHandler implements OktaHttpCallback {
    @Override
    public void onSuccess(@NonNull OktaHttpResponse response) {
      if (!response.isSuccessful()) {
        onOrganizationFailed(new FetchUrlOrgException(response.getHeaders(),
                                                      response.getBody(),
                                                      response.getCode()));
        return;
      }

      try {
        FetchOrgUrlResponseModel responseModel = gson.fromJson(response.getBody(), FetchOrgUrlResponseModel.class);
        if (responseModel == null || TextUtils.isEmpty(responseModel.getOrgUrl())) {
          onOrganizationFailed(new FetchUrlOrgEmptyException());
        } else {
          onOrganizationRetrieved(responseModel);
        }
      } catch (JsonSyntaxException e) {
        onOrganizationFailed(e);
      }
    }

    @Override
    public void onFailure(@NonNull Exception exception) {
      onOrganizationFailed(exception);
    }

    public abstract void onOrganizationRetrieved(FetchOrgUrlResponseModel responseModel);

    public abstract void onOrganizationFailed(Exception exception);
  }

}
