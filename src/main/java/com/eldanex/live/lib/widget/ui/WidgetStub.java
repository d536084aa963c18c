/*
 * A package-private class that declares no members.
 */
package com.eldanex.live.lib.widget.ui;

class WidgetStub {

}
