/*
 * Emits at most one view per subscription: the iterator's next element, or an empty completion
 * when the iterator is exhausted. Each subscription advances the same shared iterator.
 */
package com.instabug.library.visualusersteps.inspector;

import android.view.View;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

import java.util.Iterator;

public class IteratorViewSource implements MaybeOnSubscribe {

    public final Iterator iterator;

    public IteratorViewSource(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public void subscribe(MaybeEmitter emitter) {
        if (iterator.hasNext()) {
            emitter.onSuccess((View) iterator.next());
        } else {
            emitter.onComplete();
        }
    }
}
