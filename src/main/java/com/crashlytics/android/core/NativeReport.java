package com.crashlytics.android.core;

import io.fabric.sdk.android.Fabric;

import java.io.File;
import java.util.Map;

import app.reflect.CodeUtils;
import app.reflect.Mapper2;
import app.reflect.Prng;
import reflect.RandomSource;
import app.reflect.SeedKeys;
import app.reflect.TextCursor;

public class NativeReport implements Report {
    public final File directory;

    public NativeReport(File file) {
        this.directory = file;
    }

    @Override
    public Map getCustomHeaders() {
        return null;
    }

    @Override
    public File getFile() {
        return null;
    }

    @Override
    public String getFileName() {
        return null;
    }

    @Override
    public String getIdentifier() {
        return this.directory.getName();
    }

    @Override
    public File[] getFiles() {
        return this.directory.listFiles();
    }

    @Override
    public Type getType() {
        return Type.NATIVE;
    }

    @Override
    public void remove() {
        for (File file : getFiles()) {
            short key = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffc73e);
            int[] codePoints = new int["".length()];
            TextCursor textCursor = new TextCursor("");
            int i = 0;
            while (textCursor.hasNext()) {
                int ch = textCursor.nextChar();
                Mapper2 mapper = Mapper2.forIndex(ch);
                codePoints[i] = mapper.mapChar(key + i + mapper.widthOf(ch));
                i++;
            }
            String tag = new String(codePoints, 0, i);
            Fabric.getLogger().d(tag, CodeUtils.decodeName("", (short) (Prng.nextSeedInt() ^ 0x153d), (short) (Prng.nextSeedInt() ^ 0x43ae)) + file.getPath());
            file.delete();
        }
        short key = (short) (SeedKeys.cachedClassHashInt() ^ 0xffffc73e);
        int[] codePoints = new int["".length()];
        TextCursor textCursor = new TextCursor("");
        int i = 0;
        while (textCursor.hasNext()) {
            int ch = textCursor.nextChar();
            Mapper2 mapper = Mapper2.forIndex(ch);
            codePoints[i] = mapper.mapChar(key + i + mapper.widthOf(ch));
            i++;
        }
        String tag = new String(codePoints, 0, i);
        Fabric.getLogger().d(tag, CodeUtils.decodeWithKey("", (short) (RandomSource.seedValue() ^ 0xffffc033)) + this.directory);
        this.directory.delete();
    }
}
