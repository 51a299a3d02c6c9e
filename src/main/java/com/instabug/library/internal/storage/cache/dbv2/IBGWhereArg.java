package com.instabug.library.internal.storage.cache.dbv2;

import java.util.List;

public class IBGWhereArg {
    private final String value;
    private final boolean encrypted;

    public IBGWhereArg(String value, boolean encrypted) {
        this.value = value;
        this.encrypted = encrypted;
    }

    public String getValue() {
        return value;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public static String[] argsListToStringArray(List<IBGWhereArg> args) {
        if (args == null) {
            return null;
        }
        String[] array = new String[args.size()];
        for (int i = 0; i < args.size(); i++) {
            array[i] = args.get(i).getValue();
        }
        return array;
    }
}
