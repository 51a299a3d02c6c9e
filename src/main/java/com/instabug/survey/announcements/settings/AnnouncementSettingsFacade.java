package com.instabug.survey.announcements.settings;

public class AnnouncementSettingsFacade {
    public static AnnouncementSettingsFacade instance;

    public int version = -1;
    public int timesShown = -1;

    public void setVersion(int version) {
        this.version = version;
    }

    public void setTimesShown(int timesShown) {
        this.timesShown = timesShown;
    }

    public void setLastShownTime(long currentTime) {
        if (SettingsPreferences.getInstance() == null) return;
        SettingsPreferences.getInstance().setLastShownTime(currentTime);
    }

    public long getLastShownTime() {
        if (SettingsPreferences.getInstance() == null) return -1;
        return SettingsPreferences.getInstance().getLastShownTime();
    }

    public static void setLastAnnouncementId(String lastAnnouncementId) {
        if (SettingsPreferences.getInstance() == null) return;
        SettingsPreferences.getInstance().setLastAnnouncementIdValue(lastAnnouncementId);
    }

    public static String getLastAnnouncementId() {
        if (SettingsPreferences.getInstance() == null) return null;
        return SettingsPreferences.getInstance().getLastAnnouncementId();
    }

    public static void setLastAnnouncementTime(long time) {
        if (SettingsPreferences.getInstance() == null) return;
        SettingsPreferences.getInstance().setLastAnnouncementTime(time);
    }

    public static void setAnnouncementToken(String token) {
        if (SettingsPreferences.getInstance() == null) return;
        SettingsPreferences.getInstance().setAnnouncementToken(token);
    }

    public static AnnouncementSettingsFacade getInstance() {
        if (instance == null) {
            instance = new AnnouncementSettingsFacade();
        }
        return instance;
    }
}
