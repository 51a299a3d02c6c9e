/*
 * Turns the filtered collection into a Maybe over its iterator, which yields only the first view
 * in collection order, or completes empty.
 */
package com.instabug.library.visualusersteps.inspector;

import io.reactivex.functions.Function;

import java.util.Collection;

public class ToObservableFunction implements Function {

    @Override
    public Object apply(Object o) throws Exception {
        return toObservable((Collection) o);
    }

    public io.reactivex.MaybeSource toObservable(Collection views) {
        return ViewStreamFactory.fromIterator(views.iterator());
    }
}
