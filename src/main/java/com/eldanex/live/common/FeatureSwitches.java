package com.eldanex.live.common;

public class FeatureSwitches {

    public static boolean featureA = true;

    public static boolean featureB = true;

    public static boolean featureC = true;
}
