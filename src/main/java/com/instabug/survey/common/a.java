package com.instabug.survey.common;

import android.app.Activity;
import android.content.Intent;

import com.instabug.library.PresentationManager;
import com.instabug.library.tracking.InstabugInternalTrackingDelegate;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.survey.announcements.ui.activity.AnnouncementActivity;
import com.instabug.survey.d;
import com.instabug.survey.models.Survey;
import com.instabug.survey.utils.f;

import app.integrity.CharDecoder;
import app.integrity.KeyTable;
import app.integrity.LaunchHook;
import app.integrity.SeedAlpha;
import app.integrity.SeedBeta;
import app.integrity.SeedDelta;
import app.integrity.SeedGamma;
import app.integrity.StringCodec;
import app.integrity.StringCursor;

public class a {
    public static a e;
    public boolean a_4;
    public boolean b;
    public Runnable c;
    public Runnable d_3;

    public void a(com.instabug.survey.announcements.models.a announcement) {
        c = new Runnable() {
            @Override
            public void run() {
                try {
                    if (!announcement.z()) {
                        // The log message is assembled from encoded parts decoded one code point at a time.
                        StringBuilder builder = new StringBuilder();
                        short key = (short) (SeedGamma.seed() ^ 0x5db5);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        while (cursor.hasMore()) {
                            int codePoint = cursor.nextChar();
                            CharDecoder decoder = CharDecoder.of(codePoint);
                            codes[length] = decoder.decode((key ^ length) + decoder.offsetOf(codePoint));
                            length++;
                        }
                        StringBuilder prefixed = builder.append(new String(codes, 0, length)).append(announcement.i());
                        short suffixKey = (short) (SeedAlpha.seed() ^ 0xffffde2c);
                        int[] suffixCodes = new int["".length()];
                        StringCursor suffixCursor = new StringCursor("");
                        int suffixLength = 0;
                        while (suffixCursor.hasMore()) {
                            int codePoint = suffixCursor.nextChar();
                            CharDecoder decoder = CharDecoder.of(codePoint);
                            suffixCodes[suffixLength] = decoder.decode(decoder.offsetOf(codePoint) - (suffixKey ^ suffixLength));
                            suffixLength++;
                        }
                        String message = prefixed.append(new String(suffixCodes, 0, suffixLength)).toString();
                        InstabugSDKLogger.w(StringCodec.decode("", (short) (SeedBeta.seed() ^ 0x1ef1),
                                (short) (SeedBeta.seed() ^ 0x3914)), message);
                        return;
                    }
                    Activity targetActivity = InstabugInternalTrackingDelegate.getInstance().getTargetActivity();
                    if (targetActivity != null && d.e() != null) {
                        d.e().o();
                        f.b();
                        announcement.a();
                        a.this.a(true);
                        Intent intent = new Intent(targetActivity, AnnouncementActivity.class);
                        com.instabug.survey.announcements.models.a extra = announcement;
                        intent.putExtra(KeyTable.unmask("",
                                (short) (SeedDelta.seed() ^ 0xffffa7b1)), extra);
                        LaunchHook.beforeStart();
                        targetActivity.startActivity(intent);
                    }
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        PresentationManager.getInstance().show(c);
    }

    public void a(Survey survey) {
        d_3 = new a$b(this, survey);
        PresentationManager.getInstance().show(d_3);
    }

    public void a(boolean a_4) {
        this.a_4 = a_4;
    }

    public void b() {
        d_3 = null;
        c = null;
    }

    public void b(boolean value) {
        b = value;
    }

    public static synchronized a a() {
        if (e == null) {
            e = new a();
        }
        return e;
    }

    private boolean a(long surveyId) {
        Survey survey = com.instabug.survey.cache.a.b(surveyId);
        return survey != null && survey.shouldShow();
    }

    public static boolean a(a manager, long surveyId) {
        return manager.a(surveyId);
    }
}
