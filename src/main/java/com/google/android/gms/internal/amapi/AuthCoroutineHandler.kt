package com.google.android.gms.internal.amapi

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal open class AuthCoroutineHandler(
  context: CoroutineContext = EmptyCoroutineContext,
) : AbstractContextHolder(context) {
  // The base implementation always fails; subclasses provide the handling.
  open suspend fun processEvent(event: Config4): Any = throw NullPointerException()

  final override fun runInitialization(): Task2 {
   val task2BuilderByMessageName = Task2.create(ConfigCache.getConfigs())
   task2BuilderByMessageName.add(buildFlow(context = context, registry = ConfigCache.getRegistry(), block = ::processEvent))
   return task2BuilderByMessageName.build()
  }
}
