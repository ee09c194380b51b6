// Stand-in for com.helpshift.migration.MigrationState (Helpshift SDK, not served by the registry): only what the in-tree support copy uses.
package com.helpshift.migration;

public enum MigrationState {
    NOT_STARTED, IN_PROGRESS, FAILED, COMPLETED
}
