package com.instabug.library.internal.sharedpreferences

import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import java.lang.ref.WeakReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A [WeakPreferencesProperty] holds a weak reference to its value while also persisting the value in
 * [SharedPreferences][preference]. When the value is garbage collected the property can fetch it back
 * through the same SharedPreferences.
 */
internal abstract class WeakPreferencesProperty<T>(
    val key: String,
    private val propertyAccessStrategy: ReadWriteStrategyPreferenceProperty.ReadWriteStrategy<T?>
) : ReadWriteProperty<Any?, T?> {

    abstract val preference: SharedPreferences?

    @Volatile
    @VisibleForTesting
    var value: WeakReference<T?>? = null

    @Volatile
    @VisibleForTesting
    var valueAbsentState: Boolean = false

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        synchronized(this) {
            return if (valueAbsentState) {
                null
            } else {
                // have to put intermediate ref in strong ref variable as this value
                // could get garbage collected in the meantime.
                val theValue = value?.get()
                theValue ?: preference?.let { propertyAccessStrategy.get(it, key, null) }.apply {
                    if (this == null) {
                        valueAbsentState = true
                    }
                    value = WeakReference(this)
                }
            }
        }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        synchronized(this) {
            this.value = WeakReference(value)
            valueAbsentState = value == null
        }
        persistValue(value)
    }

    open fun clear() {
        value = null
        clearPersistedValue()
        valueAbsentState = false
    }

    fun clearPersistedValue() {
        preference?.edit()?.remove(key)?.apply()
    }

    fun persistValue(value: T?) {
        preference?.edit()?.let { propertyAccessStrategy.put(it, key, value) }?.apply()
    }
}
