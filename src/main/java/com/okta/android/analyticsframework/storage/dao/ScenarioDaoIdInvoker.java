package com.okta.android.analyticsframework.storage.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class ScenarioDaoIdInvoker implements Function1 {
    public final String id;

    public ScenarioDaoIdInvoker(String str) {
        this.id = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ScenarioDao_Impl.runDeleteAll(this.id, (SQLiteConnection) obj);
    }
}
