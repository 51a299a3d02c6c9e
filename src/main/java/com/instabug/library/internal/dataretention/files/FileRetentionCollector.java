package com.instabug.library.internal.dataretention.files;

import com.instabug.library.internal.dataretention.core.DataRetentionPolicy;
import com.instabug.library.internal.dataretention.core.RetentionType;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;

public class FileRetentionCollector extends DataRetentionPolicy {

    public FileRetentionCollector(FileRetentionSource source) {
        super(source);
    }

    public static FileRetentionCollector createDefault() {
        return new FileRetentionCollector(new FileRetentionSource());
    }

    @Override
    public Collection collect() {
        Collection collected = new LinkedList();
        for (FileRetentionStore store : (Collection<FileRetentionStore>) retention.getStores()) {
            collected.addAll(collectFromSource(store));
        }
        return collected;
    }

    public Collection collectFromSource(FileRetentionStore store) {
        return collectEntries(store.getSource(), store.getRetentionType());
    }

    public Collection collectEntries(FileSource source, RetentionType retentionType) {
        Collection collectedFileEntries = source.listEntries();
        if (retentionType.isUnlimited()) {
            return wrapEntries(collectedFileEntries);
        }
        long maxAge = retentionType.getMaxAge();
        Collection expiredFileEntries = new HashSet(filterOlderThan(collectedFileEntries, maxAge));
        return wrapEntries(expiredFileEntries);
    }

    public Collection filterOlderThan(Collection fileEntries, long maxAge) {
        Collection filtered = new LinkedList();
        for (CachedFile dirEntry : (Collection<CachedFile>) fileEntries) {
            if (dirEntry.getAge() > maxAge) {
                filtered.add(dirEntry);
            }
        }
        return filtered;
    }

    public Collection wrapEntries(Collection fileEntries) {
        Collection cleanupTasks = new LinkedList();
        for (CachedFile fileEntry : (Collection<CachedFile>) fileEntries) {
            cleanupTasks.add(new FileEntryDisposable(fileEntry));
        }
        return cleanupTasks;
    }
}
