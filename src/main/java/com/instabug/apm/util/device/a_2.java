package com.instabug.apm.util.device;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

public interface a_2 {

    @Nullable
    Boolean b(Context context);

    int c(Context context);

    int a(Context context);

    String a(Activity activity);

    boolean a();
}
