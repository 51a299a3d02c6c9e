package com.crashlytics.android.core;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Logger;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.reflect.KeyTable;
import app.reflect.Mapper2;
import app.reflect.Prng;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

public class JavaCrashReport implements Report {

    public final File[] files;
    public final Map<String, String> customHeaders;
    public final String identifier;

    public JavaCrashReport(String identifier, File[] files) {
        this.files = files;
        customHeaders = new HashMap<>(ReportUploader2.HEADERS);
        this.identifier = identifier;
    }

    @Override
    public Map<String, String> getCustomHeaders() {
        return Collections.unmodifiableMap(customHeaders);
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public File getFile() {
        return files[0];
    }

    @Override
    public File[] getFiles() {
        return files;
    }

    @Override
    public String getFileName() {
        return files[0].getName();
    }

    @Override
    public Type getType() {
        return Type.JAVA;
    }

    @Override
    public void remove() {
        for (final File file : files) {
            Logger logger = Fabric.getLogger();
            StringBuilder messageBuilder = new StringBuilder();
            // decode the message prefix
            short messageKey = (short) (Prng.nextSeedInt() ^ 0x6a59);
            short messageStep = (short) (Prng.nextSeedInt() ^ 0x5b02);
            int[] messageChars = new int["".length()];
            TextCursor messageCursor = new TextCursor("");
            int messageLength = 0;
            while (messageCursor.hasNext()) {
                int ch = messageCursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(ch);
                int value = mapper.toValue(ch);
                short[] keys = KeyTable.KEYS;
                messageChars[messageLength] = mapper.fromValue(
                        value - (keys[messageLength % keys.length] ^ messageLength * messageStep + messageKey));
                messageLength++;
            }
            String message = messageBuilder.append(new String(messageChars, 0, messageLength))
                    .append(file.getPath()).toString();
            // decode the log tag
            short tagKey = (short) (SeedSource.nextSeedInt() ^ 0xfffffab9);
            short tagOffset = (short) (SeedSource.nextSeedInt() ^ 0xffffcda3);
            int[] tagChars = new int["".length()];
            TextCursor tagCursor = new TextCursor("");
            int tagLength = 0;
            while (tagCursor.hasNext()) {
                int ch = tagCursor.next();
                Mapper2 mapper = Mapper2.forCodePoint(ch);
                tagChars[tagLength] = mapper.fromValue(mapper.toValue(ch) - (tagKey + tagLength) + tagOffset);
                tagLength++;
            }
            logger.d(new String(tagChars, 0, tagLength), message);
            file.delete();
        }
    }


}
