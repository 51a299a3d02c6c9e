package sdk.pendo.io.store

/** A place that holds one value. */
interface ValueStore<Value> {
    suspend fun getValue(): Value?

    suspend fun setValue(newValue: Value)
}
