package no.nordicsemi.android.ble;

public interface Scheduler {
	/**
	 * Posts a Runnable.
	 * @param runnable runnable to be posted
	 */
	void post(final Runnable runnable);

	/**
	 * Posts a Runnable to run after the given delay.
	 * @param runnable runnable to be put in the queue
	 * @param delay the delay before the runnable is run
	 */
	void postDelayed(final Runnable runnable, final long delay);

	/**
	 * Removes the pending posts of the given runnable.
	 * @param runnable the runnable to be removed, only if pending
	 */
	void removeCallbacks(final Runnable runnable);
}
