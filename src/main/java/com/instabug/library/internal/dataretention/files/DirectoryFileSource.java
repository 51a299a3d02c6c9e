package com.instabug.library.internal.dataretention.files;

import androidx.annotation.NonNull;

import java.util.Collection;

public class DirectoryFileSource extends FileSource {

    public final FileEntryFactory factory;
    public final String path;

    public DirectoryFileSource(FileEntryFactory  factory, String path) {
        this.factory = factory;
        this.path = path;
    }

    @NonNull
    @Override
    public Collection getFiles() {
        return factory.listFiles(path);
    }
}
