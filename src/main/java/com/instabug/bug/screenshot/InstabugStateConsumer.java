package com.instabug.bug.screenshot;

import com.instabug.library.InstabugState;

import io.reactivex.functions.Consumer;

public class InstabugStateConsumer implements Consumer<InstabugState> {
  public final ScreenshotHelper helper;

  public InstabugStateConsumer(final ScreenshotHelper helper) {
    this.helper = helper;
  }

  public void handleState(final InstabugState state) {
    if (state == InstabugState.DISABLED) {
      ScreenshotHelper.resetHelper(helper);
    }
  }

  @Override
  public void accept(final InstabugState state) {
    handleState(state);
  }
}
