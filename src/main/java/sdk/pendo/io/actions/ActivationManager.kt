package sdk.pendo.io.actions

import android.view.View
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.lang.ref.WeakReference
import java.util.Collections
import org.json.JSONObject

/**
 * Activates guides on what the user does (track events, clicks, screen views) once the guides are set up
 * (inited); track events that come before are kept until the session starts.
 */
object ActivationManager {

    /** What activates a guide (a click on an element, a screen view, a track event). */
    interface Trigger

    private val inited = BehaviorSubject.createDefault(false)

    @Volatile
    private var started = false

    val trackEventsBeforeSessionStart: MutableList<JSONObject> = Collections.synchronizedList(ArrayList())

    fun start() {
        started = true
    }

    fun isInited(): Boolean = inited.value == true

    fun isInitedObservable(): Observable<Boolean> = inited

    fun setIsInitedObservable(value: Boolean) {
        inited.onNext(value)
    }

    fun handleTrack(eventData: JSONObject) {
        if (!started || !isInited()) {
            trackEventsBeforeSessionStart.add(eventData)
        }
    }

    fun handleClick(viewData: JSONObject, view: WeakReference<View>) {
    }

    fun handleScreenView() {
    }

    fun clear() {
        trackEventsBeforeSessionStart.clear()
        inited.onNext(false)
    }
}
