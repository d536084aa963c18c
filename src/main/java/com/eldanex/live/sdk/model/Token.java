/*
 * Declares an empty class with only a public no-argument constructor.
 */
package com.eldanex.live.sdk.model;

public class Token {

    public Token() {
    }

}
