/*
 * Shows the player's blocked players in a RecyclerView, one row per User with an unblock button.
 * Callers assign the users array directly, and nothing here tells RecyclerView that it changed.
 * Each bind wires the row's clicks to the PlayerActionListener given at construction: the button
 * sends the row's User to onUnblock, and a tap elsewhere on the row sends it to onPlayerClick.
 */
package app.friends.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.Directions;
import app.ui.binding.SocialBlockedItemBinding;
import app.ui.callback.Marker;

import org.pelrirel.balootmasters.common.model.User;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;

public final class PlayerListAdapter extends RecyclerView.Adapter<PlayerListAdapter.PlayerHolder> implements Marker {
    public final PlayerActionListener listener;
    /**
     * Null means an empty list, because getItemCount returns 0 and RecyclerView then binds no row.
     */
    public User[] users;

    public PlayerListAdapter(PlayerActionListener onClickListener) {
        this.listener = onClickListener;
    }

    @Override
    public int getItemCount() {
        User[] currentUsers = this.users;
        if (currentUsers == null) {
            return 0;
        }
        return currentUsers.length;
    }

    @Override
    public void onBindViewHolder(PlayerHolder holder, int position) {
        User[] currentUsers = this.users;
        // The field is read once, so the null check and the indexing use the same array.
        User user = currentUsers == null ? null : currentUsers[position];
        PlayerView.bindUser(holder.binding.player, user, false, false, false, false, false, 62);
        holder.binding.blockButton.setText(Directions.localize(this, "unblock"));
        // Listeners are set again on every bind because a recycled holder would otherwise keep the
        // lambdas, and so the User, of the row it showed before.
        holder.binding.blockButton.setOnClickListener(view -> onUnblockClick(this, user, view));
        // Tapping the avatar and tapping anywhere else on the row both report onPlayerClick with
        // the same User; only the button reports onUnblock.
        holder.binding.player.setOnClickListener(view -> onPlayerViewClick(this, user, view));
        holder.itemView.setOnClickListener(view -> onItemViewClick(this, user, view));
    }

    @Override
    public PlayerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        SocialBlockedItemBinding binding = SocialBlockedItemBinding.inflate(inflater, parent, false);
        return new PlayerHolder(binding);
    }

    public static final void onUnblockClick(PlayerListAdapter adapter, User user, View view) {
        adapter.listener.onUnblock(user);
    }

    public static final void onPlayerViewClick(PlayerListAdapter adapter, User user, View view) {
        adapter.listener.onPlayerClick(user);
    }

    public static final void onItemViewClick(PlayerListAdapter adapter, User user, View view) {
        adapter.listener.onPlayerClick(user);
    }

    /**
     * Both methods receive the User of the tapped row.
     */
    public static interface PlayerActionListener {
        void onUnblock(User user);

        void onPlayerClick(User user);
    }

    public static final class PlayerHolder
    extends RecyclerView.ViewHolder {
        public final SocialBlockedItemBinding binding;

        public PlayerHolder(SocialBlockedItemBinding binding) {
            // The binding's root becomes the holder's itemView, which onBindViewHolder uses for
            // the whole-row click.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
