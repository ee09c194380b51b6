/* Stand-in for the support SDK's picker option list adapter: only the members the app's copy calls. */
package app.support.ui.picker.adapter;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.conversation.presenter.PickerOption;
import app.conversation.presenter.TextRange;
import chat.picker.PickerHost;

import java.util.ArrayList;
import java.util.List;

/**
 * One text row per option; the ranges a search matched are shown in bold.
 */
public class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.OptionHolder> {
    public final List<PickerOption> options;
    public final PickerHost host;

    public OptionsAdapter(List<PickerOption> options, PickerHost host) {
        this.options = new ArrayList<>(options);
        this.host = host;
    }

    @Override
    public OptionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new OptionHolder(view);
    }

    @Override
    public void onBindViewHolder(OptionHolder holder, int position) {
        PickerOption option = options.get(position);
        SpannableString text = new SpannableString(option.option.a);
        if (option.matches != null) {
            for (TextRange range : option.matches) {
                text.setSpan(new StyleSpan(Typeface.BOLD), range.start, range.start + range.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        holder.text.setText(text);
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public static class OptionHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public OptionHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(android.R.id.text1);
        }
    }
}
