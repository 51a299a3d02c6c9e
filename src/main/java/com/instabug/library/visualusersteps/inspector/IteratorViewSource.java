package com.instabug.library.visualusersteps.inspector;

import android.view.View;

import io.reactivexport.k;
import io.reactivexport.m;

import java.util.Iterator;

public class IteratorViewSource implements m {

    public final Iterator iterator;

    public IteratorViewSource(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public void a(k emitter) {
        // Only the first element is emitted; an empty iterator completes with no value.
        if (iterator.hasNext()) {
            emitter.onSuccess((View) iterator.next());
        } else {
            emitter.onComplete();
        }
    }
}
