/*
 * Feeds a RecyclerView with one row per online user followed by a single add row. Taps on either
 * kind of row go to an optional Listener. getItemCount and getItemViewType split positions into
 * user rows (type 1) and the trailing add row (type 2). onCreateViewHolder inflates the layout for
 * each type, and onBindViewHolder fills user rows from the users array and attaches the click
 * handlers.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.common.model.User;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

public final class OnlineUsersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Callbacks for row taps: a user row reports its bound User, and the add row reports with no
     * data.
     */
    public static interface Listener {
        public abstract void onUserSelected(User user);
        public abstract void onAddRequested();
    }
    public static final class UserViewHolder extends RecyclerView.ViewHolder {
        public final PlayerView player;

        public UserViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            // The PlayerView is looked up once when the holder is created, so binding does not
            // search the view tree again; the Kotlin check throws NullPointerException if the
            // lookup finds nothing.
            View findViewById = view.findViewById(R.id.player);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.player)");
            this.player = (PlayerView)findViewById;
        }
    }
    public static final class AddViewHolder extends RecyclerView.ViewHolder {
        public final View addView;

        public AddViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View findViewById = view.findViewById(R.id.add);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.add)");
            this.addView = findViewById;
        }
    }
    public final Listener listener;
    /**
     * Every adapter callback reads this array directly, so after it is replaced the RecyclerView
     * must be notified for the rows to refresh. A null or empty array shows nothing, not even the
     * add row.
     */
    public User[] users;


    public OnlineUsersAdapter(Listener listener) {
        super();
        this.listener = listener;
    }
    /**
     * The click lambdas call these static helpers with the adapter passed in; when no listener is
     * set, the tap is dropped.
     */
    public static final void onUserClick(OnlineUsersAdapter onlineUsersAdapter, User user, View view) {
        Intrinsics.checkNotNullParameter(onlineUsersAdapter, "this$0");
        Intrinsics.checkNotNullParameter(user, "$item");
        Listener listener = onlineUsersAdapter.listener;
        if(listener != null) {
            listener.onUserSelected(user);
        }
    }
    public static final void onAddClick(OnlineUsersAdapter onlineUsersAdapter, View view) {
        Intrinsics.checkNotNullParameter(onlineUsersAdapter, "this$0");
        Listener listener = onlineUsersAdapter.listener;
        if(listener != null) {
            listener.onAddRequested();
        }
    }
    // One extra trailing item holds the add button.
    @Override
    public int getItemCount() {
        // Examples: null users gives 0, an empty array gives 0, and three users give 4, with
        // positions 0 to 2 for users and 3 for the add row.
        return this.users == null ? 0 : (this.users.length > 0 ? this.users.length + 1 : 0);
    }
    @Override
    public int getItemViewType(int position) {
        // Only the last position maps to type 2. With three users, position 3 gives 2 and
        // positions 0 to 2 give 1.
        return position >= this.getItemCount() - 1 ? 2 : 1;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if(holder instanceof UserViewHolder) {
            Object[] users = this.users;
            Intrinsics.checkNotNull(users);
            // The position can index users directly because the add row comes after every user, so
            // user positions run from 0 to length minus 1.
            User user = (User)users[position];
            PlayerView.bindUser(((UserViewHolder)holder).player, user, false, false, false, false, false, 56);
            ((UserViewHolder)holder).player.setOnClickListener((view) -> OnlineUsersAdapter.onUserClick(this, user, view));
        }
        else if(holder instanceof AddViewHolder) {
            ((AddViewHolder)holder).addView.setOnClickListener((view) -> OnlineUsersAdapter.onAddClick(this, view));
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // Any type other than 1 falls through to the add layout.
        if(viewType == 1) {
            View view = layoutInflater.inflate(R.layout.online_user_item, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            return new UserViewHolder(view);
        }
        View view2 = layoutInflater.inflate(R.layout.online_user_add, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view2, "view");
        return new AddViewHolder(view2);
    }

}
