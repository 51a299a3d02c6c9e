package com.selroto.cryptocomply.android;

import android.app.Application;
import android.content.Context;

public class FipsApplication extends Application {

    public FipsLoader loader;

    public final boolean mApprovedOnly;

    public FipsApplication() {
        this(false);
    }

    public FipsApplication(boolean approvedOnly) {
        mApprovedOnly = approvedOnly;
    }


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        loader = new FipsLoader();
        loader.attach(this, mApprovedOnly);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        loader.start(1);
    }

}
