/*
 * Marker type with no fields or methods.
 */
package com.eldanex.live.sdk.bean;

public class EmptyBean {
}
