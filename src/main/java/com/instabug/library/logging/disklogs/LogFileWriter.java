package com.instabug.library.logging.disklogs;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.instabug.library.diagnostics.IBGDiagnostics;
import com.instabug.library.encryption.EncryptionManager;
import com.instabug.library.internal.orchestrator.Action;
import com.instabug.library.internal.orchestrator.ActionsOrchestrator;
import com.instabug.library.internal.storage.operation.DiskOperation;
import com.instabug.library.internal.storage.operation.DiskOperationCallback;
import com.instabug.library.util.InstabugSDKLogger;
import com.instabug.library.util.memory.MemoryUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.integrity.CharDecoder;
import app.integrity.DualKeyDecoder;
import app.integrity.IntSource;
import app.integrity.KeyTable;
import app.integrity.MaskSource;
import app.integrity.PairKeyDecoder;
import app.integrity.RandomSource;
import app.integrity.RegisterBank;
import app.integrity.SeedKeyProviderB;
import app.integrity.SeededRandom;
import app.integrity.ShortKeyDecoder;
import app.integrity.StringCursor;

/**
 * Disk operation that appends content to the log file.
 */
public class LogFileWriter implements DiskOperation<Context, Uri> {
    public final File file;
    public String content;
    public final boolean encrypt;

    public LogFileWriter(@NonNull File file, @Nullable String content, boolean encrypt) {
        this.file = file;
        this.content = content;
        this.encrypt = encrypt;
    }

