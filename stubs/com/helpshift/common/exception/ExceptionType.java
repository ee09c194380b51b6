// Stand-in for com.helpshift.common.exception.ExceptionType (Helpshift SDK, not served by the registry): only what the in-tree support copy uses.
package com.helpshift.common.exception;

// The copy names this type app.events.EventMarker (the contact form's showError takes one).
public interface ExceptionType extends app.events.EventMarker {
}
