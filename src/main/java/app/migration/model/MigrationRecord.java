/*
 * Immutable snapshot of one legacy profile row. ProfileMigrator reads its state to decide whether
 * to migrate and sends its profileId to the server.
 */
package app.migration.model;

import com.helpshift.migration.MigrationState;

public class MigrationRecord {

    public final MigrationState state;
    public final String uid;
    public final String email;
    public final String profileId;
    public final String identifier;

    /**
     * The state parameter comes last, unlike the field order, so callers must pass it fifth.
     */
    public MigrationRecord(final String identifier, final String uid, final String email, final String profileId, final MigrationState migrationStateKey) {
        this.identifier = identifier;
        this.uid = uid;
        this.email = email;
        this.profileId = profileId;
        this.state = migrationStateKey;
    }
}