    @Override
    public Uri execute(@NonNull Context context) {
        try {
            appendToFile(content, context);
        } catch (IOException e) {
            short tagKey = (short) (IntSource.nextInt() ^ 0xffff95a1);
            short tagStep = (short) (IntSource.nextInt() ^ 0xffffd8a5);
            int[] tagCodePoints = new int["".length()];
            StringCursor tagCursor = new StringCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int codePoint = tagCursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                tagCodePoints[tagLength] = decoder.fromValue(decoder.toValue(codePoint)
                        - (KeyTable.KEYS[tagLength % KeyTable.KEYS.length] ^ tagLength * tagStep + tagKey));
                tagLength++;
            }
            String tag = new String(tagCodePoints, 0, tagLength);
            short messageKey = (short) (SeedKeyProviderB.getSeedKey() ^ 0x1d1);
            int[] messageCodePoints = new int["".length()];
            StringCursor messageCursor = new StringCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int codePoint = messageCursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                messageCodePoints[messageLength] = decoder.fromValue(decoder.toValue(codePoint) - (messageKey + messageLength));
                messageLength++;
            }
            Log.e(tag, new String(messageCodePoints, 0, messageLength), e);
        }

        return Uri.fromFile(file);
    }

    @Override
    public void executeAsync(@NonNull final Context context, @Nullable final DiskOperationCallback<Uri> callback) {
        ActionsOrchestrator.obtainOrchestrator()
                .addWorkerThreadAction(new Action() {
                    @Override
                    public void run() {
                        try {
                            appendToFile(content, context);
                        } catch (IOException e) {
                            short tagKey = (short) (MaskSource.nextInt() ^ 0xffffcf0b);
                            int[] tagCodePoints = new int["".length()];
                            StringCursor tagCursor = new StringCursor("");
                            int tagLength = 0;
                            while (tagCursor.hasNext()) {
                                int codePoint = tagCursor.nextCodePoint();
                                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                                tagCodePoints[tagLength] = decoder.fromValue(tagKey + tagKey + tagLength + decoder.toValue(codePoint));
                                tagLength++;
                            }
                            String tag = new String(tagCodePoints, 0, tagLength);
                            short messageKey = (short) (MaskSource.nextInt() ^ 0xffff878a);
                            int[] messageCodePoints = new int["".length()];
                            StringCursor messageCursor = new StringCursor("");
                            int messageLength = 0;
                            while (messageCursor.hasNext()) {
                                int codePoint = messageCursor.nextCodePoint();
                                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                                messageCodePoints[messageLength] = decoder.fromValue(decoder.toValue(codePoint)
                                        - (KeyTable.KEYS[messageLength % KeyTable.KEYS.length] ^ messageKey + messageLength));
                                messageLength++;
                            }
                            Log.e(tag, new String(messageCodePoints, 0, messageLength), e);
                            if (callback != null) {
                                callback.onFailure(e);
                            }
                            return;
                        }

                        if (callback != null) {
                            callback.onSuccess(Uri.fromFile(file));
                        }
                    }
                })
                .orchestrate();
    }

    private void appendToFile(@Nullable String content, Context context) throws IOException {
        short charsetKey = (short) (RegisterBank.nextInt() ^ 0xfffff33a);
        short charsetShift = (short) (RegisterBank.nextInt() ^ 0xffffe7de);
        int[] charsetCodePoints = new int["".length()];
        StringCursor charsetCursor = new StringCursor("");
        int charsetLength = 0;
        while (charsetCursor.hasNext()) {
            int codePoint = charsetCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            charsetCodePoints[charsetLength] = decoder.fromValue(charsetKey + charsetLength + decoder.toValue(codePoint) - charsetShift);
            charsetLength++;
        }
        String charsetName = new String(charsetCodePoints, 0, charsetLength);
        short tagKey = (short) (RegisterBank.nextInt() ^ 0xffffb07a);
        int[] tagCodePoints = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int codePoint = tagCursor.nextCodePoint();
            CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
            tagCodePoints[tagLength] = decoder.fromValue(decoder.toValue(codePoint) - (tagKey + tagKey + tagLength));
            tagLength++;
        }
        String tag = new String(tagCodePoints, 0, tagLength);

        if (context == null) {
            short key = (short) (RandomSource.nextInt() ^ 0x85d);
            short step = (short) (RandomSource.nextInt() ^ 0x44d9);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                codePoints[count] = decoder.fromValue((count * step ^ key) + decoder.toValue(codePoint));
                count++;
            }
            Log.e(tag, new String(codePoints, 0, count));
            return;
        }
        if (MemoryUtils.isLowMemory(context)) {
            short key = (short) (SeededRandom.nextInt() ^ 0x490d);
            short step = (short) (SeededRandom.nextInt() ^ 0x46b);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.nextCodePoint();
                CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                codePoints[count] = decoder.fromValue(decoder.toValue(codePoint) - (count * step ^ key));
                count++;
            }
            Log.e(tag, new String(codePoints, 0, count));
            return;
        }

        FileOutputStream stream = new FileOutputStream(file, true);


        try {
            if (encrypt) {
                content = EncryptionManager.encryptWithStaticKey(content);
            }

            if (content != null) {
                stream.write(content.getBytes(charsetName));
                String lineEnd = ShortKeyDecoder.decode("", (short) (SeedKeyProviderB.getSeedKey() ^ 0x1a73));
                stream.write(lineEnd.getBytes(charsetName));
            } else {
                short key = (short) (IntSource.nextInt() ^ 0xffffa2df);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
                    codePoints[count] = decoder.fromValue(decoder.toValue(codePoint) - (key + key + key + count));
                    count++;
                }
                Exception e = new Exception(new String(codePoints, 0, count));
                IBGDiagnostics.reportNonFatal(e, PairKeyDecoder.decode("",
                        (short) (MaskSource.nextInt() ^ 0xffff883d), (short) (MaskSource.nextInt() ^ 0xffff8646)));
            }

        } catch (Throwable throwable) {
            InstabugSDKLogger.e(tag, DualKeyDecoder.decode("",
                    (short) (SeededRandom.nextInt() ^ 0x12de), (short) (SeededRandom.nextInt() ^ 0x97b)) + throwable.getMessage());
            Log.e(tag, ShortKeyDecoder.unmask("", (short) (SeededRandom.nextInt() ^ 0x3463)) + throwable.getMessage());
        } finally {
            stream.close();
        }
    }
}
