package sdk.pendo.io.views.custom

/** A guide view that takes the back key itself: the SDK's key listener hands it each back press. */
interface PendoBackCapture {
    /** Called on a back press; true when the press was taken. */
    fun onBackCaptured(): Boolean
}
