package com.google.android.gms.internal.amapi

import kotlin.jvm.JvmOverloads

public class ResultFetcher @JvmOverloads constructor(
  amapiContext: AmapiContext,
  amapiConfig: AmapiConfig,
) : DefaultSetupHandler(
  amapiContext = amapiContext,
  amapiConfig = amapiConfig,
) {
  public suspend fun fetchResult(request: Config4, callbackData: EmptyCallbackData?):
      Any = AmapiRequestExecutor.execute(amapiContext, ConfigCache.getRegistry(), request,
      amapiConfig, callbackData)
}
