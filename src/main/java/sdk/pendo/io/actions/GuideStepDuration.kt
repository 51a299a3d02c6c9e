package sdk.pendo.io.actions

class GuideStepDuration {
    var startDuration = 0L

    fun getDuration() = if (startDuration > 0L) {
        System.currentTimeMillis() - startDuration
    } else 0L

    fun reset() {
        startDuration = 0L
    }
}
