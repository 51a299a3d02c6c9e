package com.instabug.survey.announcements;

import androidx.annotation.Nullable;

import decoder.KeyTable;
import app.reflect.Mapper2;
import app.reflect.RandomSource2;
import app.reflect.TextCursor;

import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.TimeUtils;
import com.instabug.survey.announcements.models.Announcement;
import com.instabug.survey.announcements.settings.AnnouncementSettings;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AnnouncementsRequestCallback implements Request.Callbacks {
    public final AnnouncementManager announcementManager;

    public AnnouncementsRequestCallback(AnnouncementManager announcementManager) {
        this.announcementManager = announcementManager;
    }

    @Override
    public void onSucceeded(@Nullable Object response) {
        handleResponse((JSONObject) response);
    }

    @Override
    public void onFailed(Object response) {
        notifyFailure((Throwable) response);
    }

    public void notifyFailure(Throwable throwable) {
        AnnouncementManager.reportError(announcementManager, throwable);
    }

    public void handleResponse(@Nullable JSONObject response) {
        try {
            AnnouncementSettings.getInstance().setLongValueInstance(TimeUtils.currentTimeMillis());
            if (response != null) {
                List<Announcement> announcements = Announcement.listFromJson(response);
                announcementManager.handleAnnouncements(announcements);
            } else {
                // Decode the error message at runtime
                short keyOffset = (short) (RandomSource2.nextKey() ^ 0x24f);
                short keyStep = (short) (RandomSource2.nextKey() ^ 0x523e);
                int[] codePoints = new int["}!gML\u0003`Q@?iN6%T|QXi6E".length()];
                TextCursor cursor = new TextCursor("}!gML\u0003`Q@?iN6%T|QXi6E");
                int index = 0;
                while (cursor.hasNext()) {
                    int current = cursor.next();
                    Mapper2 mapper = Mapper2.forCodePoint(current);
                    int value = mapper.decode(current);
                    short[] keys = KeyTable.KEYS;
                    codePoints[index] = mapper.encode(value - (keys[index % keys.length] ^ index * keyStep + keyOffset));
                    index++;
                }
                String message = new String(codePoints, 0, index);
                AnnouncementManager.reportError(this.announcementManager, new NullPointerException(message));
            }
        } catch (JSONException e) {
            AnnouncementManager.reportError(this.announcementManager, e);
        }
    }
}
