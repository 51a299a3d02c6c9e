package com.instabug.featuresrequest.ui.custom;

/** Which end of the feature-request toolbar a button sits at. */
public enum ButtonAlignment {
    START, END
}
