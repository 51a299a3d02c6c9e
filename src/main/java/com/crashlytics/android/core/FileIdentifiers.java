package com.crashlytics.android.core;

import java.io.File;
import java.io.FileNotFoundException;

/** Identifies files by their contents. */
public class FileIdentifiers {
    public interface FileContentReader {
        String readFile(File file) throws FileNotFoundException;
    }
}
