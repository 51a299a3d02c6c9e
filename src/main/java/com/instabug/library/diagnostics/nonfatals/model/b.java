package com.instabug.library.diagnostics.nonfatals.model;

import com.instabug.library.model.State;

public class b {

    public long a;
    public long b;
    public String c;
    public State d;

    public long a() {
        return a;
    }

    public long b() {
        return b;
    }

    public String d() {
        return c;
    }

    public State c() {
        return d;
    }

    public b(long startTime, long endTime, String message) {
        this.a = startTime;
        this.b = endTime;
        this.c = message;
    }

    public void a(State state) {
        d = state;
    }
}
