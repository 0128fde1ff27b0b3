// Stand-in for Play services' Tasks: makes finished tasks.
package com.google.android.gms.tasks;

/**
 * Unlike Play services' Tasks, this has no await, call or whenAll.
 */
public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(result, null);
    }

    public static <T> Task<T> forException(Exception e) {
        if (e == null) {
            throw new NullPointerException("Exception must not be null");
        }
        return new Task<>(null, e);
    }
}
