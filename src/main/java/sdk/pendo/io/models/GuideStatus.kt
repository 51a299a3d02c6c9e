package sdk.pendo.io.models

/** Where a guide's content stands, as its model's [GuideModel.status] stream reports it. */
data class GuideStatus(val status: Int) {
    companion object {
        /** The guide's content (or images) is fetched and kept on its model. */
        const val READY = 0

        /** The guide's content (or images) could not be had; the status stream ends after this one. */
        const val FAILED = 1
    }
}
