package com.instabug.bug.view.disclaimer;

import java.io.Serializable;

public class Disclaimer implements Serializable {
    public String title;
    public String text;

    public boolean agreed = false;

    public Disclaimer setAgreed(boolean isAgreed){
        this.agreed = isAgreed;
        return this;
    }

    public Disclaimer setTitle(String title){
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public Disclaimer(String title, String text) {
        this.title = title;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public boolean isAgreed() {
        return agreed;
    }
}
