/*
 * Text widget subtype that adds no members to its parent TextWidget.
 */
package h.d.conversationstate;

import com.helpshift.widget.TextWidget;

public class EmptyTextWidget extends TextWidget {
}
