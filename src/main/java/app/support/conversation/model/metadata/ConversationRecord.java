/*
 * Immutable metadata record for a conversation, paired with a Builder that copies it field by
 * field so a caller can change some values and build a new record. ConversationSyncer reads
 * resolved from a stored record to decide whether to sync. It writes that value back through
 * getOrCreateMetadata, the Builder and build. Fields are public and final on the record, and
 * public and mutable on the Builder.
 */
package app.support.conversation.model.metadata;

import app.support.domain.meta.Draft;

public class ConversationRecord {

    public final long id;
    public final String title;
    public final String body;
    public final String author;
    public final long timestamp;
    public final Draft state;
    public final int    count;
    public final String label;
    public final String text;
    public final boolean archived;
    public final String token;
    /**
     * Boxed so it can be null. ConversationSyncer.shouldSync treats null as true and otherwise
     * returns the stored value, which sync sets from hasOlderMessages.
     */
    public final Boolean resolved;
    public final Long userId;

    public ConversationRecord(
            long id,
            String title,
            String body,
            String author,
            long timestamp,
            Draft state,
            int count,
            String label,
            String text,
            boolean archived,
            String token,
            Boolean resolved,
            Long userId
    ) {
        this.id         = id;
        this.title      = title;
        this.body       = body;
        this.author     = author;
        this.timestamp  = timestamp;
        this.state      = state;
        this.count      = count;
        this.label      = label;
        this.text       = text;
        this.archived   = archived;
        this.token      = token;
        this.resolved   = resolved;
        this.userId     = userId;
    }

    public static final class Builder {

        public long id;
        public String title;
        public String body;
        public String author;
        public long   timestamp;
        public Draft state;
        public int    count;
        public String label;
        public String token;
        public boolean archived;
        public String text;
        public Boolean resolved;
        public Long    userId;

        /**
         * Only id is set here; every other field keeps its Java default, so references are null,
         * numbers are 0 and archived is false.
         */
        public Builder(long id) {
            this.id = id;
        }

        public ConversationRecord build() {
            return new ConversationRecord(
                    id, title, body, author, timestamp, state, count, label, text, archived, token, resolved, userId
            );
        }

        /**
         * Copies every field of an existing record, so calling build without changes yields a
         * record with the same values.
         */
        public Builder(ConversationRecord info) {
            id          = info.id;
            title       = info.title;
            body        = info.body;
            author      = info.author;
            timestamp   = info.timestamp;
            state       = info.state;
            count       = info.count;
            label       = info.label;
            token       = info.token;
            archived    = info.archived;
            text        = info.text;
            resolved    = info.resolved;
            userId      = info.userId;
        }
    }
}
