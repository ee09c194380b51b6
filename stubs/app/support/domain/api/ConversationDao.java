// Stand-in for a piece of the support SDK (Helpshift SDK 7.5.0, not served by the registry; the app's copy of the SDK
// calls it but does not hold it): where conversations are kept, as a type.
package app.support.domain.api;

import app.support.persistence.api.DbStore;

public interface ConversationDao extends DbStore {
}
