package com.okta.android.auth.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class IntroActivityObserver<T>(val function: (T) -> Unit) : Observer<T>, FunctionAdapter
{
    override fun onChanged(value: T)
    {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*>
    {
        return function
    }

    override fun equals(other: Any?): Boolean
    {
        return if (!(other is Observer<*> && other is FunctionAdapter))
        {
            false
        }
        else getFunctionDelegate() == other.getFunctionDelegate()

    }

    override fun hashCode(): Int
    {
        return getFunctionDelegate().hashCode()
    }
}
