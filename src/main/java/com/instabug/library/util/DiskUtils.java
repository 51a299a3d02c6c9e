package com.instabug.library.util;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class DiskUtils {
    public static ArrayList<File> listFilesInDirectory(File directory) {
        File[] files = directory == null ? null : directory.listFiles();
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }
}
