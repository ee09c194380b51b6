/*
 * Abstract binding for the create-a-game dialog layout; it keeps the views that callers use as
 * public final fields: five buttons, four labelled switches, and the limit, title and type labels.
 * The constructor takes a long list of views but stores only these sixteen. The containers, icons,
 * guideline and header text it also receives are not stored. A subclass from the data binding
 * library supplies the views, and callers get an instance through bind(View), which looks up the
 * dialog's layout id and casts the result.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTImageButton;

public abstract class CreateGameDialogBinding extends ViewDataBinding {

    public final Button saveButton;
    public final BLTImageButton backButton;
    public final BLTImageButton addButton;
    public final BLTImageButton minusButton;
    public final BLTImageButton plusButton;
    public final TextView chatLabel;
    public final TextView privateLabel;
    public final TextView ratedLabel;
    public final TextView soundLabel;
    public final Switch chatSwitch;
    public final Switch privateSwitch;
    public final Switch ratedSwitch;
    public final Switch soundSwitch;
    public final AppCompatTextView limitLabel;
    public final AppCompatTextView titleText;
    public final AppCompatTextView typeLabel;

    /**
     * Arguments are matched by position only; several neighbours share a type (Switch, TextView,
     * BLTImageButton), so a swapped pair still compiles but wires the wrong view into a field.
     */
    public CreateGameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, ConstraintLayout titleLayout, AppCompatTextView headerText, Button saveButton, LinearLayout sound, ImageView soundIcon, Switch soundSwitch, TextView soundLabel, ConstraintLayout plusMinusButtons, BLTImageButton backButton, BLTImageButton addButton, BLTImageButton minusButton, BLTImageButton plusButton, LinearLayout chat, ImageView chatIcon, Switch chatSwitch, TextView chatLabel, LinearLayout privateRoom, ImageView privateIcon, Switch privateSwitch, TextView privateLabel, AppCompatTextView typeLabel, ConstraintLayout content, ConstraintLayout rounds, AppCompatTextView limitLabel, Guideline container, LinearLayout rated, ImageView ratedIcon, Switch ratedSwitch, TextView ratedLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.backButton = backButton;
        this.addButton = addButton;
        this.minusButton = minusButton;
        this.plusButton = plusButton;
        this.chatLabel = chatLabel;
        this.privateLabel = privateLabel;
        this.ratedLabel = ratedLabel;
        this.soundLabel = soundLabel;
        this.chatSwitch = chatSwitch;
        this.privateSwitch = privateSwitch;
        this.ratedSwitch = ratedSwitch;
        this.soundSwitch = soundSwitch;
        this.limitLabel = limitLabel;
        this.titleText = titleText;
        this.typeLabel = typeLabel;
    }

    public static CreateGameDialogBinding bind(View root) {
        // The default binding component is used, and the cast throws ClassCastException if the
        // binding made for this root is not a CreateGameDialogBinding.
        return (CreateGameDialogBinding) ViewDataBinding.bind(DataBindingUtil.sDefaultComponent, root, R.layout.create_a_game_dialog);
    }

}
