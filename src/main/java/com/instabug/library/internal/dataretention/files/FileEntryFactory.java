package com.instabug.library.internal.dataretention.files;

import androidx.annotation.NonNull;

import decoding.CharCodeMapper;
import app.reflect.Entropy;
import app.reflect.RandomSource;
import decoding.StringDecoder;
import app.reflect.TextCursor;

import com.instabug.library.util.InstabugSDKLogger;

import java.io.File;
import java.util.Collection;
import java.util.LinkedList;

public abstract class FileEntryFactory {

    @NonNull
    public abstract RetentionFile createFile(@NonNull File file);


    @NonNull
    public FileSource createSource(@NonNull String directory) {
        return new DirectoryFileSource(this, directory);
    }


    @NonNull
    public Collection listFiles(@NonNull String directoryPath) {
        Collection entries = new LinkedList<>();

        try {
            File directory = new File(directoryPath);
            File[] fileList = directory.listFiles();

            if (!directory.exists() || fileList == null) {
                return entries;
            }

            for (File file : fileList) {
                RetentionFile fileEntry = createFile(file);
                entries.add(fileEntry);
            }

        } catch (Exception ex) {
            short key = (short) (Entropy.next() ^ 0x794b);
            int[] codes = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodeMapper mapper = CharCodeMapper.of(ch);
                codes[index] = mapper.charFor(mapper.codeOf(ch) - (key + key + index));
                index++;
            }
            InstabugSDKLogger.e(new String(codes, 0, index),
                    StringDecoder.decode("",
                            (short) (RandomSource.next() ^ 0xffff8091), (short) (RandomSource.next() ^ 0xffff80c2)), ex);
        }
        return entries;
    }
}
