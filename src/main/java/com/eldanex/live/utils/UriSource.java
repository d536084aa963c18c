/*
 * Classifies an image location string by its scheme prefix, which is the scheme plus "://". It can
 * also add that prefix to a path or strip it off.
 */
package com.eldanex.live.utils;

import java.util.Locale;

/**
 * 支持不同的图片路径
 */
public enum UriSource {
    FILE("file"), ASSETS("assets"), 
 UNKNOWN("");

    private String scheme;
    private String schemePrefix;

    UriSource(String scheme) {
        this.scheme = scheme;
        schemePrefix = scheme + "://";
    }

    public static UriSource fromUri(String uri) {
        if (uri != null) {
            // Values are tried in declaration order, and the first match wins.
            for (UriSource source : UriSource.values()) {
                if (source.matchesScheme(uri)) {
                    return source;
                }
            }
        }
        return UNKNOWN;
    }

    private boolean matchesScheme(String uri) {
        return uri.toLowerCase(Locale.US).startsWith(schemePrefix);
    }

    public String toUri(String path) {
        // No check is made on path, so a path that already carries a scheme gets a second prefix.
        return schemePrefix + path;
    }

    public String stripScheme(String uri) {
        if (!matchesScheme(uri)) {
            throw new IllegalArgumentException(String.format("URI [%1$s] doesn't have expected scheme [%2$s]", uri, scheme));
        }
        return uri.substring(schemePrefix.length());
    }
}
