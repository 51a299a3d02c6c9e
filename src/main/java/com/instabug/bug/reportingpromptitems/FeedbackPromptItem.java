package com.instabug.bug.reportingpromptitems;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.instabug.bug.BugManager;
import com.instabug.bug.R;
import com.instabug.bug.SessionStore;
import com.instabug.bug.invocation.invocationdialog.InstabugDialogActivity;
import com.instabug.bug.model.Bug;
import com.instabug.bug.model.ReportCategory;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.plugin.PluginPromptOption;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.LocaleUtils;
import com.instabug.library.util.PlaceHolderUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import decoding.CodePointCodec;
import decoding.CodePointCursor;
import decoding.Guard;
import decoding.Mask;
import decoding.Nonce;
import decoding.OffsetDecoder;
import decoding.PairDecoder;
import decoding.Pepper;
import decoding.Salt;
import decoding.Seed;
import decoding.Shift;
import decoding.SimpleDecoder;
import decoding.SplitDecoder;
import app.integrity.StringDecoder;
import decoding.Tweak;

public class FeedbackPromptItem extends ReportPromptItem {

    public PluginPromptOption createPromptOption(final Context context) {
        // Prompt option initialization
        PluginPromptOption featuresRequest = new PluginPromptOption();
        featuresRequest.setOrder(1);
        featuresRequest.setInvocationMode(2);
        featuresRequest.setPromptOptionIdentifier(1);
        // prompt option icon set
        featuresRequest.setIcon(R.drawable.ibg_core_ic_suggest_improvment);

        String header = getFeedbackHeader(context);
        String feedbackDescription = getFeedbackDescription(context);

        // prompt option header and description set
        featuresRequest.setTitle(header);
        featuresRequest.setDescription(feedbackDescription);

        // listener on prompt option to be invoked when user click
        featuresRequest.setOnInvocationListener(new PluginPromptOption.OnInvocationListener() {
            @Override
            public void onInvoke(final Uri screenshot, final String... tags) {
                openReportingDialog(context, screenshot, tags);
            }
        });
        featuresRequest.setInitialScreenshotRequired(true);
        ArrayList<PluginPromptOption> subReports = buildSubOptions(
                StringDecoder.decode("", (short) (Seed.value() ^ 0xffffa765)));
        featuresRequest.setSubOptions(subReports);

        return featuresRequest;
    }

    @Override
    public PluginPromptOption buildPromptOption(ReportCategory promptCategory, PluginPromptOption promptOption, String bugType, int promptOptionIdentifier) {
        promptOption = super.buildPromptOption(promptCategory, promptOption, bugType, promptOptionIdentifier);
        promptOption.setInvocationMode(2);
        promptOption.setPromptOptionIdentifier(1);
        return promptOption;
    }

    public void openReportingDialog(final Context context, final Uri screenshot, final String... tags) {
        try {
            ReportPromptItem.notifySdkInvoked();
            short logTagKey = (short) (Salt.value() ^ 0xffffd864);
            short logTagOffset = (short) (Salt.value() ^ 0xffffc253);
            int[] logTagCodePoints = new int["".length()];
            CodePointCursor logTagCursor = new CodePointCursor("");
            int logTagLength = 0;
            while (logTagCursor.hasNext()) {
                int codePoint = logTagCursor.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                logTagCodePoints[logTagLength] = codec.fromValue(codec.toValue(codePoint) - (logTagKey + logTagLength) + logTagOffset);
                logTagLength++;
            }
            InstabugSDKLogger.v(new String(logTagCodePoints, 0, logTagLength),
                    PairDecoder.decode("",
                            (short) (Mask.value() ^ 0x74e0), (short) (Mask.value() ^ 0x28d2)));

            // prepare bug context
            ReportPromptItem.prepareBugContext(screenshot);
            if (BugManager.getInstance().getBug() != null) {
                BugManager.getInstance().getBug().setAttachments(new ArrayList<>());
                Bug bug = BugManager.getInstance().getBug();
                short labelKey = (short) (Mask.value() ^ 0x18bb);
                int[] labelCodePoints = new int["".length()];
                CodePointCursor labelCursor = new CodePointCursor("");
                int labelLength = 0;
                while (labelCursor.hasNext()) {
                    int codePoint = labelCursor.next();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    labelCodePoints[labelLength] = codec.fromValue(labelKey + labelKey + labelKey + labelLength + codec.toValue(codePoint));
                    labelLength++;
                }
                bug.addTag(new String(labelCodePoints, 0, labelLength));
                //set bug tags
                for (String tag : tags) {
                    BugManager.getInstance().getBug().addTag(tag);
                }
            }

            captureViewHierarchy();
            Intent intent = InstabugDialogActivity.createIntent(context, null, null, null, true);
            Guard.check();
            // its hidden class and method names are empty: the direct call they name
            context.startActivity(intent);

            launchBugReportActivity(context);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private void launchBugReportActivity(final Context context) throws Throwable {
        Intent intent = SessionStore.createReportIntent(context);
        Guard.check();
        // its hidden class and method names are empty: the direct call they name
        context.startActivity(intent);
    }


    /**
     * To get Description value, as long with placeHolder
     *
     * @param context application's context
     * @return Description value, as long with placeHolder
     */
    public String getFeedbackDescription(final Context context) {
        return PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.REPORT_FEEDBACK_DESCRIPTION,
                LocaleUtils.getLocaleStringResource(InstabugCore.getLocale(context),
                        R.string.ib_bug_report_feedback_description, context));
    }

    /**
     * To get Header value, as long with placeHolder
     *
     * @param context application's context
     * @return Header value, as long with placeHolder
     */
    public String getFeedbackHeader(final Context context) {
        return PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.REPORT_FEEDBACK,
                LocaleUtils.getLocaleStringResource(InstabugCore.getLocale(context),
                        R.string.instabug_str_feedback_header, context));
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
