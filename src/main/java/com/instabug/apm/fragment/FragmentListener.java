package com.instabug.apm.fragment;

import androidx.fragment.app.Fragment;

import com.instabug.apm.model.EventTimeMetricCapture;

import org.jetbrains.annotations.NotNull;

public interface FragmentListener {
    void onAppLaunchStart();

    void onAppLaunchEnd();

    void onFragmentCreated(@NotNull Fragment fragment, @NotNull EventTimeMetricCapture capture);

    void onFragmentStarted(@NotNull Fragment fragment, @NotNull EventTimeMetricCapture capture);

    void onFragmentResumed(@NotNull Fragment fragment, @NotNull EventTimeMetricCapture capture);

    void onFragmentPaused(@NotNull Fragment fragment, @NotNull EventTimeMetricCapture capture);

    void onFragmentStopped(@NotNull Fragment fragment, @NotNull EventTimeMetricCapture capture);

    void onFragmentDestroyed(@NotNull Fragment fragment, @NotNull EventTimeMetricCapture capture);

    void onFragmentAttached(@NotNull Fragment fragment, @NotNull EventTimeMetricCapture capture);

    void onFragmentDetached(@NotNull Fragment fragment, @NotNull EventTimeMetricCapture capture);

    void onFragmentViewCreated(@NotNull Fragment fragment, @NotNull EventTimeMetricCapture capture);

    void onFragmentViewDestroyed(@NotNull Fragment fragment, @NotNull EventTimeMetricCapture capture);

    void onFragmentActivityCreated(@NotNull Fragment fragment, @NotNull EventTimeMetricCapture capture);

    void onFragmentPreCreated(@NotNull Fragment fragment, @NotNull EventTimeMetricCapture capture);

    void onFragmentPreAttached(@NotNull Fragment fragment, @NotNull EventTimeMetricCapture capture);

    void onFragmentPreStarted(@NotNull Fragment fragment, @NotNull EventTimeMetricCapture capture);

    void onFragmentPreResumed(@NotNull Fragment fragment, @NotNull EventTimeMetricCapture capture);

    void onFragmentPreDestroyed(@NotNull Fragment fragment, @NotNull EventTimeMetricCapture capture);

    void onFragmentPreViewCreated(@NotNull Fragment fragment, @NotNull EventTimeMetricCapture capture);

    void onFragmentPreDetached(@NotNull Fragment fragment, @NotNull EventTimeMetricCapture capture);

}
