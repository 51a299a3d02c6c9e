package com.instabug.bug.view.reporting.feedback;

import com.instabug.bug.settings.BugSettings;
import com.instabug.bug.extendedbugreport.ExtendedBugReport;
import com.instabug.bug.userConsent.UserConsentCoordinator;
import com.instabug.bug.view.reporting.ReportingController;
import com.instabug.bug.view.reporting.ReportingRequest;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.util.PlaceHolderUtils;

import app.integrity.CharDecoder;
import app.integrity.KeySource;
import app.integrity.StringCursor;

public class FeedbackPresenter extends ReportingController {
    public FeedbackPresenter(ReportingRequest view, UserConsentCoordinator userConsentCoordinator) {
        super(view, userConsentCoordinator);
    }

    @Override
    public String getTitle() {
        ReportingRequest request;
        String header = "";
        if (!(this.view == null || (request = (ReportingRequest) this.view.get()) == null)) {
            header = request.getHeaderText();
        }
        return PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.REPORT_FEEDBACK, header);
    }

    @Override
    public String getCommentHint() {
        ReportingRequest request;
        String hint = "";
        if (!(this.view == null || (request = (ReportingRequest) this.view.get()) == null)) {
            hint = request.getHint();
        }
        return PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.COMMENT_FIELD_HINT_FOR_FEEDBACK, hint);
    }

    @Override
    public boolean hasReportData() {
        return !BugSettings.getInstance().getExtraFields().isEmpty()
                || BugSettings.getInstance().getExtendedReportType() != ExtendedBugReport.ExtendedReportType.DISABLED;
    }

    @Override
    public String getScreenName() {
        // Decode obfuscated string
        short key = (short) (KeySource.nextKey() ^ 0x3419);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            codePoints[index] = decoder.toCodePoint(decoder.toValue(codePoint) - (key ^ index));
            index++;
        }
        return new String(codePoints, 0, index);
    }
}
