package com.eldanex.live.sdk;

/**
 * Checks a string and reports whether it is accepted.
 */
public interface StringValidator {
    /**
     * This returns true when s is accepted. Null handling is left to each implementation.
     */
    boolean isValid(String s);
}
