package com.instabug.library.screenshot.instacapture;

import com.instabug.library.interactionstracking.IBGUINode;

public final class PrivateNodeFilter implements NodeFilter {
    public static final PrivateNodeFilter INSTANCE = new PrivateNodeFilter();

    @Override
    public boolean accepts(IBGUINode node) {
        if (node != null) {
            return node.isPrivate();
        }
        return false;
    }
}
