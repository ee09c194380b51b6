/*
 * Declares the view fields of the club_general_layout screen and a static bind() that attaches a
 * data binding to a view of that layout that is already inflated. A concrete subclass, picked by
 * the data binding library from the layout id, locates the views and calls this constructor, which
 * copies each view into a public final field. Nothing here observes data or schedules a rebind;
 * that comes from ViewDataBinding and the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.BLTImageButton;
import org.pelrirel.balootmasters.custom.ColonTextView;
import org.pelrirel.balootmasters.custom.chat.ChatComponent;
import org.pelrirel.balootmasters.custom.clubview.ClubView;

public abstract class ClubGeneralBinding extends ViewDataBinding {

    public final ChatComponent chatComponent;
    public final ClubView clubView;
    public final ImageView clubImage;
    public final BLTButton actionButton;
    public final TextView titleText;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final BLTImageButton secondButton;
    public final TextView thirdLabel;
    public final ColonTextView thirdInfoText;
    public final TextView fourthLabel;
    public final TextView fifthLabel;
    public final BLTImageButton thirdButton;
    public final TextView sixthLabel;
    public final ProgressBar progressBar;
    public final RecyclerView membersList;
    public final ColonTextView descriptionText;

    /**
     * Views are stored by position, and several parameter names differ from the fields they fill:
     * catIcon becomes titleText, descriptionText becomes firstLabel, nameText becomes secondLabel,
     * invite becomes secondButton, leave becomes thirdButton and firstInfo becomes
     * descriptionText. A subclass has to pass views in exactly this parameter order.
     */
    public ClubGeneralBinding(Object bindingComponent, View root, int localFieldCount, Guideline clubGuideline, ChatComponent chatComponent, ClubView clubView, ImageView clubImage, BLTButton actionButton, TextView catIcon, View catInfoText, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, TextView descriptionText, TextView nameText, BLTImageButton invite, Guideline guideline, TextView thirdInfo, ColonTextView thirdInfoText, TextView firstInfoText, TextView secondInfoText, BLTImageButton leave, TextView rawBonusLabel, ProgressBar progressBar, RecyclerView membersList, ColonTextView firstInfo) {
        // bindingComponent, root and localFieldCount go to ViewDataBinding, which uses the count
        // to size its table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.chatComponent = chatComponent;
        this.clubView = clubView;
        this.clubImage = clubImage;
        this.actionButton = actionButton;
        this.titleText = catIcon;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.firstLabel = descriptionText;
        this.secondLabel = nameText;
        this.secondButton = invite;
        this.thirdLabel = thirdInfo;
        this.thirdInfoText = thirdInfoText;
        this.fourthLabel = firstInfoText;
        this.fifthLabel = secondInfoText;
        this.thirdButton = leave;
        this.sixthLabel = rawBonusLabel;
        this.progressBar = progressBar;
        this.membersList = membersList;
        this.descriptionText = firstInfo;
    }

    /**
     * Looks up the binding for view through DataBindingUtil's default component and the
     * club_general_layout id, then casts it. The view is expected to be the root of that layout.
     */
    public static ClubGeneralBinding bind(View view) {
        return (ClubGeneralBinding) ViewDataBinding.bind(DataBindingUtil.sDefaultComponent, view, R.layout.club_general_layout);
    }
}
