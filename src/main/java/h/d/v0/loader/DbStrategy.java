/*
 * Paging strategy over all of a user's stored conversations that allows more loading while local
 * pages remain or the syncer still expects older history on the server.
 */
package h.d.v0.loader;

import app.usersetup.User2;
import app.store.ComponentContainer;
import app.store.SupportComponents;

public class DbStrategy extends LoadStrategy {

    public DbStrategy(ComponentContainer comps, User2 conversation, ConversationSyncer syncer, long limit) {
        super(new StoreLoader(conversation, ((SupportComponents) comps).getUserStore()), syncer, limit);
    }

    @Override
    public boolean canLoadMore() {
        return loader.hasMore || syncer.shouldSync();
    }
}
