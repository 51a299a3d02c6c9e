package com.instabug.survey.settings;

import androidx.annotation.Nullable;

import com.instabug.library.core.InstabugCore;
import com.instabug.survey.callbacks.OnDismissCallback;
import com.instabug.survey.callbacks.OnFinishCallback;
import com.instabug.survey.callbacks.OnShowCallback;

import java.util.concurrent.TimeUnit;

import app.reflect.Mapper2;
import app.reflect.SeedSource;
import app.reflect.TextCursor;

public abstract class c_2 {

    public static final long a = TimeUnit.DAYS.toMillis(7);//7 Days

    public static void a() {
        a_2.b().a();
    }

    @Nullable
    public static String b() {
        if (b_2.c() == null)
            return null;
        return b_2.c().a();
    }

    public static long c() {
        if (b_2.c() == null)
            return -1;
        return b_2.c().b();
    }

    public static long d() {
        return InstabugCore.getFirstSeen();
    }

    public static void a(long value) {
        if (b_2.c() == null)
            return;
        b_2.c().a(value);
    }

    public static void b(long timestamp) {
        if (b_2.c() == null)
            return;
        b_2.c().b(timestamp);
    }

    public static void c(boolean b) {
        a_2.b().c(b);
    }

    public static void d(boolean enabled) {
        a_2.b().d(enabled);
    }

    public static void a(OnDismissCallback callback) {
        a_2.b().a(callback);
    }

    public static void b(String tag) {
        if (b_2.c() == null)
            return;
        a_2.b().a(tag);
    }

    public static void a(OnFinishCallback callback) {
        a_2.b().a(callback);
    }

    public static void b(boolean shouldShow) {
        a_2.b().b(shouldShow);
    }

    public static void a(OnShowCallback callback) {
        a_2.b().a(callback);
    }

    public static void a(String tag) {
        if (b_2.c() == null)
            return;
        b_2.c().a(tag);
    }

    public static void a(boolean shouldShow) {
        a_2.b().a(shouldShow);
    }

    public static long e() {
        if (b_2.c() == null)
            return -1L;
        return b_2.c().d();
    }

    @Nullable
    public static String f() {
        if (b_2.c() == null) return null;
        return a_2.b().c();
    }

    @Nullable
    public static OnDismissCallback g() {
        return a_2.b().d();
    }

    @Nullable
    public static OnFinishCallback h() {
        return a_2.b().e();
    }

    @Nullable
    public static OnShowCallback i() {
        return a_2.b().f();
    }

    public static int j() {
        return 4;
    }

    public static boolean k() {
        if (b_2.c() == null)
            return false;
        return b_2.c().f();
    }

    public static boolean l() {
        return a_2.b().h() && a_2.b().k();
    }

    @Nullable
    public static Boolean m() {
        return a_2.b().i();
    }

    public static boolean n() {
        if (a_2.b().j()) {
            // builds the feature key from its encoded text
            short seed = (short) (SeedSource.nextSeedInt() ^ 0xffffa10a);
            short offset = (short) (SeedSource.nextSeedInt() ^ 0xfffffeb9);
            int[] codePoints = new int["".length()];
            TextCursor cursor = new TextCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                Mapper2 mapper = Mapper2.of(codePoint);
                codePoints[i] = mapper.encode(mapper.decode(codePoint) - (seed + i) + offset);
                i++;
            }
            return InstabugCore.isFeatureAvailable(new String(codePoints, 0, i));
        }
        return false;
    }

    public static boolean o() {
        return a_2.b().l();
    }

    public static void p() {
        if (b_2.c() == null)
            return;
        b_2.c().g();
    }

    public static void q() {
        a_2.b().n();
    }

    public static Boolean r() {
        return a_2.b().o();
    }

}
