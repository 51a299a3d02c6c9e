package com.instabug.bug.view.disclaimer;

import java.io.Serializable;

public class DisclaimerItem implements Serializable {
    public String title;
    public String message;
    public boolean clickable = false;

    public DisclaimerItem(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public DisclaimerItem setTitle(String title) {
        this.title = title;
        return this;
    }

    public DisclaimerItem setClickable(boolean clickable){
        this.clickable = clickable;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public boolean isClickable() {
        return clickable;
    }
}
