// Stand-in for com.helpshift.common.exception.NetworkException (Helpshift SDK, not served by the registry): only what the in-tree support copy uses.
package com.helpshift.common.exception;

public enum NetworkException implements ExceptionType {
    UNSUPPORTED_MIME_TYPE, USER_PRE_CONDITION_FAILED, UNHANDLED_STATUS_CODE, NON_RETRIABLE, USER_NOT_FOUND, INVALID_AUTH_TOKEN, AUTH_TOKEN_NOT_PROVIDED;

    /** The HTTP status a response carried; 0 until set. */
    public int serverStatusCode;
}
