package com.instabug.featuresrequest.ui.newfeature;

import androidx.annotation.Nullable;

import com.instabug.featuresrequest.models.FeatureRequest;
import com.instabug.library.networkv2.request.Request;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.threading.PoolProvider;

import app.reflect.Entropy;
import app.reflect.Mapper2;
import app.reflect.RandomSource;
import app.reflect.RandomSource2;
import app.reflect.ReflectiveCalls;
import app.reflect.TextCursor;

public class FeatureRequestCallback implements Request.Callbacks<Boolean, Throwable> {
    public final NewFeaturePresenter presenter;
    public final FeatureRequest request;

    public FeatureRequestCallback(NewFeaturePresenter presenter, FeatureRequest request) {
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public void onSucceeded(@Nullable Boolean state) {
        short shift = (short) (RandomSource.next() ^ 0x6f03);
        short offset = (short) (RandomSource.next() ^ 0x1c73);
        // decodes the obfuscated log tag
        int[] tagCodes = new int["".length()];
        TextCursor tagCursor = new TextCursor("");
        int tagIndex = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            tagCodes[tagIndex] = mapper.fromValue(shift + tagIndex + mapper.toValue(codePoint) - offset);
            tagIndex++;
        }
        String tag = new String(tagCodes, 0, tagIndex);
        short key = (short) (Entropy.next() ^ 0xffffe933);
        // decodes the obfuscated log message
        int[] messageCodes = new int["".length()];
        TextCursor messageCursor = new TextCursor("");
        int messageIndex = 0;
        while (messageCursor.hasNext()) {
            int codePoint = messageCursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            messageCodes[messageIndex] = mapper.fromValue((key ^ messageIndex) + mapper.toValue(codePoint));
            messageIndex++;
        }
        InstabugSDKLogger.d(tag, new String(messageCodes, 0, messageIndex));
        PoolProvider.postMainThreadTask(new SuccessRunnable(this));
    }

    @Override
    public void onFailed(Throwable throwable) {
        StringBuilder builder = new StringBuilder();
        short key = (short) (RandomSource2.nextInt() ^ 0x1f53);
        short step = (short) (RandomSource2.nextInt() ^ 0x155a);
        // decodes the obfuscated message prefix
        int[] codes = new int["".length()];
        TextCursor cursor = new TextCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            Mapper2 mapper = Mapper2.of(codePoint);
            codes[index] = mapper.fromValue((index * step ^ key) + mapper.toValue(codePoint));
            index++;
        }
        String message = builder.append(new String(codes, 0, index)).append(request).toString();
        InstabugSDKLogger.e(ReflectiveCalls.decodeString("", (short) (RandomSource2.nextInt() ^ 0x3cc3),
                (short) (RandomSource2.nextInt() ^ 0x71a6)), message, throwable);
        PoolProvider.postMainThreadTask(new ErrorRunnable(this));
    }
}
