package com.instabug.survey.network;

import android.content.Context;

import app.integrity.ApkSignatureUtils;
import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeyTable;
import app.integrity.RandomSource2;
import app.integrity.StringCursor;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.TimeUtils;
import com.instabug.survey.announcements.settings.AnnouncementSettingsFacade;
import com.instabug.survey.models.AnnouncementModel;
import com.instabug.survey.network.service.SurveyRequestService;
import com.instabug.survey.settings.SurveySettings2;

import org.json.JSONException;
import org.json.JSONObject;

public class AnnouncementFetcher {

    public interface AnnouncementListener {
        void onSuccess(AnnouncementModel announcement);
        void onError(Throwable error);
    }

    public AnnouncementListener listener;

    public AnnouncementFetcher(AnnouncementListener listener) {
        this.listener = listener;
    }

    public void fetchAnnouncement(Context context) {
        SurveyRequestService.getInstance().fetchAnnouncement(new Request.Callbacks() {
            @Override
            public void onSucceeded(Object o) {
                handleResponse((JSONObject) o);
            }

            @Override
            public void onFailed(Object error) {
                handleFailure((Throwable) error);
            }

            public void handleResponse(JSONObject response) {
                short seed = (short) (IntSource.seed() ^ 0x804);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int code = decoder.codeOf(codePoint);
                    codes[i] = decoder.charOf((KeyTable.keys[i % KeyTable.keys.length] ^ (seed + seed + i)) + code);
                    i++;
                }
                String TAG = new String(codes, 0, i);
                if (response != null) {
                    short messageSeed = (short) (IntSource.seed() ^ 0x6612);
                    int[] messageCodes = new int["".length()];
                    StringCursor messageCursor = new StringCursor("");
                    int j = 0;
                    while (messageCursor.hasNext()) {
                        int codePoint = messageCursor.next();
                        CharDecoder decoder = CharDecoder.of(codePoint);
                        messageCodes[j] = decoder.charOf(decoder.codeOf(codePoint) - (messageSeed + messageSeed + messageSeed + j));
                        j++;
                    }
                    InstabugSDKLogger.d(TAG, new String(messageCodes, 0, j));
                    AnnouncementModel announcement = new AnnouncementModel();
                    try {
                        announcement.fromJson(response.toString());
                        listener.onSuccess(announcement);
                        SurveySettings2.setLastAnnouncementFetchTime(TimeUtils.currentTimeMillis());
                        AnnouncementSettingsFacade.setLastAnnouncementTime(TimeUtils.currentTimeMillis());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        listener.onError(e);
                    }
                } else {
                    InstabugSDKLogger.e(TAG, ApkSignatureUtils.decode("",
                            (short) (RandomSource2.seed() ^ 0xfffff5e4), (short) (RandomSource2.seed() ^ 0xffff950e)));
                }
            }

            public void handleFailure(Throwable error) {
                listener.onError(error);
            }
        });
    }
}
