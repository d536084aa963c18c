/*
 * Declares a package-private class with no members and no behavior.
 */
package com.eldanex.live.sdk.ui;

class EmptyMarker {

}
