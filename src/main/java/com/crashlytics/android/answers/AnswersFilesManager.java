package com.crashlytics.android.answers;

import android.content.Context;

import io.fabric.sdk.android.services.common.CurrentTimeProvider;
import io.fabric.sdk.android.services.events.EventsFilesManager;
import io.fabric.sdk.android.services.events.EventsStorage;
import io.fabric.sdk.android.services.settings.AnalyticsSettingsData;

import java.io.IOException;
import java.util.UUID;

import codec.CharCodec;
import codec.KeyTable;
import codec.OffsetDecoder;
import codec.SeedProvider;
import codec.SeedStore;
import codec.SeedValue;
import app.reflect.TextCursor;

public class AnswersFilesManager extends EventsFilesManager<SessionEvent> {
    public AnalyticsSettingsData settingsData;

    public AnswersFilesManager(Context context, SessionEventJsonTransform jsonTransform, CurrentTimeProvider currentTimeProvider, EventsStorage eventStorage) throws IOException {
        super(context, jsonTransform, currentTimeProvider, eventStorage, 100);
    }

    public void setAnalyticsSettings(AnalyticsSettingsData analyticsSettingsData) {
        this.settingsData = analyticsSettingsData;
    }

    @Override // io.fabric.sdk.android.services.events.EventsFilesManager
    public String generateUniqueRollOverFileName() {
        UUID uuid = UUID.randomUUID();
        StringBuilder builder = new StringBuilder();
        short prefixKey = (short) (SeedValue.seed() ^ 0xffff8877);
        int[] prefixCodes = new int["".length()];
        TextCursor prefixCursor = new TextCursor("");
        int prefixCount = 0;
        // Decodes the file name prefix one character at a time.
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] keys = KeyTable.KEYS;
            prefixCodes[prefixCount] = codec.fromCode((keys[prefixCount % keys.length] ^ prefixKey + prefixKey + prefixCount) + code);
            prefixCount++;
        }
        StringBuilder prefixed = builder.append(new String(prefixCodes, 0, prefixCount));
        short separatorKey = (short) (SeedStore.seed() ^ 0x6b5f);
        int[] separatorCodes = new int["".length()];
        TextCursor separatorCursor = new TextCursor("");
        int separatorCount = 0;
        // Decodes the separator one character at a time.
        while (separatorCursor.hasNext()) {
            int ch = separatorCursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            separatorCodes[separatorCount] = codec.fromCode(codec.toCode(ch) - (separatorKey + separatorKey + separatorKey + separatorCount));
            separatorCount++;
        }
        String separator = new String(separatorCodes, 0, separatorCount);
        return prefixed.append(separator).append(uuid.toString()).append(separator).append(this.currentTimeProvider.getCurrentTimeMillis())
                .append(OffsetDecoder.decode("", (short) (SeedProvider.seed() ^ 0xffff9c0f))).toString();
    }

    @Override // io.fabric.sdk.android.services.events.EventsFilesManager
    public int getMaxByteSizePerFile() {
        AnalyticsSettingsData data = this.settingsData;
        return data == null ? super.getMaxByteSizePerFile() : data.maxByteSizePerFile;
    }

    @Override // io.fabric.sdk.android.services.events.EventsFilesManager
    public int getMaxFilesToKeep() {
        AnalyticsSettingsData data = this.settingsData;
        return data == null ? super.getMaxFilesToKeep() : data.maxPendingSendFileCount;
    }
}
