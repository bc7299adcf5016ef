package util;

import android.util.Log;

import java.util.Arrays;

/** Pigeon's error reply: [code (the exception's class), the exception, cause and stack trace]. */
public final class ErrorWrapper {
    private ErrorWrapper() {
    }

    public static Object wrap(Throwable thrown) {
        return Arrays.asList(thrown.getClass().getSimpleName(), thrown.toString(), "Cause: " + thrown.getCause() + ", Stacktrace: " + Log.getStackTraceString(thrown));
    }
}
