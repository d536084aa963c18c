package com.eldanex.live.lib.request.base;

/**
 * Base of the requests to the app's /cgi/ services; they are sent and answered like any other.
 */
public class BaseCgiRequest extends BaseRequest {
}
