/*
 * Empty package-private class with no fields or methods.
 */
package com.eldanex.live.sdk.player;

class ChannelHolder {
}
