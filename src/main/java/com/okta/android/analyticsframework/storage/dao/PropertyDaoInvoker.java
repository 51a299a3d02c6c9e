package com.okta.android.analyticsframework.storage.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class PropertyDaoInvoker implements Function1 {

    public final String keyName;
    public final String scenarioId;

    public PropertyDaoInvoker(String str, String str2) {
        this.keyName = str;
        this.scenarioId = str2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return PropertyDao_Impl.runDeletePropertiesForScenario(this.keyName, this.scenarioId, (SQLiteConnection) obj);
    }
}
