/*
 * A public final class that declares no members.
 */
package com.eldanex.live.sdk;

public final class LiveSdkUtils {

}
