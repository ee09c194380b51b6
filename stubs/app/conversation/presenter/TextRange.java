// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): where a search keyword matched in an option's text (start and length).
package app.conversation.presenter;

public class TextRange {
    public final int start;
    public final int length;

    public TextRange(int start, int length) {
        this.start = start;
        this.length = length;
    }
}
