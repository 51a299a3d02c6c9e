package com.okta.oidc;

import androidx.browser.customtabs.CustomTabsClient;

public abstract interface ServiceConnectionCallback
{
  public abstract void onServiceConnected(String packageName, CustomTabsClient customTabsClient);
  public abstract void onServiceDisconnected();
}
