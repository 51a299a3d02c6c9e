package com.instabug.bug.screenshot

import android.app.Activity
import android.view.View

internal class CaptureRemainingStep(private val manager: ViewHierarchyCapturer, private val activity: Activity, private val viewHierarchies: List<View>, private val callback: () -> Unit) : () -> Unit {

  override fun invoke() {
    manager.prepareHierarchyTask(activity, viewHierarchies.subList(1, viewHierarchies.size), callback)
  }
}
