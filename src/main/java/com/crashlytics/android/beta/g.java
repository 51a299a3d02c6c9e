package com.crashlytics.android.beta;

public class g extends a_2 {
    public g() {
        super(true);
    }
}
