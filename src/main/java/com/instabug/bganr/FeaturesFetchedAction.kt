package com.instabug.bganr

import com.instabug.library.core.eventbus.coreeventbus.IBGSdkCoreEvent

class FeaturesFetchedAction(private val event: IBGSdkCoreEvent, private val owner: BgAnrController) : Function0<Unit> {
    override fun invoke() = execute()
    fun execute() {
        DependencyLocator.getConfigurations().applyResponse((event as IBGSdkCoreEvent.FeaturesFetched).response)
        BgAnrController.toggleEnabled(owner)
    }
}
