package com.okta.android.auth.networking;

import android.os.Bundle;

import com.okta.android.auth.push.challenge.ChallengeInformation;

import org.json.JSONObject;

public interface GetPendingNotificationsListener {
  void onGetPendingNotificationsSuccess(ChallengeInformation challengeInformation, Bundle extraInfo);

  void onGetPendingNotificationsErrorReceived(Bundle extraInfo, int responseCode, JSONObject response);

  void onGetPendingNotificationsFailed(Bundle extraInfo, Exception exception);
}
