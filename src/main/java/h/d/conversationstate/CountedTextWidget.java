/*
 * Text widget carrying a count that is fixed once at construction.
 */
package h.d.conversationstate;

import com.helpshift.widget.TextWidget;

public class CountedTextWidget extends TextWidget {

    public final int count;

    public CountedTextWidget(int count) {
        this.count = count;
    }
}
