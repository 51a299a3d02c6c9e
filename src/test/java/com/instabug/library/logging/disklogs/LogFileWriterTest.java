package com.instabug.library.logging.disklogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import com.instabug.library.internal.storage.operation.DiskOperationCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LogFileWriterTest {

    @Test
    public void failedAsyncAppendIsReportedOnlyAsFailure() throws Exception {
        // a directory can't be opened for appending, so the write fails
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        BlockingQueue<String> results = new LinkedBlockingQueue<>();
        new LogFileWriter(dir, "line", false).executeAsync(RuntimeEnvironment.getApplication(),
                new DiskOperationCallback<Uri>() {
                    @Override
                    public void onSuccess(Uri result) {
                        results.add("success");
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        results.add("failure");
                    }
                });
        assertEquals("failure", results.poll(5, TimeUnit.SECONDS));
        assertNull(results.poll(1, TimeUnit.SECONDS));
    }
}
