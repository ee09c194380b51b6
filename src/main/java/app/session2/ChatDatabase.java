/*
 * Maps a chat type and id to a Firebase Realtime Database reference under the configured chat
 * route. It also forwards a finished task's success flag to an optional callback. Callers reach
 * getChatReference through the shared INSTANCE, while onTaskComplete is static.
 */
package app.session2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.common.model.ChatType;
import org.pelrirel.balootmasters.util.Config;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public final class ChatDatabase {

    public static final ChatDatabase INSTANCE = new ChatDatabase();

    public static final void onTaskComplete(Function1 callback, Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // A null callback silently drops the result.
        if (callback != null) {
            callback.invoke(task.isSuccessful());
        }
    }

    public final DatabaseReference getChatReference(String chatId, ChatType chatType) {
        String path;
        // Global chat ignores chatId and resolves to the route plus /global; every other type
        // needs a non-null chatId.
        if (chatType == ChatType.GlobalChat) {
            Config config = Config.INSTANCE;
            path = Intrinsics.stringPlus(Config.configuration.getChatRoute(), "/global");
        } else if (chatId != null) {
            // Example: a route of chats with PrivateChat and id 42 gives chats/private/42.
            if (chatType == ChatType.PublicChat) {
                Config config = Config.INSTANCE;
                StringBuilder builder = new StringBuilder();
                builder.append(Config.configuration.getChatRoute());
                builder.append("/public/");
                builder.append(chatId);
                path = builder.toString();
            } else if (chatType == ChatType.PrivateChat) {
                Config config = Config.INSTANCE;
                StringBuilder builder = new StringBuilder();
                builder.append(Config.configuration.getChatRoute());
                builder.append("/private/");
                builder.append(chatId);
                path = builder.toString();
            } else if (chatType == ChatType.Club) {
                Config config = Config.INSTANCE;
                StringBuilder builder = new StringBuilder();
                builder.append(Config.configuration.getChatRoute());
                builder.append("/club/");
                builder.append(chatId);
                path = builder.toString();
            } else {
                path = null;
            }
        } else {
            path = null;
        }
        // An unlisted chat type or a null chatId leaves path null, and the method then returns
        // null instead of a reference, so callers must handle that case.
        if (path == null || path.length() == 0) {
            return null;
        }
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        return database.getReference(path);
    }
}
