package com.instabug.survey.announcements.models;

import androidx.annotation.Nullable;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import textcodec.KeyDecoder;
import textcodec.NameDecoder;
import textcodec.ShiftSeed;
import textcodec.XorSeed;

public class AnnouncementTargeting implements Serializable {

    @Nullable
    public Footer data;

    @Nullable
    public static AnnouncementTargeting fromJsonObject(JSONObject jsonObject) {
        if (jsonObject == null) return null;
        AnnouncementTargeting announcementTargeting = new AnnouncementTargeting();
        String dataKey = NameDecoder.decodePair("", (short) (XorSeed.value() ^ 0x6f20), (short) (XorSeed.value() ^ 0x2e1d));
        try {
            announcementTargeting.setData(Footer.fromJsonObject(jsonObject.getJSONObject(dataKey)));
        } catch (JSONException ignored) {

        }
        return announcementTargeting;
    }

    @Nullable
    public Footer getData() {
        return data;
    }

    public static JSONObject toJsonObject(@Nullable AnnouncementTargeting announcementTargeting) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        if (announcementTargeting != null && announcementTargeting.getData() != null) {
            JSONObject footerJson = Footer.toJsonObject(announcementTargeting.getData());
            jsonObject.put(KeyDecoder.decodePair("", (short) (ShiftSeed.value() ^ 0xffffff4f), (short) (ShiftSeed.value() ^ 0xffffb43f)), footerJson);
        }
        return jsonObject;
    }

    public void setData(@Nullable Footer data) {
        this.data = data;
    }
}
