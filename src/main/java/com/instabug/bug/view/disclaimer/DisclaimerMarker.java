package com.instabug.bug.view.disclaimer;

public abstract class DisclaimerMarker {
}
