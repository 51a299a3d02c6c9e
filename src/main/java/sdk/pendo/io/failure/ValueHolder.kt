package sdk.pendo.io.failure

import sdk.pendo.io.store.ValueStore

open class ValueHolder<Value> :
    ValueStore<Value> {
    var value: Value? = null

    override suspend fun getValue(): Value? {
        return value
    }

    override suspend fun setValue(newValue: Value) {
        value = newValue
    }
}
