package com.google.android.gms.internal.amapi;

import java.io.IOException;

// Thrown when a message can't be read from its bytes.
public class zzaka extends IOException {
    public zzaka(String message) {
        super(message);
    }
}
