// Stand-in for com.helpshift.common.exception.RootAPIException (Helpshift SDK, not served by the registry): only what the in-tree support copy uses.
package com.helpshift.common.exception;

public class RootAPIException extends RuntimeException {
    public final ExceptionType exceptionType;
    private final int serverStatusCode;

    private RootAPIException(Exception cause, ExceptionType exceptionType, int serverStatusCode) {
        super(cause);
        this.exceptionType = exceptionType;
        this.serverStatusCode = serverStatusCode;
    }

    /** Wraps cause (may be null) as a failure of the given type. */
    public static RootAPIException c(Exception cause, ExceptionType exceptionType) {
        int code = exceptionType instanceof NetworkException ? ((NetworkException) exceptionType).serverStatusCode : 0;
        return new RootAPIException(cause, exceptionType, code);
    }

    /** The HTTP status of the failed request, 0 when there was none. */
    public int a() {
        return serverStatusCode;
    }
}
