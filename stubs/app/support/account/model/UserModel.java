// Stand-in for UserModel of the support-chat SDK (its part the in-app copy does not hold); only the members the copy calls.
package app.support.account.model;

public class UserModel {
}
