package com.instabug.library.visualusersteps.inspector;

import io.reactivexport.functions.n;

import java.util.Collection;

public class ToObservableFunction implements n {

    @Override
    public Object apply(Object o) throws Exception {
        return toObservable((Collection) o);
    }

    public io.reactivexport.n toObservable(Collection views) {
        // The iterator is consumed once, so the resulting stream cannot be replayed.
        return ViewStreamFactory.fromIterator(views.iterator());
    }
}
