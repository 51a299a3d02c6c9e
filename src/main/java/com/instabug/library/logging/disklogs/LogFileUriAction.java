package com.instabug.library.logging.disklogs;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.instabug.library.internal.orchestrator.Action;
import com.instabug.library.internal.storage.operation.DiskOperationCallback;

import java.io.IOException;

import app.reflect.Mapper2;
import app.reflect.NoiseSource;
import app.reflect.Prng;
import app.reflect.TextCursor;

public class LogFileUriAction implements Action {
    public final DiskLogWriter fileManager;
    public final Context context;
    public final DiskOperationCallback callback;

    public LogFileUriAction(DiskLogWriter fileManager,
                            Context context,
                            DiskOperationCallback callback) {
        this.fileManager = fileManager;
        this.context = context;
        this.callback = callback;
    }


    @Override
    public void run() throws Exception {
        try {
            DiskLogWriter.writeToFile(fileManager, DiskLogWriter.getContent(fileManager), context);
        } catch (IOException e) {
            short tagKey = (short) (Prng.nextSeedInt() ^ 0xffffc8dc);
            int[] tagChars = new int["".length()];
            TextCursor tagCursor = new TextCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int codePoint = tagCursor.nextChar();
                Mapper2 mapper = Mapper2.forIndex(codePoint);
                tagChars[tagLength] = mapper.mapChar(tagKey + tagKey + tagKey + tagLength + mapper.widthOf(codePoint));
                tagLength++;
            }
            String tag = new String(tagChars, 0, tagLength);
            short messageKey = (short) (NoiseSource.nextInt() ^ 0xffff9aea);
            short messageStep = (short) (NoiseSource.nextInt() ^ 0xffffca3e);
            int[] messageChars = new int["".length()];
            TextCursor messageCursor = new TextCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int codePoint = messageCursor.nextChar();
                Mapper2 mapper = Mapper2.forIndex(codePoint);
                messageChars[messageLength] = mapper.mapChar(mapper.widthOf(codePoint) - (messageLength * messageStep ^ messageKey));
                messageLength++;
            }
            Log.e(tag, new String(messageChars, 0, messageLength), e);
            if (callback != null) {
                callback.onFailure(e);
            }
            return;
        }

        if (callback != null) {
            callback.onSuccess(Uri.fromFile(DiskLogWriter.getFile(fileManager)));
        }
    }
}
