// Stand-in for Play services' Task: the finished result (or failure) of an operation. Listeners
// are called on the main thread.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Task<T> {
    private final T result;
    private final Exception exception;

    Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isComplete() {
        return true;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Exception getException() {
        return exception;
    }

    /** The result; a failed task throws its exception wrapped in an IllegalStateException. */
    public T getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    /** The result; a failure of type X is thrown as it is, any other failure wrapped. */
    public <X extends Throwable> T getResult(Class<X> type) throws X {
        if (exception != null && type.isInstance(exception)) {
            throw type.cast(exception);
        }
        return getResult();
    }

    /**
     * Calls the listener on the main thread; it is skipped when the activity has been destroyed
     * by then.
     */
    @SuppressWarnings("unchecked")
    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<? super T> listener) {
        final OnCompleteListener<T> target = (OnCompleteListener<T>) (OnCompleteListener<?>) listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity != null && activity.isDestroyed()) {
                return;
            }
            target.onComplete(this);
        });
        return this;
    }
}
