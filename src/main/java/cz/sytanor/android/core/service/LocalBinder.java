/*
 * Binder that returns the same service instance it was built with, for callers in the service's
 * own process.
 */
package cz.sytanor.android.core.service;

import android.os.Binder;

/**
 * Binder for a service bound from inside its own process; hands out the service itself.
 *
 * @param <T> type of the service
 */
public class LocalBinder<T> extends Binder {

    private final T service;

    public LocalBinder(T service) {
        this.service = service;
    }

    public T getService() {
        return service;
    }
}
