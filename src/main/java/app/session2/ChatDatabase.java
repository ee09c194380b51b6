package app.session2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.common.model.ChatType;
import org.pelrirel.balootmasters.util.Config;

public final class ChatDatabase {

    public static final ChatDatabase INSTANCE = new ChatDatabase();

    /**
     * A null callback means the task result is ignored.
     */
    public static final void onTaskComplete(Function1 callback, h.c.a.d.n.g_2 task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (callback != null) {
            callback.invoke(task.k());
        }
    }

    /**
     * Builds the chat's path under the configured chat route. Global ignores chatId and gives
     * "<route>/global". Public, private and club chats need chatId; for example, route "chat",
     * Club and id "42" give "chat/club/42".
     */
    public final h.c.b.k.e_2 getChatReference(String chatId, ChatType chatType) {
        String path;
        if (chatType == ChatType.GlobalChat) {
            Config config = Config.INSTANCE;
            path = Intrinsics.stringPlus(Config.settings.getChatRoute(), "/global");
        } else if (chatId != null) {
            if (chatType == ChatType.PublicChat) {
                Config config = Config.INSTANCE;
                StringBuilder builder = new StringBuilder();
                builder.append(Config.settings.getChatRoute());
                builder.append("/public/");
                builder.append(chatId);
                path = builder.toString();
            } else if (chatType == ChatType.PrivateChat) {
                Config config = Config.INSTANCE;
                StringBuilder builder = new StringBuilder();
                builder.append(Config.settings.getChatRoute());
                builder.append("/private/");
                builder.append(chatId);
                path = builder.toString();
            } else if (chatType == ChatType.Club) {
                Config config = Config.INSTANCE;
                StringBuilder builder = new StringBuilder();
                builder.append(Config.settings.getChatRoute());
                builder.append("/club/");
                builder.append(chatId);
                path = builder.toString();
            } else {
                path = null;
            }
        } else {
            path = null;
        }
        // An unknown chat type, a null chatId or an empty path yields null instead of a reference.
        if (path == null || path.length() == 0) {
            return null;
        }
        h.c.b.k.g_2 database = h.c.b.k.g_2.b();
        database.a();
        if (path == null) {
            throw new NullPointerException("Can't pass null for argument 'pathString' in FirebaseDatabase.getReference()");
        }
        h.c.b.k.s.y0.n_2.c(path);
        h.c.b.k.s.m_2 referencePath = new h.c.b.k.s.m_2(path);
        return new h.c.b.k.e_2(database.d, referencePath);
    }
}
