package sdk.pendo.io.actions

object ActivationManager2 : (String) -> Unit {
    override fun invoke(activityName: String) {
        val visualGuidesManager = VisualGuidesManager.getInstance()
        if (!visualGuidesManager.isAnyFullScreenGuideShowing()) {
            ActivationManager.handleScreenView()
        }
    }
}
