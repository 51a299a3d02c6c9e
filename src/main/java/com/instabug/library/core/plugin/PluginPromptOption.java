package com.instabug.library.core.plugin;

import android.net.Uri;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import java.util.ArrayList;

/**
 * One option of the SDK's prompt (report a bug, send feedback, ask a question, or one of their
 * categories): what it shows, its place in the list, and what runs when it is chosen.
 */
public class PluginPromptOption {

    public interface OnInvocationListener {
        void onInvoke(@Nullable Uri attachment, String... additionalCategory);
    }

    private int order;
    private int invocationMode;
    private int promptOptionIdentifier;
    @DrawableRes
    private int icon;
    @Nullable
    private String title;
    @Nullable
    private String description;
    private boolean initialScreenshotRequired;
    @Nullable
    private PluginPromptOption parent;
    private ArrayList<PluginPromptOption> subOptions = new ArrayList<>();
    @Nullable
    private OnInvocationListener onInvocationListener;

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getInvocationMode() {
        return invocationMode;
    }

    public void setInvocationMode(int invocationMode) {
        this.invocationMode = invocationMode;
    }

    public int getPromptOptionIdentifier() {
        return promptOptionIdentifier;
    }

    public void setPromptOptionIdentifier(int promptOptionIdentifier) {
        this.promptOptionIdentifier = promptOptionIdentifier;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(@DrawableRes int icon) {
        this.icon = icon;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    public void setDescription(@Nullable String description) {
        this.description = description;
    }

    public boolean isInitialScreenshotRequired() {
        return initialScreenshotRequired;
    }

    public void setInitialScreenshotRequired(boolean initialScreenshotRequired) {
        this.initialScreenshotRequired = initialScreenshotRequired;
    }

    @Nullable
    public PluginPromptOption getParent() {
        return parent;
    }

    public void setParent(@Nullable PluginPromptOption parent) {
        this.parent = parent;
    }

    public ArrayList<PluginPromptOption> getSubOptions() {
        return subOptions;
    }

    public void setSubOptions(@Nullable ArrayList<PluginPromptOption> subOptions) {
        this.subOptions = subOptions == null ? new ArrayList<>() : subOptions;
    }

    @Nullable
    public OnInvocationListener getOnInvocationListener() {
        return onInvocationListener;
    }

    public void setOnInvocationListener(@Nullable OnInvocationListener onInvocationListener) {
        this.onInvocationListener = onInvocationListener;
    }

    /**
     * Runs the option's action with the screenshot taken (if any) and the chosen categories.
     */
    public void invoke(@Nullable Uri attachment, String... additionalCategory) {
        OnInvocationListener listener = onInvocationListener;
        if (listener != null) listener.onInvoke(attachment, additionalCategory);
    }

    public boolean hasSubOptions() {
        return !subOptions.isEmpty();
    }
}
