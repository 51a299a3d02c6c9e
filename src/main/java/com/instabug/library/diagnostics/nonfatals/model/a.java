package com.instabug.library.diagnostics.nonfatals.model;

import com.instabug.library.model.State;

import java.util.ArrayList;
import java.util.List;

public class a {

    public int f;

    public String j;

    public List<b> h = new ArrayList();
    public String i = "";
    public int k = 0;
    public long a = -1L;
    public String e;
    public String d;
    public String b;
    public String c;
    public State g;

    public int e() {
        return f;
    }

    public void a(int value) {
        f = value;
    }

    public long d() {
        return a;
    }

    public void a(long value) {
        a = value;
    }

    public List<b> h() {
        return h;
    }

    public void a(b entry) {
        if (entry == null) {
            h = new ArrayList();
        }
        h.add(entry);
    }

    public State k() {
        return g;
    }

    public void a(State state) {
        g = state;
    }

    public String a() {
        return c;
    }

    public void a(String value) {
        c = value;
    }

    public String b() {
        return b;
    }

    public void b(String value) {
        b = value;
    }

    public String c() {
        return e;
    }

    public void c(String value) {
        e = value;
    }

    public String g() {
        return d;
    }

    public void e(String value) {
        d = value;
    }

    public int i() {
        return k;
    }

    public void b(int value) {
        k = value;
    }

    public String f() {
        return i;
    }

    public void d(String value) {
        i = value;
    }

    public String j() {
        return j;
    }

    public void f(String value) {
        j = value;
    }
}
