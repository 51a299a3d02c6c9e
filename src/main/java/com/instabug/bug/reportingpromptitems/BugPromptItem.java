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
import app.integrity.LabelDecoder;
import app.integrity.MaskSource;
import app.integrity.MessageDecoder;
import app.integrity.NameDecoder;
import app.integrity.RandomSource;
import app.integrity.RandomSource3;
import app.integrity.RuntimeGuard;
import app.integrity.SaltSource;
import app.integrity.SecurityChecks;
import app.integrity.SeedSource;
import app.integrity.ShiftSource;
import app.integrity.StringCursor;
import app.integrity.StringDecoder;
import app.integrity.TagDecoder;
import app.integrity.TextDecoder;

public class BugPromptItem extends ReportPromptItem {

    public PluginPromptOption createPromptOption(final Context context) {
        PluginPromptOption pluginPromptOption = new PluginPromptOption();
        pluginPromptOption.setOrder(0);
        pluginPromptOption.setInvocationMode(1);
        pluginPromptOption.setIcon(R.drawable.ibg_core_ic_report_bug);
        pluginPromptOption.setPromptOptionIdentifier(0);
        pluginPromptOption.setTitle(getTitle(context));
        pluginPromptOption.setDescription(getDescription(context));
        pluginPromptOption.setOnInvocationListener(new PluginPromptOption.OnInvocationListener() {
            @Override
            public void onInvoke(final Uri attachment, final String... additionalCategory) {
                InstabugSDKLogger.d(LabelDecoder.decode("", (short) (RandomSource3.nextInt2() ^ 0xffffe2fd),
                                (short) (RandomSource3.nextInt2() ^ 0xfffff3d0)),
                        TagDecoder.decode("", (short) (MaskSource.nextInt() ^ 0xffffa8f6)));
                invokeFromPrompt(context, attachment, additionalCategory);
            }
        });

        pluginPromptOption.setInitialScreenshotRequired(true);

        // a list of categories can be shown as sub-options
        short categoryKey = (short) (RandomSource3.nextInt2() ^ 0xfffffe3f);
        short categoryStep = (short) (RandomSource3.nextInt2() ^ 0xffff954a);
        int[] categoryCodes = new int["".length()];
        StringCursor categoryCursor = new StringCursor("");
        int categoryLength = 0;
        while (categoryCursor.hasMore()) {
            int ch = categoryCursor.nextChar();
            CharDecoder decoder = CharDecoder.forCode(ch);
            categoryCodes[categoryLength] = decoder.mapChar(decoder.getOffset(ch) - (categoryLength * categoryStep ^ categoryKey));
            categoryLength++;
        }
        pluginPromptOption.setSubOptions(buildSubOptions(new String(categoryCodes, 0, categoryLength)));
        return pluginPromptOption;
    }

    @Override
    public PluginPromptOption buildPromptOption(final ReportCategory reportCategory, final PluginPromptOption parent, final String optionsKey, final int order) {
        PluginPromptOption pluginPromptOption = super.buildPromptOption(reportCategory, parent, optionsKey, order);
        pluginPromptOption.setInvocationMode(1);
        pluginPromptOption.setPromptOptionIdentifier(0);
        return pluginPromptOption;
    }

    public void invokeFromPrompt(final Context context, final Uri attachmentUri, final String... additionalCategory) {
        try {
            String message = MessageDecoder.decode("",
                    (short) (RandomSource3.nextInt2() ^ 0xffffa064), (short) (RandomSource3.nextInt2() ^ 0xffffca18));
            String tag = StringDecoder.decode("", (short) (ShiftSource.nextInt() ^ 0x6f66), (short) (ShiftSource.nextInt() ^ 0x7b77));
            InstabugSDKLogger.d(tag, message);

            notifySdkInvoked();
            short messageKey = (short) (SaltSource.nextInt() ^ 0x321c);
            int[] messageCodes = new int["".length()];
            StringCursor messageCursor = new StringCursor("");
            int messageLength = 0;
            while (messageCursor.hasMore()) {
                int ch = messageCursor.nextChar();
                CharDecoder decoder = CharDecoder.forCode(ch);
                messageCodes[messageLength] = decoder.mapChar(decoder.getOffset(ch) - (messageKey + messageLength));
                messageLength++;
            }
            InstabugSDKLogger.v(tag, new String(messageCodes, 0, messageLength));
            prepareBugContext(attachmentUri);

            if (BugManager.getInstance().getReportSession() != null) {
                BugManager.getInstance().getReportSession().setCategories(new ArrayList());
                BugManager.getInstance().getReportSession()
                        .addCategory(SecurityChecks.decode("",
                                (short) (SaltSource.nextInt() ^ 0x1897), (short) (SaltSource.nextInt() ^ 0x89e)));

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
                R.string.ib_bug_report_bug_description,
                context
        );

        return PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.REPORT_BUG_DESCRIPTION, description);
    }

    public String getTitle(final Context context) {
        String title = LocaleUtils.getLocaleStringResource(
                InstabugCore.getLocale(context),
                R.string.IBGPromptOptionsReportBug,
                context
        );
        return PlaceHolderUtils.getPlaceHolder(InstabugCustomTextPlaceHolder.Key.REPORT_BUG, title);
    }

    public void startReportActivity(final Context context) throws Throwable {
        final Intent intent = SessionStore.createBugIntent(context);
        RuntimeGuard.check();
        // its hidden class and method names are empty: the direct call they name
        context.startActivity(intent);
    }

    // throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
