package com.instabug.library.interactionstracking

import android.view.View

/** Turns a view (and the tree under it) into [IBGUINode]s. */
fun interface UINodeTransformer {
    fun transform(view: View): IBGUINode
}
