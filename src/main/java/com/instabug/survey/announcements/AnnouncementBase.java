package com.instabug.survey.announcements;

public abstract class AnnouncementBase {

    public AnnouncementBase() {
    }

}
