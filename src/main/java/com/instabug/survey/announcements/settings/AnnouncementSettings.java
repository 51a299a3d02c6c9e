package com.instabug.survey.announcements.settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AnnouncementSettings {
    public static AnnouncementSettings instance ;


    @NonNull
    public static AnnouncementSettings getInstance(){
        if (instance == null)
            instance = new AnnouncementSettings();

        return instance;
    }


    @Nullable
    public static String getStoredString() {
        if (SettingsPreferences.getInstance() == null)
            return null;

        return SettingsPreferences.getInstance().getString();
    }

    public void setIntValue(int i) {

    }

    public void setIntValueAlt(int i) {

    }

    public static void setStateValue(String currentState) {
        if (SettingsPreferences.getInstance() == null)
            return;

        SettingsPreferences.getInstance().putStringOther(currentState);

    }

    public static void setSessionValue(String s) {
        if (SettingsPreferences.getInstance() == null)
            return;

        SettingsPreferences.getInstance().putString(s);
    }

    public static void setLongValue(long l) {
        if (SettingsPreferences.getInstance() == null)
            return;

        SettingsPreferences.getInstance().putLong(l);
    }

    public void setLongValueInstance(long l){
        if (SettingsPreferences.getInstance() != null)
            SettingsPreferences.getInstance().putLongOther(l);
    }


    public long getLongValue() {
        if (SettingsPreferences.getInstance() == null)
            return -1;

        return SettingsPreferences.getInstance().getLong();
    }


}
