package com.instabug.library.core.eventbus.coreeventbus

sealed class IBGSdkCoreEvent {
    object NetworkActivated : IBGSdkCoreEvent()

    object AppTokenChanged : IBGSdkCoreEvent()

    object SdkVersionChanged : IBGSdkCoreEvent()

    object OSVersionChanged : IBGSdkCoreEvent()

    object ForegroundAvailable : IBGSdkCoreEvent()

    data class FeaturesFetched(val response: String) : IBGSdkCoreEvent()

    data class ReproState(val modesMap: Map<Int, Int>) : IBGSdkCoreEvent()

    sealed class Features : IBGSdkCoreEvent() {
        object Fetched : Features()

        object Updated : Features()
    }

    sealed class Session : IBGSdkCoreEvent() {
        object SessionStarted : Session()

        object SessionFinished : Session()
    }

    sealed class V3Session : IBGSdkCoreEvent() {
        object V3SessionStarted : V3Session()

        object V3SessionFinished : V3Session()
    }

    sealed class User : IBGSdkCoreEvent() {
        object LoggedIn : User()

        object LoggedOut : User()
    }
}
