package com.instabug.chat.screenshot;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.instabug.chat.model.Attachment2;
import com.instabug.chat.ui.ChatIntentFactory;
import com.instabug.library.screenshot.ExtraScreenshotHelper;
import com.instabug.library.util.InstabugSDKLogger;

import java.lang.ref.WeakReference;

import app.reflect.CharMapper;
import app.reflect.CodePointReader;
import app.reflect.EnvironmentCheck;
import app.reflect.KeyTable;
import app.reflect.NonceTable;
import app.reflect.SeedTable;
import app.reflect.ShiftDecoder;
import app.reflect.ShiftTable;

@SuppressLint("ERADICATE_FIELD_NOT_INITIALIZED")
public class ChatScreenshotHandler implements ExtraScreenshotHelper.OnCaptureListener {

    public static ChatScreenshotHandler instance;
    public ExtraScreenshotHelper screenshotHelper;

    /**
     * @noinspection Convert2Diamond
     */
    public WeakReference contextRef;
    public String chatId;

    public ChatScreenshotHandler() {
        screenshotHelper = new ExtraScreenshotHelper();
    }

    public static ChatScreenshotHandler getInstance() {
        if (instance == null) {
            instance = new ChatScreenshotHandler();
        }
        return instance;
    }

    public void start(Context context, String chatId) {
        this.contextRef = new WeakReference<>(context);
        this.chatId = chatId;

        screenshotHelper.init(this);
    }

    @Override
    public void onExtraScreenshotCaptured(Uri uri) {

        String message = ShiftDecoder.decodeMixed("", (short) (NonceTable.nonce() ^ 0xffffc6fc),
                (short) (NonceTable.nonce() ^ 0xffffee4a)) + uri;
        short firstKey = (short) (ShiftTable.shift() ^ 0x1ae0);
        short secondKey = (short) (ShiftTable.shift() ^ 0x367b);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            codes[length] = mapper.fromValue(firstKey + length + mapper.toValue(codePoint) + secondKey);
            length++;
        }
        String tag = new String(codes, 0, length);

        InstabugSDKLogger.v(tag, message);
        screenshotHelper.release();

        if (contextRef != null) {
            Context context = (Context) contextRef.get();

            if (context != null) {
                openChatActivity(context, chatId, createAttachment(uri));
            }
        }
    }

    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    @Override
    public void onExtraScreenshotError(Throwable throwable) {
        if (contextRef != null) {
            Context context = (Context) contextRef.get();

            if (context != null) {
                openChatActivity(context, chatId, null);
            }
        }
    }

    private void openChatActivity(Context context, String chatId, Attachment2 pendingMessage) {
        Intent intent = ChatIntentFactory.createIntent(context, chatId, pendingMessage);

        try {
            EnvironmentCheck.check();
        } catch (Exception e) {}

        context.startActivity(intent);
    }

    private Attachment2 createAttachment(Uri uri) {
        Attachment2 attachment = new Attachment2();
        short typeKey = (short) (KeyTable.key() ^ 0xffffac72);
        int[] typeCodes = new int["".length()];
        CodePointReader typeReader = new CodePointReader("");
        int typeLength = 0;
        while (typeReader.hasNext()) {
            int codePoint = typeReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            typeCodes[typeLength] = mapper.fromValue(typeKey + typeKey + typeKey + typeLength + mapper.toValue(codePoint));
            typeLength++;
        }
        attachment.setType(new String(typeCodes, 0, typeLength));
        short xorKey = (short) (SeedTable.seed() ^ 0xffffc6b1);
        short multiplier = (short) (SeedTable.seed() ^ 0xffffa017);
        int[] fileTypeCodes = new int["".length()];
        CodePointReader fileTypeReader = new CodePointReader("");
        int fileTypeLength = 0;
        while (fileTypeReader.hasNext()) {
            int codePoint = fileTypeReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            fileTypeCodes[fileTypeLength] = mapper.fromValue(mapper.toValue(codePoint) - (fileTypeLength * multiplier ^ xorKey));
            fileTypeLength++;
        }
        attachment.setFileType(new String(fileTypeCodes, 0, fileTypeLength))
                .setLocalPath(uri.getPath())
                .setName(uri.getLastPathSegment());
        return attachment;
    }
}
