package com.instabug.featuresrequest.ui.custom;

/** What a toolbar button of the feature-request screens does when pressed. */
public interface ButtonAction {
    void onClick();
}
