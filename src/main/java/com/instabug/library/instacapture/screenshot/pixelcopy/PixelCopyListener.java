package com.instabug.library.instacapture.screenshot.pixelcopy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.PixelCopy;

import com.instabug.library.util.InstabugSDKLogger;

import io.reactivex.ObservableEmitter;

import java.util.HashMap;

import app.reflect.KeyTable;
import app.reflect.RandomSource;
import app.reflect.Mapper2;
import app.reflect.LongTable;
import app.reflect.TextCursor;

public class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {

    public final Activity activity;
    public final Bitmap bitmap;
    public final ObservableEmitter<Bitmap> emitter;
    public final HashMap viewVisibilities;

    public PixelCopyListener(Activity activity, Bitmap bitmap, HashMap viewVisibilities, ObservableEmitter<Bitmap> emitter) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.viewVisibilities = viewVisibilities;
        this.emitter = emitter;
    }

    @SuppressLint("STARVATION")
    @Override
    public void onPixelCopyFinished(int copyResult) {
        if (copyResult == PixelCopy.SUCCESS) {
            PixelCopyCapture.onCopyFinished(activity, copyResult, bitmap);
        } else {
            short tagKey = (short) (LongTable.seed() ^ 0x3c52);
            short tagStep = (short) (LongTable.seed() ^ 0x51f1);
            int[] tagChars = new int["".length()];
            TextCursor tagCursor = new TextCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int codePoint = tagCursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                tagChars[tagLength] = mapper.fromValue((tagLength * tagStep ^ tagKey) + mapper.toValue(codePoint));
                tagLength++;
            }
            String tag = new String(tagChars, 0, tagLength);
            short messageKey = (short) (RandomSource.seed() ^ 0xffffd6cd);
            short messageStep = (short) (RandomSource.seed() ^ 0xffff8e42);
            int[] messageChars = new int["".length()];
            TextCursor messageCursor = new TextCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int codePoint = messageCursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                int value = mapper.toValue(codePoint);
                short[] keys = KeyTable.KEYS;
                messageChars[messageLength] = mapper.fromValue(
                        (keys[messageLength % keys.length] ^ messageKey + messageKey + messageLength * messageStep) + value);
                messageLength++;
            }
            String errorMessage = new String(messageChars, 0, messageLength);
            InstabugSDKLogger.e(tag, errorMessage);
            bitmap.recycle();
            emitter.onError(new Exception(errorMessage));
        }

        PixelCopyCapture.scheduleRestoreVisibility(viewVisibilities);

        if (copyResult == PixelCopy.SUCCESS) emitter.onNext(bitmap);
    }
}
