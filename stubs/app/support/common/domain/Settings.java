// Stand-in for Settings of the support-chat SDK (its part the in-app copy does not hold); only the members the copy calls.
package app.support.common.domain;

public class Settings {
}
