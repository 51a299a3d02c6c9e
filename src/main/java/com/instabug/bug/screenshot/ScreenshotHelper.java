package com.instabug.bug.screenshot;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.instabug.bug.BugIntents;
import com.instabug.bug.BugPlugin;
import com.instabug.bug.BugManager;
import com.instabug.bug.model.Bug;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.eventbus.InstabugStateEventBus;
import com.instabug.library.model.Attachment;
import com.instabug.library.screenshot.ExtraScreenshotHelper;
import com.instabug.library.util.InstabugSDKLogger;

import java.lang.ref.WeakReference;

import app.reflect.CryptoHelper;
import app.reflect.Entropy;
import app.reflect.KeySeed;
import app.reflect.MaskSeed;
import app.reflect.Mapper2;
import app.reflect.Prng;
import app.reflect.ReflectiveCalls;
import app.reflect.StartupHook;
import app.reflect.TextCursor;

/**
 * This class helps bug reporting to take the screenshot and open bug reporting activities.
 */
public class ScreenshotHelper implements ExtraScreenshotHelper.OnCaptureListener {

    public static ScreenshotHelper instance = null;
    public final ExtraScreenshotHelper extraScreenshotHelper;

    @Nullable
    public WeakReference<Context> contextRef;

    /**
     * Creates the helper and subscribes it to Instabug state changes.
     */
    public ScreenshotHelper() {
        extraScreenshotHelper = new ExtraScreenshotHelper();
        // Reset bug reporting when Instabug gets disabled
        InstabugStateEventBus.getInstance().subscribe(new InstabugStateConsumer(this));
    }

    /**
     * To get the instance of this class.
     *
     * @return The instance.
     */
    public static synchronized ScreenshotHelper getInstance() {
        if (instance == null) {
            instance = new ScreenshotHelper();
        }
        return instance;
    }

    /**
     * Keeps a weak reference to the given Context and starts listening for extra screenshot captures.
     *
     * @param context The Context that needs to be attached.
     */
    public synchronized void attachContext(final Context context) {
        contextRef = new WeakReference<>(context);

        extraScreenshotHelper.init(this);
    }

    @Override
    public synchronized void onExtraScreenshotCaptured(final Uri screenshotUri) {
        StringBuilder messageBuilder = new StringBuilder();
        short messageKey = (short) (Prng.nextSeedInt() ^ 0x42ff);
        int[] messageChars = new int["".length()];
        TextCursor messageCursor = new TextCursor("");
        int messageLength = 0;
        while (messageCursor.hasNext()) {
            int codePoint = messageCursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            messageChars[messageLength] = mapper.toChar((messageKey ^ messageLength) + mapper.toIndex(codePoint));
            messageLength++;
        }
        String message = messageBuilder.append(new String(messageChars, 0, messageLength)).append(screenshotUri).toString();
        short tagKey = (short) (Entropy.nextInt() ^ 0x43fd);
        short tagStep = (short) (Entropy.nextInt() ^ 0xc42);
        int[] tagChars = new int["".length()];
        TextCursor tagCursor = new TextCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            tagChars[tagLength] = mapper.toChar((tagLength * tagStep ^ tagKey) + mapper.toIndex(codePoint));
            tagLength++;
        }
        InstabugSDKLogger.v(new String(tagChars, 0, tagLength), message);
        extraScreenshotHelper.release();

        Bug bug = BugManager.getInstance().getBug();

        // Only attach the screenshot if there is still an active bug
        if (bug != null) {
            bug.addAttachment(screenshotUri, Attachment.Type.EXTRA_IMAGE);

            if (contextRef != null) {
                Context context = contextRef.get();

                if (context != null) {
                    String debugTag = ReflectiveCalls.decode("", (short) (MaskSeed.nextMask() ^ 0xffffa8ae),
                            (short) (MaskSeed.nextMask() ^ 0xffff97fe));
                    short debugKey = (short) (MaskSeed.nextMask() ^ 0xffffe9da);
                    int[] debugChars = new int["".length()];
                    TextCursor debugCursor = new TextCursor("");
                    int debugLength = 0;
                    while (debugCursor.hasNext()) {
                        int codePoint = debugCursor.next();
                        Mapper2 mapper = Mapper2.of(codePoint);
                        debugChars[debugLength] = mapper.toChar(debugKey + debugKey + debugKey + debugLength + mapper.toIndex(codePoint));
                        debugLength++;
                    }
                    InstabugSDKLogger.d(debugTag, new String(debugChars, 0, debugLength));
                    openReportActivity(context, screenshotUri);
                }
            }
        } else {
            InstabugSDKLogger.w(CryptoHelper.decrypt("", (short) (Entropy.nextInt() ^ 0x434),
                    (short) (Entropy.nextInt() ^ 0x5313)),
                    ReflectiveCalls.unscramble("", (short) (KeySeed.nextKey() ^ 0xfffff673),
                    (short) (KeySeed.nextKey() ^ 0xffffb386)));
        }
    }

    @Override
    public synchronized void onExtraScreenshotError(final Throwable error) {
        extraScreenshotHelper.release();

        if (contextRef != null) {
            Context context = contextRef.get();

            if (context != null) {
                openReportActivity(context, null);
            }
        }
    }

    private void openReportActivity(final Context context, @Nullable final Uri screenshotUri) {
        Intent intent = BugIntents.createIntent(context, screenshotUri);

        try {
            StartupHook.run();
        } catch (Exception e) {
            // exceptions from this call are ignored
        }
        context.startActivity(intent);
    }

    private synchronized void resetBugReporting() {
        // Do cleanup
        BugManager.getInstance().reset();
        BugManager.getInstance().cleanup();

        // Cancel any pending capture
        extraScreenshotHelper.cancel();

        final BugPlugin bugPlugin = (BugPlugin) InstabugCore.getXPlugin(BugPlugin.class);
        // reset bug state if feature is available
        if (bugPlugin != null) {
            bugPlugin.setState(0);
        }
    }

    public static void resetHelper(final ScreenshotHelper helper) {
        helper.resetBugReporting();
    }
}
