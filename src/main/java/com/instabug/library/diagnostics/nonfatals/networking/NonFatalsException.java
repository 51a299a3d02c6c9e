package com.instabug.library.diagnostics.nonfatals.networking;

import app.reflect.___7;
import app.reflect.u3bdu5d7;
import app.reflect.u44a;
import app.reflect.ue16;

public class NonFatalsException extends Exception {

    public NonFatalsException(String message) {
        super(new StringBuilder().append(messagePrefix()).append(message).toString());
    }

    // Builds the fixed text that precedes every message
    private static String messagePrefix() {
        short s1 = (short) (ue16.亱() ^ 0xffff8f4e);
        short s2 = (short) (ue16.亱() ^ 0xffffe837);
        int[] is = new int["".length()];
        u44a u44a1 = new u44a("");
        int i = 0;
        while (u44a1.ҁ()) {
            int i1 = u44a1.Щ();
            u3bdu5d7 u3bdu5d = u3bdu5d7.___12(i1);
            int щ = u3bdu5d.щ(i1);
            short[] ss = ___7.Ҁ;
            is[i] = u3bdu5d.П((ss[i % ss.length] ^ s1 + s1 + i * s2) + щ);
            i++;
        }
        return new String(is, 0, i);
    }
}
