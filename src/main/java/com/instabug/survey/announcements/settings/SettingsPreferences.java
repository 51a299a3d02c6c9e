package com.instabug.survey.announcements.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.instabug.library.Instabug;
import com.instabug.library.internal.servicelocator.CoreServiceLocator;

import app.integrity.___7;
import app.integrity._u5d7;
import app.integrity._u5d7_4;
import app.integrity.u13a0;
import app.integrity.u13a5_;
import app.integrity.u3c2_;
import app.integrity.u44d_;
import app.integrity.u44f;
import app.integrity.u4eae;
import app.integrity.u4eb0u44a;
import app.integrity.u90a_;
import app.integrity.ue14u44a;

public class SettingsPreferences {
    public static SettingsPreferences instance = null;

    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public static void initialize(Context context) {
        instance = new SettingsPreferences(context);
    }

    public static SettingsPreferences getInstance() {
        if (instance == null && Instabug.getApplicationContext() != null) {
            initialize(Instabug.getApplicationContext());
        }
        return instance;
    }

    public SettingsPreferences(Context context) {
        preferences = CoreServiceLocator.getInstabugSharedPreferences(context,
                u90a_.अ("", (short) (u4eae.ח() ^ 0x2dcd)));
        editor = preferences != null ? preferences.edit() : null;
    }

    public void setLastShownTime(long timeInMillis) {
        if (editor == null) return;
        editor.putLong(u13a5_.亮("", (short) (_u5d7.ח() ^ 0x16fd)), timeInMillis);
        editor.apply();
    }

    public long getLastShownTime() {
        if (preferences == null) return 0;
        // decode the preference key
        short seed = (short) (_u5d7_4.ח() ^ 0xffffb07a);
        int[] codePoints = new int["".length()];
        u44f cursor = new u44f("");
        int i = 0;
        while (cursor.亲()) {
            int codePoint = cursor.___21();
            u13a0 decoder = u13a0.ח(codePoint);
            codePoints[i] = decoder.п(decoder.___18(codePoint) - (seed + seed + i));
            i++;
        }
        return preferences.getLong(new String(codePoints, 0, i), 0);
    }

    public void setLastVersionKey(String version) {
        if (editor == null) return;
        // decode the preference key
        short first = (short) (u4eb0u44a.ח() ^ 0x43fb);
        short second = (short) (u4eb0u44a.ח() ^ 0x308f);
        int[] codePoints = new int["".length()];
        u44f cursor = new u44f("");
        int i = 0;
        while (cursor.亲()) {
            int codePoint = cursor.___21();
            u13a0 decoder = u13a0.ח(codePoint);
            codePoints[i] = decoder.п(first + i + decoder.___18(codePoint) - second);
            i++;
        }
        editor.putString(new String(codePoints, 0, i), version);
        editor.apply();
    }

    public void setLastAnnouncementIdValue(String id) {
        if (editor == null) return;
        editor.putString(ue14u44a.π("", (short) (_u5d7.ח() ^ 0x490b)), id);
        editor.apply();
    }

    public String getLastAnnouncementId() {
        if (preferences == null) return null;
        return preferences.getString(u3c2_.Й("",
                (short) (_u5d7_4.ח() ^ 0xffffafb6), (short) (_u5d7_4.ח() ^ 0xffff9cbd)), null);
    }

    public void setLastAnnouncementTime(long time) {
        if (editor == null) return;
        editor.putLong(ue14u44a.___13("", (short) (u4eae.ח() ^ 0x1bd3)), time);
        editor.apply();
    }

    public void setAnnouncementToken(String token) {
        if (editor == null) return;
        editor.putString(ue14u44a.Љ("", (short) (u4eb0u44a.ח() ^ 0x63dc)), token);
        editor.apply();
    }

    public void setAnnouncementTimestamp(long timestamp) {
        if (editor == null) return;
        editor.putLong(u44d_.___14("", (short) (___7.ח() ^ 0xffffd3a9)), timestamp);
        editor.apply();
    }
}
