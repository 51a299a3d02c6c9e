package com.instabug.bug.screenshot.viewhierarchy;

import android.app.Activity;

import com.instabug.bug.screenshot.ViewHierarchyCapturer;

public abstract class ViewHierarchyCapture {
  public static ViewHierarchyCapturer capturer;

  public static synchronized void capture(final Activity activity) {
    // stop any running viewHierarchyManagers
    if (capturer != null) {
      capturer.startCleanup(activity.getApplicationContext());
    }

    capturer = new ViewHierarchyCapturer();
    capturer.captureViewHierarchy(activity);
  }
}
