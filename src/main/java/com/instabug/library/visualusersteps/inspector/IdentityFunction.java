/*
 * Returns its collection argument unchanged; hitTestViews maps the filtered list through it as a
 * Collection.
 */
package com.instabug.library.visualusersteps.inspector;

import io.reactivex.functions.Function;

import java.util.Collection;

public class IdentityFunction implements Function {

    @Override
    public Object apply(Object o) throws Exception {
        return identity((Collection) o);
    }

    public Collection identity(Collection views) {
        return views;
    }
}
