// Stand-in for com.helpshift.common.exception.ExceptionType (Helpshift SDK, not served by the registry): only what the in-tree support copy uses.
package com.helpshift.common.exception;

public interface ExceptionType {
}
