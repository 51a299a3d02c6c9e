package com.instabug.bug.reportingpromptitems;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.instabug.bug.BugManager;
import com.instabug.bug.R;
import com.instabug.bug.SessionStore;
import com.instabug.bug.invocation.invocationdialog.InstabugDialogActivity;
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

import app.integrity.CharDecoder;
import app.integrity.IntSource;
import app.integrity.KeyTable;
import app.integrity.MaskSource;
import app.integrity.NameDecoder;
import app.integrity.RandomSource3;
import app.integrity.RuntimeGuard;
import app.integrity.SaltSource;
import app.integrity.SeedSource;
import app.integrity.StringCursor;
import app.integrity.TextDecoder;

public class QuestionPromptItem extends ReportPromptItem {
    public PluginPromptOption createPromptOption(final Context context) {
        PluginPromptOption pluginPromptOption = new PluginPromptOption();
        pluginPromptOption.setOrder(2);
        pluginPromptOption.setInvocationMode(3);
        pluginPromptOption.setInitialScreenshotRequired(true);
        pluginPromptOption.setIcon(R.drawable.ibg_core_ic_question);
        pluginPromptOption.setPromptOptionIdentifier(3);
        pluginPromptOption.setTitle(getTitle(context));
        pluginPromptOption.setDescription(getDescription(context));
        pluginPromptOption.setOnInvocationListener(new PluginPromptOption.OnInvocationListener() {
            @Override
            public void onInvoke(final Uri attachment, final String... additionalCategory) {
                invokeFromPrompt(context, attachment, additionalCategory);
            }
        });

        // a list of categories can be shown as sub-options
        short categoryKey = (short) (SeedSource.nextInt() ^ 0x28b0);
        int[] categoryCodes = new int["".length()];
        StringCursor categoryCursor = new StringCursor("");
        int categoryLength = 0;
        while (categoryCursor.hasMore()) {
            int ch = categoryCursor.nextChar();
            CharDecoder decoder = CharDecoder.forCode(ch);
            categoryCodes[categoryLength] = decoder.mapChar(decoder.getOffset(ch) - (categoryKey ^ categoryLength));
            categoryLength++;
        }
        pluginPromptOption.setSubOptions(buildSubOptions(new String(categoryCodes, 0, categoryLength)));
        return pluginPromptOption;
    }

    @Override
    public PluginPromptOption buildPromptOption(final ReportCategory reportCategory, final PluginPromptOption parent, final String optionsKey, final int order) {
        PluginPromptOption pluginPromptOption = super.buildPromptOption(reportCategory, parent, optionsKey, order);
        pluginPromptOption.setInvocationMode(3);
        pluginPromptOption.setPromptOptionIdentifier(3);
        return pluginPromptOption;
    }

    public void invokeFromPrompt(final Context context, final Uri attachmentUri, final String... additionalCategory) {
        try {
            notifySdkInvoked();
            short tagKey = (short) (SeedSource.nextInt() ^ 0x33e1);
            short tagStep = (short) (SeedSource.nextInt() ^ 0x1014);
            int[] tagCodes = new int["".length()];
            StringCursor tagCursor = new StringCursor("");
            int tagLength = 0;
            while (tagCursor.hasMore()) {
                int ch = tagCursor.nextChar();
                CharDecoder decoder = CharDecoder.forCode(ch);
                int offset = decoder.getOffset(ch);
                tagCodes[tagLength] = decoder.mapChar((KeyTable.keys[tagLength % KeyTable.keys.length] ^ tagKey + tagKey + tagLength * tagStep) + offset);
                tagLength++;
            }
            String tag = new String(tagCodes, 0, tagLength);
            short messageKey = (short) (RandomSource3.nextInt2() ^ 0xffffd231);
            int[] messageCodes = new int["".length()];
            StringCursor messageCursor = new StringCursor("");
            int messageLength = 0;
            while (messageCursor.hasMore()) {
                int ch = messageCursor.nextChar();
                CharDecoder decoder = CharDecoder.forCode(ch);
                messageCodes[messageLength] = decoder.mapChar(messageKey + messageLength + decoder.getOffset(ch));
                messageLength++;
            }
            InstabugSDKLogger.v(tag, new String(messageCodes, 0, messageLength));
            prepareBugContext(attachmentUri);
            if (BugManager.getInstance().getReportSession() != null) {
                BugManager.getInstance().getReportSession().setCategories(new ArrayList());
                BugManager.getInstance().getReportSession()
                        .addCategory(KeyTable.decode("", (short) (SaltSource.nextInt() ^ 0x3b1)));
                for (String category : additionalCategory) {
                    BugManager.getInstance().getReportSession().addCategory(category);
                }
            }
            captureViewHierarchy();
            Intent intent = InstabugDialogActivity.createIntent(context, null, null, null, true);
            RuntimeGuard.check();
            // its hidden class and method names are empty: the direct call they name
            context.startActivity(intent);
            startReportActivity(context);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public String getDescription(final Context context) {
        String description = LocaleUtils.getLocaleStringResource(
                InstabugCore.getLocale(context),
                com.instabug.library.R.string.ib_bug_report_question_description,
                context
        );

        return PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.REPORT_QUESTION_DESCRIPTION, description);
    }

    public String getTitle(final Context context) {
        String title = LocaleUtils.getLocaleStringResource(
                InstabugCore.getLocale(context),
                com.instabug.library.R.string.askAQuestionHeader,
                context
        );

        return PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.REPORT_QUESTION, title);
    }

    public void startReportActivity(final Context context) throws Throwable {
        final Intent intent = SessionStore.createIntent(context);
        RuntimeGuard.check();
        // its hidden class and method names are empty: the direct call they name
        context.startActivity(intent);
    }

    // throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
