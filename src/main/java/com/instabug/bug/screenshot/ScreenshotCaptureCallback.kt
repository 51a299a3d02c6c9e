package com.instabug.bug.screenshot

import android.app.Activity
import android.view.View
import com.instabug.bug.screenshot.viewhierarchy.ViewHierarchyNode

internal class ScreenshotCaptureCallback(private val manager: ViewHierarchyCapturer, private val activity: Activity, private val viewHierarchy: ViewHierarchyNode) : (List<View>) -> Unit {

  override fun invoke(views: List<View>) {
    manager.prepareHierarchyTask(activity, views, CaptureWithHierarchyStep(manager, activity, viewHierarchy))
  }
}
