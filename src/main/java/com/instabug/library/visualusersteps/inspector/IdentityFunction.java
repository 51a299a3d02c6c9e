package com.instabug.library.visualusersteps.inspector;

import io.reactivexport.functions.n;

import java.util.Collection;

public class IdentityFunction implements n {

    @Override
    public Object apply(Object o) throws Exception {
        // Returns the same instance unchanged, used only to adapt types in the chain.
        return identity((Collection) o);
    }

    public Collection identity(Collection views) {
        return views;
    }
}
