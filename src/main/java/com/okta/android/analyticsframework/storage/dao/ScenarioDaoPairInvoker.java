package com.okta.android.analyticsframework.storage.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class ScenarioDaoPairInvoker implements Function1 {
    public final String name;
    public final String type;

    public ScenarioDaoPairInvoker(String str, String str2) {
        this.name = str;
        this.type = str2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ScenarioDao_Impl.runDeleteByEventType(this.name, this.type, (SQLiteConnection) obj);
    }
}
