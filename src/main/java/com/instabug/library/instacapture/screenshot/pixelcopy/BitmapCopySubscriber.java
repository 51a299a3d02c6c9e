package com.instabug.library.instacapture.screenshot.pixelcopy;

import android.app.Activity;
import android.graphics.Bitmap;

import com.instabug.library.instacapture.utility.MemoryUtils2;
import com.instabug.library.util.InstabugSDKLogger;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.RandomSource2;
import app.reflect.TextCursor;

/**
 * Creates a background bitmap copy using @{@link ObservableOnSubscribe}
 */
public class BitmapCopySubscriber implements ObservableOnSubscribe<Bitmap> {

    public final Activity activity;

    public BitmapCopySubscriber(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
        ScreenSize screenSize = new ScreenSize(activity);
        try {
            Bitmap bitmap;
            long bitmapSize = (long) screenSize.width * screenSize.height * 4L;
            if (bitmapSize < MemoryUtils2.getAvailableMemory(activity)) {
                bitmap = Bitmap.createBitmap(screenSize.width, screenSize.height, Bitmap.Config.ARGB_8888);
            } else {
                bitmap = Bitmap.createBitmap(screenSize.width, screenSize.height, Bitmap.Config.RGB_565);
            }
            emitter.onNext(bitmap);
        } catch (IllegalArgumentException | OutOfMemoryError e) {
            short messageKey = (short) (RandomSource2.seed() ^ 0x1abb);
            int[] messageChars = new int["".length()];
            TextCursor messageCursor = new TextCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int codePoint = messageCursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                messageChars[messageLength] = mapper.fromValue(mapper.toValue(codePoint) - (messageKey + messageLength));
                messageLength++;
            }
            String message = new String(messageChars, 0, messageLength) + e.getMessage();
            short tagKey = (short) (SeedSource.seed() ^ 0xffffe0fe);
            int[] tagChars = new int["".length()];
            TextCursor tagCursor = new TextCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int codePoint = tagCursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                tagChars[tagLength] = mapper.fromValue(mapper.toValue(codePoint) - (tagKey ^ tagLength));
                tagLength++;
            }
            InstabugSDKLogger.e(new String(tagChars, 0, tagLength), message, e);
            emitter.onError(e);
        }
    }
}
