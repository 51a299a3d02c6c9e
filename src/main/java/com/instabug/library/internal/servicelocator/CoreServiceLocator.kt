package com.instabug.library.internal.servicelocator

import android.content.Context
import android.content.SharedPreferences
import com.instabug.library.internal.sharedpreferences.PreferencesProperty
import com.instabug.library.internal.sharedpreferences.corePreferences
import com.instabug.library.util.threading.OrderedExecutorService
import com.instabug.library.util.LimitConstraintApplier
import com.instabug.library.util.threading.PoolProvider
import java.util.concurrent.Executor
import kotlin.properties.ReadWriteProperty

object CoreServiceLocator {
    private const val LOGS_FILE_EXECUTOR = "logs-file-executor"

    private val constraintApplier by lazy { LimitConstraintApplier() }

    @JvmStatic
    fun getInstabugSharedPreferences(context: Context, name: String): SharedPreferences? =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)

    @JvmStatic
    fun <T> corePref(pair: Pair<String, T>): ReadWriteProperty<Any?, T> =
        object : PreferencesProperty<T>(pair.first, pair.second) {
            override fun getPref(): SharedPreferences? = corePreferences
        }

    @JvmStatic
    fun getOrderedExecutor(): OrderedExecutorService = PoolProvider.getInstance().orderedExecutor

    @JvmStatic
    fun getLogsFileExecutor(): Executor = PoolProvider.getSingleThreadExecutor(LOGS_FILE_EXECUTOR)

    @JvmStatic
    fun getLimitConstraintApplier(): LimitConstraintApplier = constraintApplier
}
