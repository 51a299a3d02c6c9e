package com.selroto.cryptocomply.android;

public final class R {
    public static final class raw {
        public static int cryptocomply = 2131886080;
    }
}
