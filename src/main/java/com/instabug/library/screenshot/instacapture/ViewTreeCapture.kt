package com.instabug.library.screenshot.instacapture

import android.app.Activity
import com.instabug.library.interactionstracking.UINodeTransformer
import com.instabug.library.internal.InstanceProvider
import com.instabug.library.internal.servicelocator.CoreServiceLocator
import java.util.concurrent.Future

/**
 * Collects screen rectangles to be ignored while capturing a screenshot.
 */
internal interface ViewTreeCapture {

    fun captureAsync(activity: Activity): Future<*>

    companion object Factory {

        fun create(
            filter: NodeFilter = CoreServiceLocator.getComposedViewsFilter(),
            transformerProvider: InstanceProvider<UINodeTransformer> = InstanceProvider { CoreServiceLocator.getUiNodesTransformer() },
        ): ViewTreeCapture {
            return ViewTreeCaptureImpl(filter, transformerProvider)
        }
    }
}
