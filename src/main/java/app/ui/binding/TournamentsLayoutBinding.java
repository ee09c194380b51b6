/*
 * Abstract binding for the tournaments layout, exposing a chat component, a title text and a
 * recycler. The constructor stores the views a subclass passes in, and bind() obtains the binding
 * for an already inflated view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.chat.ChatComponent;
import org.pelrirel.balootmasters.custom.recycler.BLTRecyclerView;

public abstract class TournamentsLayoutBinding extends ViewDataBinding
{
    public final ChatComponent chat;

    public final TextView title;

    public final BLTRecyclerView recycler;

    public TournamentsLayoutBinding(Object bindingComponent, View root, int localFieldCount, ChatComponent chat, TextView title, BLTRecyclerView recycler)
    {
        super(bindingComponent, root, localFieldCount);
        this.chat = chat;
        this.title = title;
        this.recycler = recycler;
    }

    /**
     * Uses the default component and R.layout.tournaments_layout; the cast assumes root was
     * inflated from that layout.
     */
    public static TournamentsLayoutBinding bind(View root)
    {
        return (TournamentsLayoutBinding)ViewDataBinding.bind(DataBindingUtil.sDefaultComponent, root, R.layout.tournaments_layout);
    }
}
