/*
 * Carries no fields, so only its type tells a receiver anything.
 */
package com.eldanex.live.sdk.model;

public class NetworkUnreachableEvent {

}
