/*
 * Callbacks the tutorial's last page uses to close it or open the rules.
 */
package app.tutorial;

public interface TutorialActions {
    void onSkip();

    void onRules();
}
