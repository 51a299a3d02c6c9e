package sdk.pendo.io.views.custom;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.reactivex.functions.Consumer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import sdk.pendo.io.logging.PendoLogger;

/** Fetches a guide image from its URL off the main thread and hands the bitmap over on the main thread. */
final class ImageUrlLoader {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ImageUrlLoader() {
    }

    static void load(final String url, final Consumer<Bitmap> onLoaded) {
        if (url == null || url.isEmpty()) {
            return;
        }
        EXECUTOR.execute(() -> {
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                InputStream stream = response.body().byteStream();
                final Bitmap bitmap = BitmapFactory.decodeStream(stream);
                if (bitmap != null) {
                    MAIN.post(() -> {
                        try {
                            onLoaded.accept(bitmap);
                        } catch (Exception e) {
                            PendoLogger.e(e, e.getMessage());
                        }
                    });
                }
            } catch (Exception e) {
                PendoLogger.e(e, e.getMessage());
            }
        });
    }
}
