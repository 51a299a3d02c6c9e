package com.instabug.survey.common.models;

import java.io.Serializable;

public class i implements Serializable {
    public int d;
    public String b;
    public int l;
    public boolean h;
    public boolean e;
    public boolean k;
    public boolean m;
    public g c;
    public f n;
    public int j;
    public int i;
    public long f_3;
    public long g;
    public long a;

    public i(int limit) {
        l = 0;
        this.d = limit;
        this.e = false;
        this.h = false;
        this.n = f.b;
        this.m = true;
        this.c = new g();
        this.j = -1;
        this.i = -1;
    }

    public void a(String name) {
        this.b = name;
    }

    public void b(int eventCount) {
        this.j = eventCount;
    }

    public void c(long lastDismissedAt) {
        this.a = lastDismissedAt;
    }

    public int d() {
        return j;
    }

    public int a() {
        return d;
    }

    public int b() {
        return i;
    }

    public void c(boolean completed) {
        this.h = completed;
    }

    public void d(boolean active) {
        this.m = active;
    }

    public void a(g survey) {
        this.c = survey;
    }

    public void b(long lastAnsweredAt) {
        this.g = lastAnsweredAt;
    }

    public long c() {
        return f_3;
    }


    public void a(int pageCount) {
        this.i = pageCount;
    }

    public void b(boolean answered) {
        this.e = answered;
    }

    public int e() {
        return l;
    }

    public void c(int shownCount) {
        this.l = shownCount;
    }

    public void a(long createdAt) {
        this.f_3 = createdAt;
    }

    public long f() {
        return g;
    }

    public long g() {
        return a;
    }

    public f h() {
        return n;
    }

    public g i() {
        return c;
    }

    public void a(f status) {
        this.n = status;
    }

    public boolean n() {
        return k;
    }

    public String j() {
        return b;
    }

    public void a(boolean dismissed) {
        this.k = dismissed;
    }

    public boolean o() {
        return e;
    }

    public boolean p() {
        return h;
    }

    public boolean q() {
        return m;
    }

    public void k() {
        i += 1;
    }

    public int l() {
        j += 1;
        return j;
    }

    public void m() {
        c(l + 1);
    }
}
