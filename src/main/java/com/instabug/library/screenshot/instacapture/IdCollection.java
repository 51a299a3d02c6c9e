package com.instabug.library.screenshot.instacapture;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IdCollection {

    void addItems(@NotNull int... items);

    @NotNull
    List getItems();
}
