package com.instabug.survey.settings;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.instabug.survey.callbacks.OnDismissCallback;
import com.instabug.survey.callbacks.OnFinishCallback;
import com.instabug.survey.callbacks.OnShowCallback;

public class a_2 {

    @Nullable
    public OnDismissCallback d;
    @Nullable
    public OnFinishCallback e;
    @Nullable
    public OnShowCallback c;
    public boolean a = true;
    public boolean b = false;
    @Nullable
    public String g;
    public boolean f = false;
    @Nullable
    public Boolean h = null;
    public boolean i = false;
    public boolean j = false;

    public static a_2 k;

    @Nullable
    public String c() {
        return g;
    }

    public void n() {
        j = true;
    }

    public boolean o() {
        return b;
    }

    @Nullable
    public OnDismissCallback d() {
        return d;
    }

    public void a(@Nullable OnDismissCallback dismissCallback) {
        this.d = dismissCallback;
    }

    public void b(boolean shouldShow) {
        h = shouldShow;
    }

    public void a() {
        i = true;
    }

    public void c(boolean b) {
        this.b = b;
    }

    public void d(boolean enabled) {
        this.a = enabled;
    }

    public void a(@Nullable OnFinishCallback finishCallback) {
        this.e = finishCallback;
    }

    public void a(@Nullable OnShowCallback showCallback) {
        this.c = showCallback;
    }

    public void a(@Nullable String tag) {
        this.g = tag;
    }

    @VisibleForTesting
    public static synchronized void g() {
        if (k == null) {
            k = new a_2();
        }
    }

    public void a(boolean defaultShow) {
        this.f = defaultShow;
    }

    @SuppressLint("ERADICATE_FIELD_NOT_NULLABLE")
    public static synchronized void m() {
        k = null;
    }

    public static synchronized a_2 b() {
        if (k == null) {
            g();
        }
        return k;
    }

    public boolean j() {
        return i;
    }

    @Nullable
    public OnFinishCallback e() {
        return e;
    }

    @Nullable
    public Boolean i() {
        return h;
    }

    public boolean l() {
        return a;
    }

    public boolean h() {
        //If h is null return the default f, else return h
        return h != null ? h : f;
    }

    public boolean k() {
        return j;
    }

    @Nullable
    public OnShowCallback f() {
        return c;
    }
}
