package androidx.lifecycle

public interface DefaultLifecycleObserver : LifecycleObserver {
    public open fun onCreate(owner: LifecycleOwner) {
    }

    public open fun onStart(owner: LifecycleOwner) {
    }

    public open fun onResume(owner: LifecycleOwner) {
    }

    public open fun onPause(owner: LifecycleOwner) {
    }

    public open fun onStop(owner: LifecycleOwner) {
    }

    public open fun onDestroy(owner: LifecycleOwner) {
    }

}
