/*
 * Declares an empty package-private final class with no members.
 */
package com.eldanex.crypto;

final class Placeholder {
}
