// Stand-in for com.helpshift.account.domainmodel.UserSetupState (Helpshift SDK, not served by the registry): only what the in-tree support copy uses.
package com.helpshift.account.domainmodel;

public enum UserSetupState {
    NON_STARTED, IN_PROGRESS, COMPLETED, FAILED
}
