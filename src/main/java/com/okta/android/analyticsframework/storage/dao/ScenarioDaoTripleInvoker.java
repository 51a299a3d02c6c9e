package com.okta.android.analyticsframework.storage.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class ScenarioDaoTripleInvoker implements Function1 {
    public final String type;
    public final String name;
    public final ScenarioDao_Impl scenarioDao;

    public ScenarioDaoTripleInvoker(String str, String str2, ScenarioDao_Impl scenarioDao_Impl) {
        this.type = str;
        this.name = str2;
        this.scenarioDao = scenarioDao_Impl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ScenarioDao_Impl.runGetScenarioWithPropertiesByType(this.type, this.name, this.scenarioDao, (SQLiteConnection) obj);
    }
}
