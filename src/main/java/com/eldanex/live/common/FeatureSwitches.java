/*
 * Three mutable static debug and logging flags, each defaulting to true.
 */
package com.eldanex.live.common;

public class FeatureSwitches {

    public static boolean loginDebug = true;

    public static boolean mainDebug = true;

    public static boolean logEnabled = true;
}
