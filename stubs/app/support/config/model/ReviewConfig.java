// Stand-in for ReviewConfig of the support-chat SDK (not served by the registry; the app's copy calls it but does not
// hold it): the review prompt settings; only the members the copy calls.
package app.support.config.model;

public class ReviewConfig {
    public boolean enabled;
    public String type = "";
    public int threshold;
}
