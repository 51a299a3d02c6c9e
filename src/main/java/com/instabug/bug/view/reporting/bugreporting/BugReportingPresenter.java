package com.instabug.bug.view.reporting.bugreporting;

import com.instabug.bug.userConsent.h;
import com.instabug.bug.view.reporting.c;
import com.instabug.bug.view.reporting.g;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.util.PlaceHolderUtils;

import app.integrity.CharDecoder;
import app.integrity.SeedKeyProviderB;
import app.integrity.StringCursor;

public class BugReportingPresenter extends c {
    public BugReportingPresenter(g view, h userConsentCoordinator) {
        super(view, userConsentCoordinator);
    }

    @Override
    public String getTitle() {
        g request;
        String header = "";
        if (!(this.view == null || (request = (g) this.view.get()) == null)) {
            header = request.k();
        }
        return PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.REPORT_BUG, header);
    }

    @Override
    public String j() {
        g request;
        String hint = "";
        if (!(this.view == null || (request = (g) this.view.get()) == null)) {
            hint = request.i();
        }
        return PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.COMMENT_FIELD_HINT_FOR_BUG_REPORT, hint);
    }

    @Override
    public boolean t() {
        return !com.instabug.bug.settings.b.h().g().isEmpty()
                || com.instabug.bug.settings.b.h().f() != com.instabug.bug.extendedbugreport.a.a_2.a;
    }

    @Override
    public String x() {
        // Decode obfuscated string
        short key = (short) (SeedKeyProviderB.nextKey() ^ 0x2285);
        int[] codePoints = new int[" 4'".length()];
        StringCursor cursor = new StringCursor(" 4'");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            codePoints[index] = decoder.toCodePoint(decoder.toValue(codePoint) - (key + key + index));
            index++;
        }
        return new String(codePoints, 0, index);
    }
}
