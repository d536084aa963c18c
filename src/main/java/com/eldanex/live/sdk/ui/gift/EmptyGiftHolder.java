/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.eldanex.live.sdk.ui.gift;

class EmptyGiftHolder {
}
