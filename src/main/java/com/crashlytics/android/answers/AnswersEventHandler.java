package com.crashlytics.android.answers;

import android.content.Context;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Logger;

import codec.CharCodec;
import codec.KeyTable;
import codec.SeedHolder;
import codec.SeedProvider;
import codec.SeedSource;
import codec.SeedStore;
import codec.SeedTable;
import codec.ShiftDecoder;
import app.reflect.TextCursor;
import codec.XorDecoder;

public class AnswersEventHandler {
    public final Context context;
    public EventLogger eventLogger;
    public final FirebaseAnalyticsEventMapper eventMapper;

    public AnswersEventHandler(Context context) {
        this(context, new FirebaseAnalyticsEventMapper());
    }

    public AnswersEventHandler(Context context, FirebaseAnalyticsEventMapper eventMapper) {
        this.context = context;
        this.eventMapper = eventMapper;
    }

    public EventLogger getEventLogger() {
        if (this.eventLogger == null) {
            this.eventLogger = AppMeasurementEventLogger.getEventLogger(this.context);
        }
        return this.eventLogger;
    }

    public void handleEvent(SessionEvent event) {
        EventLogger logger = getEventLogger();
        String tag = ShiftDecoder.decode("", (short) (SeedProvider.seed() ^ 0xffffb201), (short) (SeedProvider.seed() ^ 0xffffbd06));
        if (logger == null) {
            Logger fabricLogger = Fabric.getLogger();
            short key = (short) (SeedSource.seed() ^ 0x1af8);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int count = 0;
            // Decodes the message one character at a time.
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                codes[count] = codec.fromCode(codec.toCode(ch) - (key + count));
                count++;
            }
            fabricLogger.d(tag, new String(codes, 0, count));
            return;
        }
        FirebaseAnalyticsEvent mappedEvent = this.eventMapper.mapEvent(event);
        if (mappedEvent == null) {
            Fabric.getLogger().d(tag, XorDecoder.decode("", (short) (SeedHolder.seed() ^ 0x3846)) + event);
            return;
        }
        logger.logEvent(mappedEvent.getEventName(), mappedEvent.getEventParams());
        if (XorDecoder.decodeWithTable("", (short) (SeedStore.seed() ^ 0x56ba)).equals(event.predefinedType)) {
            short key = (short) (SeedTable.seed() ^ 0x17cd);
            short step = (short) (SeedTable.seed() ^ 0x236e);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int count = 0;
            // Decodes the extra event name one character at a time.
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short[] keys = KeyTable.KEYS;
                codes[count] = codec.fromCode(code - (keys[count % keys.length] ^ count * step + key));
                count++;
            }
            logger.logEvent(new String(codes, 0, count), mappedEvent.getEventParams());
        }
    }
}
