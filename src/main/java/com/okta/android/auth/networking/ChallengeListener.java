package com.okta.android.auth.networking;

import android.os.Bundle;

import javax.annotation.Nullable;

import org.json.JSONObject;

public interface ChallengeListener {
  void successfulUpdate(@Nullable JSONObject jsonResponse, @Nullable Bundle extraInfo);

  void failedUpdate(@Nullable Bundle extraInfo, @Nullable Throwable throwable);

  void failedUpdate(@Nullable Bundle extraInfo, int responseCode, @Nullable JSONObject response);
}
