/*
 * Declares an empty final class with only a public no-argument constructor.
 */
package com.eldanex.live.lib;

public final class AttrResources {
    public AttrResources() {
    }
}
