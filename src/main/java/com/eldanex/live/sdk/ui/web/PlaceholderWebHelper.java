/*
 * Declares one empty class with no fields or methods.
 */
package com.eldanex.live.sdk.ui.web;

/**
 * Without an access modifier, only this package can use it.
 */
class PlaceholderWebHelper {
}
