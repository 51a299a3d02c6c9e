package com.instabug.bug.view.reporting.askquestion;

import com.instabug.bug.userConsent.UserConsentCoordinator;
import com.instabug.bug.view.reporting.ReportingController;
import com.instabug.bug.view.reporting.ReportingRequest;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.util.PlaceHolderUtils;

import app.integrity.CharDecoder;
import integrity.RandomSource;
import app.integrity.StringCursor;

public class AskQuestionPresenter extends ReportingController {
    public AskQuestionPresenter(ReportingRequest view, UserConsentCoordinator userConsentCoordinator) {
        super(view, userConsentCoordinator);
    }

    @Override
    public String getTitle() {
        ReportingRequest request;
        String header = "";
        if (!(this.view == null || (request = (ReportingRequest) this.view.get()) == null)) {
            header = request.getHeaderText();
        }
        return PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.REPORT_QUESTION, header);
    }

    @Override
    public String getCommentHint() {
        ReportingRequest request;
        String hint = "";
        if (!(this.view == null || (request = (ReportingRequest) this.view.get()) == null)) {
            hint = request.getHint();
        }
        return PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.COMMENT_FIELD_HINT_FOR_QUESTION, hint);
    }

    @Override
    public boolean hasReportData() {
        return false;
    }

    @Override
    public String getScreenName() {
        // Decode obfuscated string
        short key = (short) (RandomSource.nextInt() ^ 0xffff822a);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            codePoints[index] = decoder.toCodePoint(key + key + key + index + decoder.toValue(codePoint));
            index++;
        }
        return new String(codePoints, 0, index);
    }
}
