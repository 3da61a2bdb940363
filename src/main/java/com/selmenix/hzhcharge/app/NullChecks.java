/*
 * Static guards that return their argument unchanged, or throw NullPointerException when it is
 * null.
 */
package com.selmenix.hzhcharge.app;

import android.support.annotation.Nullable;

public class NullChecks {
    public static <T> T requireNonNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    public static <T> T requireNonNull(T obj, @Nullable Object message) {
        if (obj == null) {
            // A null message becomes the text "null".
            throw new NullPointerException(String.valueOf(message));
        }
        return obj;
    }
}
