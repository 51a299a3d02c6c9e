package com.instabug.library.internal.dataretention.files;

import com.instabug.library.util.InstabugSDKLogger;

import java.io.File;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import app.integrity.KeySource;
import app.integrity.KeyTable;
import app.integrity.MiscUtil;
import integrity.SeedSource;

public abstract class FileSource {

    public abstract Collection listEntries();

    public static abstract class FileLister {

        public FileSource forDirectory(final String directory) {
            return new FileSource() {
                @Override
                public Collection listEntries() {
                    return listDirectory(directory);
                }
            };
        }

        public abstract CachedFile createEntry(File filePath);

        public Collection listDirectory(String directoryPath) {
            List entries = new LinkedList();
            try {
                File dir = new File(directoryPath);
                File[] filesList = dir.listFiles();
                if (dir.exists() && filesList != null) {
                    for (File f : filesList) {
                        CachedFile entry = createEntry(f);
                        entries.add(entry);
                    }
                }
            } catch (Exception e) {
                InstabugSDKLogger.e(KeyTable.decodeKey("", (short) (SeedSource.getSeed() ^ (-2387))), MiscUtil.decodeText("", (short) (KeySource.getKey() ^ 18764)), e);
            }
            return entries;
        }
    }
}
