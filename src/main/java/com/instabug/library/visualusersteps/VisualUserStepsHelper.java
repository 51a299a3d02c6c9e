package com.instabug.library.visualusersteps;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.library.WatchableSpansCacheDirectory;
import com.instabug.library.internal.servicelocator.CoreServiceLocator;
import com.instabug.library.internal.storage.Encryptor;
import com.instabug.library.util.DiskUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The visual user steps of the running session: the steps as they were added, the removal of a step's
 * screenshot, and the encryption of the screenshots once a screen has shown them decrypted.
 */
public final class VisualUserStepsHelper {

    private static final List<VisualUserStep> steps = new ArrayList<>();

    private VisualUserStepsHelper() {
    }

    public static void addStep(@NonNull VisualUserStep step) {
        synchronized (steps) {
            steps.add(step);
        }
    }

    @NonNull
    public static ArrayList<VisualUserStep> fetchSteps() {
        synchronized (steps) {
            return new ArrayList<>(steps);
        }
    }

    /** Takes the screenshot off its step and deletes its file. */
    public static void removeScreenshotId(@Nullable String screenshotId) {
        if (screenshotId == null) return;
        synchronized (steps) {
            for (VisualUserStep step : steps) {
                if (screenshotId.equals(step.getScreenshotId())) step.setScreenshotId(null);
            }
        }
        for (File file : screenshotFiles()) {
            if (file.getName().contains(screenshotId)) file.delete();
        }
    }

    /** Encrypts each of the session's step screenshots that is stored plain. */
    public static void encryptExistingSteps() {
        for (File file : screenshotFiles()) {
            Encryptor.encryptFile(file.getPath());
        }
    }

    private static List<File> screenshotFiles() {
        WatchableSpansCacheDirectory directory = CoreServiceLocator.getReproScreenshotsCacheDir();
        File current = directory == null ? null : directory.getCurrentSpanDirectory();
        return current == null ? new ArrayList<>() : DiskUtils.listFilesInDirectory(current);
    }
}
