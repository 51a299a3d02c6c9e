package com.crashlytics.android.answers;

import io.fabric.sdk.android.services.events.FileRollOverManager;
import io.fabric.sdk.android.services.settings.AnalyticsSettingsData;

public interface t extends FileRollOverManager {

  void a(AnalyticsSettingsData analyticsSettingsData, String settingsJson);

  void b(u.b_2 answersEvent);

  void deleteAllEvents();

  void sendEvents();

}
