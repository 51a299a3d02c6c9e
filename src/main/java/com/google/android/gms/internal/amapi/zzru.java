package com.google.android.gms.internal.amapi;

import app.integrity.RandomSource3;
import app.integrity.KeyTable;

public final class zzru extends Exception {
    public zzru() {
        super(KeyTable.decodeKey("", (short) (RandomSource3.nextInt2() ^ 0xffff9a40)));
    }
}
