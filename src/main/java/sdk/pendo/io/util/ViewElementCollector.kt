package sdk.pendo.io.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Collects the views of the shown screen; view changes it makes run on the main dispatcher. */
class ViewElementCollector {

    companion object {
        @JvmField
        val instance = ViewElementCollector()

        @JvmStatic
        fun getMainDispatcher(): CoroutineDispatcher = Dispatchers.Main
    }
}
