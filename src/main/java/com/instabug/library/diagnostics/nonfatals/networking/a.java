package com.instabug.library.diagnostics.nonfatals.networking;

import app.integrity.RandomSource2;
import app.integrity.ZipEocdReader;

public class a extends Exception {

    public a(String message) {
        super(ZipEocdReader.transformText("", (short) (RandomSource2.getEntropyInt() ^ 0xffffa0ec), (short) (RandomSource2.getEntropyInt() ^ 0xffffa8b1)) + message);
    }
}
