package com.instabug.bug.screenshot

import com.instabug.bug.screenshot.viewhierarchy.ViewHierarchyNode

internal class ViewHierarchyCaptureStep(private val manager: ViewHierarchyCapturer, private val viewHierarchy: ViewHierarchyNode) : () -> Unit {

  override fun invoke() {
    manager.saveHierarchyTask(viewHierarchy)
  }
}
