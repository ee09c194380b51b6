/* Stand-in for the support SDK's FAQ data: only the members the app's copy calls. */
package app.support.faq;

public class FaqData {
    public String sectionPublishId;
}
