package com.okta.lib.android.networking.api.external.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This class represents a JSON response from fetch organization URL
 * { "id" : "00op....", "pipeline" : "idx", "_links" : { "organization" : { "href" :
 * "..." } }
 */
public class FetchOrgUrlResponseModel {

  public static class Link {

    public String href;
  }

  public static class Links {

    public Link alternate;
    public Link organization;
  }

  public static class Settings {

    public Boolean itpEnabled;
    public Boolean omEnabled;
    public boolean analyticsCollectionEnabled;
    public boolean bugReportingEnabled;
  }

  public String id;
  public Links _links;
  public String pipeline;
  public Link[] alternates;
  public Settings settings;

  private List<String> getAlternates() {
    if (alternates == null) {
      return Collections.emptyList();
    }

    final List<String> alternateUrls = new ArrayList<>();
    for (Link link : alternates) {
      if (!TextUtils.isEmpty(link.href)) {
        alternateUrls.add(link.href);
      }
    }
    return Collections.unmodifiableList(alternateUrls);
  }

  public boolean getAnalyticsCollectionEnabledFlag() {
    if (settings == null) {
      return false;
    }
    return settings.analyticsCollectionEnabled;
  }

  public boolean getBugReportingEnabledFlag() {
    if (settings == null) {
      return false;
    }
    return settings.bugReportingEnabled;
  }

  public boolean getItpEnabledFlag() {
    return settings != null && settings.itpEnabled != null ? settings.itpEnabled : false;
  }

  public boolean getOmEnabledFlag() {
    return settings != null && settings.omEnabled != null ? settings.omEnabled : true;
  }

  public String getOrgId() {
    return id;
  }

  @Nullable
  public String getOrgUrl() {
    return _links != null && _links.organization != null ? _links.organization.href : null;
  }

  public String getPipeline() {
    return pipeline;
  }

  public List<String> getVanityUrls() {
    List<String> urls = getAlternates();
    if (urls.size() > 0) {
      return urls;
    }
    if (_links != null && _links.alternate != null && !TextUtils.isEmpty(_links.alternate.href)) {
      return Collections.singletonList(_links.alternate.href);
    }
    return Collections.emptyList();
  }
}
