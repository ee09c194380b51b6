// Stand-in for com.helpshift.widget.TextWidget (Helpshift SDK, not served by the registry): only what the in-tree support copy uses.
package com.helpshift.widget;

import h.d.conversationstate.ObservableState;

// The SDK's widget base is copied into the tree as h.d.conversationstate.ObservableState, so this extends that.
public class TextWidget extends ObservableState {
    /** The current input error: EMPTY for blank text, else null. */
    public TextWidgetError c;
    private String text = "";

    /** The text, never null. */
    public String b() {
        return text;
    }

    /** Sets the text (null counts as empty) and notifies the listener. */
    public void c(String text) {
        this.text = text == null ? "" : text;
        c = this.text.trim().isEmpty() ? TextWidgetError.EMPTY : null;
        notifyChanged();
    }

    public enum TextWidgetError {
        EMPTY, ONLY_SPECIAL_CHARACTERS, LESS_THAN_MINIMUM_LENGTH, INVALID_EMAIL
    }
}
