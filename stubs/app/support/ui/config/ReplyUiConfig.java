/* Stand-in for the support SDK's reply area settings: only the members the app's copy calls. */
package app.support.ui.config;

public class ReplyUiConfig {
}
