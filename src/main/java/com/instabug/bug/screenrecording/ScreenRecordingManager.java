package com.instabug.bug.screenrecording;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.instabug.bug.BugManager;
import com.instabug.bug.SessionStore;
import com.instabug.library.internal.video.InternalScreenRecordHelper;
import com.instabug.library.core.eventbus.ScreenRecordingEventBus;
import com.instabug.library.internal.video.ScreenRecordingContract;
import com.instabug.library.internal.video.ScreenRecordingEvent;
import com.instabug.library.model.Attachment;
import com.instabug.library.tracking.InstabugInternalTrackingDelegate;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import decoding.CodePointCodec;
import decoding.CodePointCursor;
import decoding.Guard;
import decoding.Mask;
import decoding.Salt;
import app.integrity.StringDecoder;

public class ScreenRecordingManager implements ScreenRecordingContract {
    public static ScreenRecordingManager instance;
    public Disposable subscription;

    public boolean isRecordingEnabled() {
        return InternalScreenRecordHelper.getInstance().isRecording();
    }

    public static ScreenRecordingManager getInstance() {
        if (instance == null) {
            instance = new ScreenRecordingManager();
        }

        return instance;
    }

    private void addVideoAttachment(Uri uri) {
        if (uri != null && BugManager.getInstance().getBug() != null) {
            BugManager.getInstance().getBug().addAttachment(uri, Attachment.Type.EXTRA_VIDEO);
        }
    }

    private void handleRecordingEvent(ScreenRecordingEvent event) throws Exception {
        if (event.getStatus() == 1) {
            // Update video duration
            BugManager.getInstance().setVideoDuration(event.getVideoDuration());
        } else if (event.getStatus() == 2) {
            onVideoReady(event.getVideoUri());
            clear();
        } else if (event.getStatus() == 0) {
            InternalScreenRecordHelper.getInstance().onRecordingStopped();
            onVideoReady(event.getVideoUri());
            clear();
        } else if (event.getStatus() == 4) {
            InternalScreenRecordHelper.getInstance().onRecordingStopped();
            onVideoReady(null);
            clear();
        } else if (event.getStatus() == 3) {
            InternalScreenRecordHelper.getInstance().onRecordingStopped();
            clear();
        }
    }

    private void onVideoReady(Uri videoUri) throws Exception {
        addVideoAttachment(videoUri); // Add video to attachments
        openReportActivity();
    }

    private void openReportActivity() throws Exception {
        try {
            Activity currentActivity = InstabugInternalTrackingDelegate.getInstance().getCurrentActivity();
            if (currentActivity != null) {
                // resolve the context for the report intent through a reflectively looked-up method
                Class<?> activityClass = Class.forName(StringDecoder.unscramble("", (short) (Mask.value() ^ 0x6e11)));
                Class<?>[] parameterTypes = new Class[0];
                Object[] args = new Object[0];
                short nameKey = (short) (Salt.value() ^ 0xffffec8e);
                short nameOffset = (short) (Salt.value() ^ 0xffffdd6f);
                int[] nameCodePoints = new int["".length()];
                CodePointCursor nameCursor = new CodePointCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int codePoint = nameCursor.next();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    nameCodePoints[nameLength] = codec.fromValue(nameKey + nameLength + codec.toValue(codePoint) + nameOffset);
                    nameLength++;
                }
                Method method = activityClass.getMethod(new String(nameCodePoints, 0, nameLength), parameterTypes);
                Object objResult;
                try {
                    method.setAccessible(true);
                    objResult = method.invoke(currentActivity, args);
                } catch (InvocationTargetException ite) {
                    throw ite.getCause();
                }
                Intent intent = SessionStore.createRecordingReportIntent((Context) objResult);
                Guard.check();
                currentActivity.startActivity(intent);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private void disposeSubscription() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Override
    public void clear() {
        disposeSubscription();
        InternalScreenRecordHelper.getInstance().clear();
    }

    public void subscribeToEvents() {
        InternalScreenRecordHelper.getInstance().prepare();
        if (subscription == null || subscription.isDisposed()) {
            subscription = ScreenRecordingEventBus.getInstance().subscribe(event -> {
                handleRecordingEvent(event);
            });
        }
    }

    @Override
    public void delete() {
        InternalScreenRecordHelper.getInstance().delete();
    }

    @Override
    public Uri getAutoScreenRecordingFileUri() {
        return InternalScreenRecordHelper.getInstance().getAutoScreenRecordingFileUri();
    }

    @Override
    public boolean isEnabled() {
        return InternalScreenRecordHelper.getInstance().isEnabled();
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
