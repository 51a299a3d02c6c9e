package com.instabug.survey.ui.popup;

import android.app.Activity;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public class PopupBuilder {

    public final WeakReference<Activity> activityRef;

    @Nullable public String title;
    @LayoutRes public int layoutRes;
    @Nullable public String message;
    @Nullable public PopupCallback callback;
    @Nullable public String footerText;

    public PopupBuilder(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public PopupBuilder setLayoutRes(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public PopupBuilder setTitle(@Nullable String title) {
        this.title = title;
        return this;
    }

    public PopupBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public PopupBuilder setCallback(PopupCallback callback) {
        this.callback = callback;
        return this;
    }

    public PopupBuilder setFooterText(String footerText) {
        this.footerText = footerText;
        return this;
    }

    public void show(){
        Activity activity = activityRef.get();
        if (activity != null){
            SurveyPopupHelper.showSurveyPopup(activity, layoutRes, title, footerText, message, callback);
        }
    }

}
