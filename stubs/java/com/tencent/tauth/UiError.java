package com.tencent.tauth;

/**
 * Stand-in for the Tencent QQ SDK's UiError, the error a sign-in reports. The stand-in's sign-in
 * does not fail, so no member is needed.
 */
public class UiError {
}
