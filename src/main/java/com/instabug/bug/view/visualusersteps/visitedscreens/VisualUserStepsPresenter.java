package com.instabug.bug.view.visualusersteps.visitedscreens;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.instabug.bug.di.BugDependencies;
import com.instabug.bug.model.VisitedScreen;
import com.instabug.library.core.InstabugCore;
import com.instabug.library.core.ui.BasePresenter;
import com.instabug.library.internal.storage.DiskUtils;
import com.instabug.library.internal.storage.ProcessedBytes;
import com.instabug.library.internal.storage.operation.DeleteUriDiskOperation;
import com.instabug.library.util.FileUtils;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.visualusersteps.VisualUserStep;
import com.instabug.library.visualusersteps.VisualUserStepsHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import reflect.KeyTable;
import app.reflect.Mapper2;
import app.reflect.Prng;
import app.reflect.RandomSource2;
import app.reflect.TextCursor;

public class VisualUserStepsPresenter extends BasePresenter<VisitedScreensView> {

    @Nullable
    public Disposable screenshotsSubscription = null;
    public ArrayList<VisitedScreen> screenshots = new ArrayList<>();

    /**
     * Constructor to load screens from the empty steps screenshots
     *
     * @param view MVP view
     */
    public VisualUserStepsPresenter(VisitedScreensView view) {
        super(view);
    }

    @Nullable
    private String findScreenshotFile(ArrayList<File> screenshotFiles, String screenshotName) {
        String screenShotKey = screenshotName.substring(0, FileUtils.getIndexOfExtension(screenshotName));

        for (File screenshot : screenshotFiles) {
            String filePath = screenshot.getPath();
            if (filePath.contains(screenShotKey)) {
                return filePath;
            }
        }

        return null;
    }

    public void removeStep(Context context, int position, VisitedScreen screenshotToBeRemoved) {
        // Decode the log message prefix
        StringBuilder messageBuilder = new StringBuilder();
        short messageKey = (short) (Prng.seed() ^ 0x5323);
        short messageOffset = (short) (Prng.seed() ^ 0x4232);
        int[] messageCodePoints = new int["".length()];
        TextCursor messageCursor = new TextCursor("");
        int messageLength = 0;
        while (messageCursor.hasNext()) {
            int codePoint = messageCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            messageCodePoints[messageLength] = mapper.fromValue(mapper.toValue(codePoint) - (messageKey + messageLength) + messageOffset);
            messageLength++;
        }
        String message = messageBuilder.append(new String(messageCodePoints, 0, messageLength)).append(screenshotToBeRemoved).toString();
        // Decode the log tag
        short tagKey = (short) (RandomSource2.seed() ^ 0x4242);
        int[] tagCodePoints = new int["".length()];
        TextCursor tagCursor = new TextCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            Mapper2 mapper = Mapper2.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            short[] keys = KeyTable.KEYS;
            tagCodePoints[tagLength] = mapper.fromValue(value - (keys[tagLength % keys.length] ^ tagKey + tagLength));
            tagLength++;
        }
        InstabugSDKLogger.v(new String(tagCodePoints, 0, tagLength), message);
        if (position >= 0 && screenshots.size() > position) {
            VisualUserStepsHelper.removeScreenshotId(screenshotToBeRemoved.getScreenshotId());
            screenshots.remove(position);
        } else {
            return;
        }

        DiskUtils.with(context)
                .deleteOperation(new DeleteUriDiskOperation(Uri.parse(screenshotToBeRemoved.getScreenshotUri())))
                .executeAsync(new ScreenshotDeletionCallback(this));


        if (view != null) {
            VisitedScreensView view = this.view.get();
            if (view != null) {
                view.renderScreenshots(screenshots);
            }
        }
    }

    private void showScreenshots(VisitedScreensView view, ArrayList<VisitedScreen> screenshots) {
        this.screenshots = screenshots;
        view.hideLoading();
        view.renderScreenshots(screenshots);
    }

    private Observable<ArrayList<VisitedScreen>> createScreenshotsObservable() {
        return Observable.fromCallable(this::loadScreenshots);
    }

    public ArrayList<VisitedScreen> loadScreenshots() {
        ArrayList<VisitedScreen> screenshots = new ArrayList<>();
        ArrayList<VisualUserStep> steps;
        steps = VisualUserStepsHelper.fetchSteps();
        int currentStepIndex = 1;

        File reproScreenshotsDir = BugDependencies.getReproScreenshotsCacheDir().getCurrentSpanDirectory();
        ArrayList<File> reproScreenshotFiles = new ArrayList<>();
        if (reproScreenshotsDir != null) {
            reproScreenshotFiles = com.instabug.library.util.DiskUtils.listFilesInDirectory(reproScreenshotsDir);
        }

        for (VisualUserStep step : steps) {
            if (step.getScreenshotId() != null) {
                String screenShotPath = findScreenshotFile(reproScreenshotFiles, step.getScreenshotId());
                if (screenShotPath != null) {
                    File screenShotFile = new File(screenShotPath);
                    boolean fileExists = screenShotFile.exists();
                    if (!fileExists && step.getScreenshotId() != null) {
                        currentStepIndex++;
                    }

                    if (step.getScreenId() != null && step.getScreenshotId() != null && fileExists) {
                        ProcessedBytes results = InstabugCore.decryptOnTheFly(screenShotPath);
                        if (results.isProcessSuccessful()) {
                            byte[] screenshotBytes = results.getFileBytes();
                            Bitmap previewBitmap = null;

                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inSampleSize = 2;
                            previewBitmap = BitmapFactory.decodeByteArray(screenshotBytes, 0, screenshotBytes.length, options);

                            screenshots.add(new VisitedScreen(currentStepIndex, step.getScreenName(), step.getScreenshotId(), FileUtils.getPathWithDecryptedFlag(screenShotPath), previewBitmap));
                            currentStepIndex++;
                        }
                    }
                }
            }
        }

        return screenshots;
    }

    public void presentScreenshots() {
        if (view != null) {
            VisitedScreensView view = this.view.get();
            if (view != null) {
                if (!screenshots.isEmpty()) {
                    view.renderScreenshots(screenshots);
                } else {
                    view.showLoading();
                    screenshotsSubscription = createScreenshotsObservable()
                            .subscribeOn(Schedulers.io())
                            .delay( 1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe((screenshots1 -> showScreenshots(view, screenshots1)));
                }
            }
        }
    }

    public void release() {
        if (screenshotsSubscription != null && !screenshotsSubscription.isDisposed()) {
            screenshotsSubscription.dispose();
        }
        VisualUserStepsHelper.encryptExistingSteps();
    }
}
