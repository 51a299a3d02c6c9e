package com.okta.android.auth.core;

public interface ItemTouchHelperAdapter {

  boolean onItemMove(int fromPosition, int toPosition);
}
