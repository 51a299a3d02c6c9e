package com.instabug.library.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.instabug.library.util.threading.PoolProvider;

/**
 * Reads frames of recorded videos (the thumbnails of video attachments).
 */
public class VideoManipulationUtils {

    private static final String TAG = "IBG-VideoUtils";

    /**
     * Reads the first frame of the video off the main thread and hands it on, on the main thread.
     */
    public static void extractFirstVideoFrame(final String videoPath, final OnVideoFrameReady callback) {
        PoolProvider.postIOTask(() -> {
            Bitmap frame = null;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(videoPath);
                frame = retriever.getFrameAtTime(0);
            } catch (RuntimeException e) {
                InstabugSDKLogger.e(TAG, "Couldn't read video frame: " + e.getMessage());
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // already released
                }
            }
            final Bitmap result = frame;
            PoolProvider.postMainThreadTask(() -> callback.onReady(result));
        });
    }
}
