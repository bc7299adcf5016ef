package util;

import java.util.ArrayList;

/** Pigeon's error reply: [code (the exception's class), message, details]. */
public final class ErrorWrapper {
    private ErrorWrapper() {
    }

    public static Object wrap(Throwable thrown) {
        ArrayList<Object> error = new ArrayList<>();
        error.add(thrown.getClass().getSimpleName());
        error.add(thrown.getMessage());
        error.add("Cause: " + thrown.getCause());
        return error;
    }
}
