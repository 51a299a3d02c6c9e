package com.instabug.library.screenshot.instacapture;

import com.instabug.library.interactionstracking.IBGUINode;

public final class TypeFlagFilter implements NodeFilter {
    public static final TypeFlagFilter INSTANCE = new TypeFlagFilter();

    @Override
    public boolean accepts(IBGUINode node) {
        return (node == null || (node.getType() & 1) == 0) ? false : true;
    }
}
