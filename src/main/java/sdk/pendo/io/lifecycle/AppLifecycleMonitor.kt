package sdk.pendo.io.lifecycle

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.atomic.AtomicBoolean

/** Follows the app process between foreground and background and hands out its state changes. */
class AppLifecycleMonitor private constructor() : DefaultLifecycleObserver {

    enum class AppState { IN_FOREGROUND, IN_BACKGROUND }

    private val started = AtomicBoolean(false)
    private val states: BehaviorSubject<AppState> = BehaviorSubject.create()

    /**
     * Starts following the process (once) and returns its states; with [withCurrentState] the current
     * state comes first, otherwise only the changes from now on.
     */
    fun start(withCurrentState: Boolean): Observable<AppState> {
        if (started.compareAndSet(false, true)) {
            val register = Runnable { ProcessLifecycleOwner.get().lifecycle.addObserver(this) }
            if (Looper.myLooper() == Looper.getMainLooper()) register.run() else Handler(Looper.getMainLooper()).post(register)
        }
        return if (withCurrentState || !states.hasValue()) states.distinctUntilChanged() else states.skip(1).distinctUntilChanged()
    }

    /** The state now, or null before the process was first seen in the foreground or background. */
    fun getState(): AppState? = states.value

    override fun onStart(owner: LifecycleOwner) {
        states.onNext(AppState.IN_FOREGROUND)
    }

    override fun onStop(owner: LifecycleOwner) {
        states.onNext(AppState.IN_BACKGROUND)
    }

    companion object {
        private val shared by lazy { AppLifecycleMonitor() }

        @JvmStatic
        fun getInstance(): AppLifecycleMonitor = shared
    }
}
