package com.instabug.apm.handler.fragment;

import java.util.List;

import com.instabug.apm.fragment.model.FragmentSummary;

import org.jetbrains.annotations.NotNull;

public interface FragmentHandler {

    boolean addFragment(@NotNull FragmentSummary fragmentSummary);

    @NotNull
    List getFragments(@NotNull String sessionId);

    void clearFragments();

}
