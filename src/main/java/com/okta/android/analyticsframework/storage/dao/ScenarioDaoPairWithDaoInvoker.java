package com.okta.android.analyticsframework.storage.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class ScenarioDaoPairWithDaoInvoker implements Function1 {
    public final String name;
    public final String version;
    public final ScenarioDao_Impl scenarioDao;

    public ScenarioDaoPairWithDaoInvoker(String str, String str2, ScenarioDao_Impl scenarioDao_Impl) {
        this.name = str;
        this.version = str2;
        this.scenarioDao = scenarioDao_Impl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ScenarioDao_Impl.runGetScenarioWithProperties(this.name, this.version, this.scenarioDao, (SQLiteConnection) obj);
    }
}
