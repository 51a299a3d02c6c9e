package com.crashlytics.android.core;

import android.content.SharedPreferences;

import io.fabric.sdk.android.services.persistence.PreferenceStore;
import io.fabric.sdk.android.services.persistence.PreferenceStoreImpl;

import app.reflect.Mapper2;
import codec.RandomSource;
import app.reflect.ReflectiveCalls;
import app.reflect.SeedKeys;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

public class OptOutPreference {
  public final CrashlyticsCore core;
  public final PreferenceStore preferenceStore;

  public static OptOutPreference create(PreferenceStore preferenceStore, CrashlyticsCore core) {
    return new OptOutPreference(preferenceStore, core);
  }

  public OptOutPreference(PreferenceStore prefStore, CrashlyticsCore core) {
    this.preferenceStore = prefStore;
    this.core = core;
  }

  public void setOptOut(boolean optedOut) {
    SharedPreferences.Editor editor = preferenceStore.edit();
    short key = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffeaf7);
    short step = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffa924);
    int[] codePoints = new int["".length()];
    TextCursor cursor = new TextCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int codePoint = cursor.next();
      Mapper2 mapper = Mapper2.forCodePoint(codePoint);
      codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (index * step ^ key));
      index++;
    }
    preferenceStore.save(editor.putBoolean(new String(codePoints, 0, index), optedOut));
  }

  public boolean readOptOut() {
    SharedPreferences sharedPreferences = preferenceStore.get();
    String migrationFlagKey = ReflectiveCalls.decode("", (short) (RandomSource.seedValue() ^ 0xffffc888),
        (short) (RandomSource.seedValue() ^ 0xffff9315));

    boolean firstCheck = sharedPreferences.contains(migrationFlagKey);
    short key = (short) (SeedSource.nextSeedInt() ^ 0xffffef96);
    short offset = (short) (SeedSource.nextSeedInt() ^ 0xffffd412);
    int[] codePoints = new int["".length()];
    TextCursor cursor = new TextCursor("");
    int index = 0;
    while (cursor.hasNext()) {
      int codePoint = cursor.next();
      Mapper2 mapper = Mapper2.forCodePoint(codePoint);
      codePoints[index] = mapper.fromValue(key + index + mapper.toValue(codePoint) + offset);
      index++;
    }
    final String valueKey = new String(codePoints, 0, index);

    if (!firstCheck) {
      PreferenceStore preferenceManager = new PreferenceStoreImpl(core);
      boolean hasOldOptOutSetting = !preferenceStore.get()
          .contains(valueKey) && preferenceManager.get()
          .contains(valueKey);
      if (hasOldOptOutSetting) {
        boolean oldOptOutValue =
            preferenceManager.get()
                .getBoolean(valueKey, false);
        // Use old setting as an initial default value
        this.preferenceStore.save(this.preferenceStore
            .edit()
            .putBoolean(valueKey, oldOptOutValue));
      }

      // Record that the migration has occurred
      preferenceStore.save(preferenceStore.edit()
          .putBoolean(migrationFlagKey, true));
    }

    return preferenceStore.get().getBoolean(valueKey, false);
  }
}
