/*
 * Text widget with a mutable selected flag, which is false by default.
 */
package h.d.conversationstate;

import com.helpshift.widget.TextWidget;

public class FlaggedTextWidget extends TextWidget {
    public boolean selected;
}
