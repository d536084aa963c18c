package com.eldanex.live.sdk;

/**
 * Checks a string against a word filter.
 */
public interface StringValidator {
    /**
     * True when s holds a word of the filter's lists; the callers then refuse the text.
     */
    boolean isValid(String s);
}
