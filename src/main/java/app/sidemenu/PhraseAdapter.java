/*
 * Lists chat phrases for the side menu. Each phrase is localized through a key whose prefix
 * depends on its customization type. When vipLocked is set, VIP phrases show a lock, are dimmed
 * and ignore taps. A tap on any other phrase reports a new GameSideMenuItem built from its id and
 * type, with the type value 2, to the SideMenuListener.
 */
package app.sidemenu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.Directions;
import app.leaderboards.ViewUtilsKt;
import app.ui.callback.Marker;
import app.util.helpers.AppUtils;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.zaldevan.model.CustomizationType;
import org.pelrirel.balootmasters.editphrases.model.PhraseModel;
import org.pelrirel.balootmasters.game.model.GameSideMenuItem;
import org.jetbrains.annotations.NotNull;

public final class PhraseAdapter extends RecyclerView.Adapter implements Marker {

    public final SideMenuListener listener;
    public List<PhraseModel> phrases;
    public boolean vipLocked;

    public PhraseAdapter(boolean vipLocked, SideMenuListener listener) {
        this.vipLocked = vipLocked;
        this.listener = listener;
        // Starting with an empty list lets getItemCount and binding work before any phrases are
        // assigned.
        this.phrases = EmptyList.INSTANCE;
    }

    @Override
    public int getItemCount() {
        return phrases.size();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int position) {
        PhraseHolder holder = (PhraseHolder)viewHolder;
        final PhraseModel phrase = phrases.get(position);

        // PHRASES items use the "club_phrase_" key prefix and all other types use "game_phrase_",
        // so a phrase with id 4 of type PHRASES is localized from "club_phrase_4".
        if (phrase.getType() == CustomizationType.PHRASES) {
            holder.phraseText.setText(Directions.localize(this, "club_phrase_" + phrase.getId()));
        } else {
            holder.phraseText.setText(Directions.localize(this, "game_phrase_" + phrase.getId()));
        }

        // Both conditions must hold: a VIP phrase is usable when vipLocked is false, and a non-VIP
        // phrase is always usable.
        if (phrase.isVip() && vipLocked) {
            ViewUtilsKt.setVisible(holder.lockView);
            holder.phraseText.setAlpha(0.75f);
            // Removing the listener also clears one left on a reused holder from an earlier
            // unlocked bind.
            holder.itemView.setOnClickListener(null);
        } else {
            // The lock is removed from layout, unlike the emoji lock, which is only made
            // invisible.
            ViewUtilsKt.setGone(holder.lockView);
            holder.phraseText.setAlpha(1.0f);
            holder.itemView.setOnClickListener(view -> {
                onPhraseClicked(this, phrase, view);
            });
        }
    }

    public static final class PhraseHolder extends RecyclerView.ViewHolder {
        public final TextView phraseText;
        public final View lockView;

        public PhraseHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view,"view");
            final View findViewById = view.findViewById(R.id.phrase);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.phrase)");
            this.phraseText = (TextView)findViewById;
            final View lockIcon = view.findViewById(R.id.lock);
            Intrinsics.checkNotNullExpressionValue(lockIcon, "view.findViewById(R.id.lock)");
            this.lockView = lockIcon;
        }
    }

    /**
     * Inflates phrases_item without attaching it. viewType is ignored because every row uses one
     * layout.
     */
    public final @NotNull RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        final View view = AppUtils.inflateLayout(parent, "parent", R.layout.phrases_item, parent, false);
        return new PhraseHolder(view);
    }

    /**
     * Builds a fresh menu item from the phrase id and type, with 0 as its second argument, and
     * sends it with type 2. If no listener is set, the tap does nothing.
     */
    private static void onPhraseClicked(PhraseAdapter adapter, PhraseModel phrase, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(phrase, "$phrase");
        if (adapter.listener != null) {
            adapter.listener.onItemSelected(
                phrase.getId(),
                2,
                new GameSideMenuItem(phrase.getId(), 0, phrase.getType())
            );

        }
    }
}
