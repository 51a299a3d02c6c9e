package com.instabug.library.internal.dataretention.files;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.instabug.library.internal.dataretention.core.DisposableSource;
import com.instabug.library.internal.dataretention.core.RetentionPolicy2;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;

public class FileDisposableSource extends DisposableSource {

    public FileDisposableSource(@NonNull LogFilesSourceProvider logFilesSourceProvider) {
        super(logFilesSourceProvider);
    }

    public static FileDisposableSource createDefault() {
        return new FileDisposableSource(new LogFilesSourceProvider());
    }

    @NonNull
    @Override
    public Collection getDisposables() {
        Collection disposables = new LinkedList<>();
        for (FileRetentionProvider provider : (Collection<FileRetentionProvider>) sourceProvider.getSources()) {
            disposables.addAll(disposablesOf(provider));
        }

        return disposables;
    }

    @VisibleForTesting
    @NonNull
    public Collection disposablesOf(FileRetentionProvider provider) {
        return disposablesFor(provider.getFileSource(), provider.getRetentionPolicy());
    }

    @VisibleForTesting
    @NonNull
    public Collection disposablesFor(FileSource fileSource, RetentionPolicy2 retentionPolicy2) {
        Collection allFiles = fileSource.getFiles();
        if (retentionPolicy2.isKeepAll()) {
            return wrapFiles(allFiles);
        }

        long cutOffLimit = retentionPolicy2.getAge();
        Collection maxAgeFiles = new HashSet<>(filterOlderThan(allFiles, cutOffLimit));

        return wrapFiles(maxAgeFiles);
    }

    @VisibleForTesting
    @NonNull
    public Collection filterOlderThan(Collection files, long age) {
        Collection filtered = new LinkedList<>();
        for (RetentionFile entry : (Collection<RetentionFile>) files) {
            if (entry.getAge() > age) {
                filtered.add(entry);
            }
        }
        return filtered;
    }

    @NonNull
    public Collection wrapFiles(Collection retentionFiles) {
        Collection disposables = new LinkedList<>();
        for (RetentionFile file : (Collection<RetentionFile>) retentionFiles) {
            disposables.add(new FileDirectoryDisposable(file));
        }

        return disposables;
    }

}
