package com.instabug.bug.model;

import androidx.annotation.Nullable;

/**
 * A field of the extended bug report, shown with its hint.
 */
public class ExtraField {

    @Nullable
    private String hint;

    @Nullable
    public String getHint() {
        return hint;
    }

    public void setHint(@Nullable String hint) {
        this.hint = hint;
    }
}
