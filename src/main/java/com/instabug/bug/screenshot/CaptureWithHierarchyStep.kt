package com.instabug.bug.screenshot

import android.app.Activity
import com.instabug.bug.screenshot.viewhierarchy.ViewHierarchyNode

internal class CaptureWithHierarchyStep(private val manager: ViewHierarchyCapturer, private val activity: Activity, private val viewHierarchy: ViewHierarchyNode) : () -> Unit {

  override fun invoke() {
    manager.captureAsyncTask(activity, viewHierarchy, ViewHierarchyCaptureStep(manager, viewHierarchy))
  }
}
