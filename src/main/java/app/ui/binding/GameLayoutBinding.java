/*
 * Base binding for the game_layout screen, holding final public references to the card table,
 * player and avatar views, per-side declaration views, buttons, recyclers, texts and images of one
 * game. A concrete subclass passes all the mapped views to the long constructor, which calls the
 * ViewDataBinding constructor first and then stores them into the fields. The static bind method
 * builds an instance over a view already inflated from game_layout rather than inflating a new
 * one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import org.pelrirel.balootmasters.R;
import org.pelrirel.balootmasters.custom.BLTButton;
import org.pelrirel.balootmasters.custom.BLTImageButton;
import org.pelrirel.balootmasters.custom.CardDeclarationView;
import org.pelrirel.balootmasters.custom.GlowFrameLayout;
import org.pelrirel.balootmasters.custom.declaration.DeclarationView;
import org.pelrirel.balootmasters.custom.declaration.TopDeclarationView;
import org.pelrirel.balootmasters.custom.game.TableLayout;
import org.pelrirel.balootmasters.custom.playerview.GameBottomPlayerView;
import org.pelrirel.balootmasters.custom.playerview.PlayerView;
import org.pelrirel.balootmasters.game.SelectProjectsView;

public abstract class GameLayoutBinding extends ViewDataBinding {

    /**
     * CardDeclarationView fields exist for all four sides, and DeclarationView fields exist for
     * left, right and top. topDeclaration is a third type, TopDeclarationView.
     */
    public final CardDeclarationView cardDeclarationLeft;

    public final DeclarationView declarationLeft;

    public final TableLayout tableLayout;
    /**
     * There are five Fresco SimpleDraweeView avatars: four named after table sides, plus
     * avatarFar.
     */
    public final SimpleDraweeView avatarTop, avatarRight, avatarBottom, avatarFar;
    public final SimpleDraweeView avatarLeft;
    /**
     * The six BLTImageButton fields share one type, so swapping two of them in a subclass call
     * still compiles. buttonSeventh is a BLTButton declared separately.
     */
    public final BLTImageButton buttonFirst, buttonSecond, buttonThird, buttonFourth, buttonFifth, buttonSixth;
    /**
     * Both recyclers are plain androidx RecyclerView, unlike the custom BLTRecyclerView used in
     * the other bindings here.
     */
    public final RecyclerView recycler, recyclerSecond;
    public final AppCompatTextView textOne, textTwo, textThree, textFour, textFive;
    public final Guideline guideline;

    public final ImageView imageSecond, imageThird, imageFourth, imageView;
    public final TextView textNine, textView, textSix;
    public final AppCompatTextView textSeven, textEight;
    public final CardDeclarationView cardDeclarationRight, cardDeclarationTop, cardDeclarationBottom;
    public final DeclarationView declarationRight, declarationTop;
    /**
     * The top, right and left players are PlayerView, while the bottom player is playerBottom, a
     * GameBottomPlayerView.
     */
    public final PlayerView playerTop, playerRight, playerLeft;

    public final BLTButton buttonSeventh;

    public final GlowFrameLayout glowLayout;
    public final SelectProjectsView projectsView;

    public final TopDeclarationView topDeclaration;

    /**
     * These are typed only as View, so callers need a cast to reach any subtype methods.
     */
    public final View viewBottom, viewTop;
    public final AppCompatTextView textTen;
    public final GameBottomPlayerView playerBottom;
    public final View viewDivider;

    /**
     * Parameters are matched by position only. Many share a type (ImageView, TextView,
     * AppCompatTextView, BLTImageButton), so a subclass must keep this exact order or the fields
     * will silently point at the wrong views.
     */
    public GameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CardDeclarationView cardDeclarationLeft,
                                DeclarationView declarationLeft, SimpleDraweeView avatarLeft, Guideline guideline, TableLayout tableLayout, BLTImageButton buttonFirst,
                                BLTImageButton buttonSecond, ImageView imageView, Space space, SimpleDraweeView avatarTop, SimpleDraweeView avatarRight,
                                SimpleDraweeView avatarBottom, SimpleDraweeView avatarFar, BLTImageButton buttonThird, BLTImageButton buttonFourth, BLTImageButton buttonFifth,
                                FrameLayout layout, CardDeclarationView cardDeclarationRight, DeclarationView declarationRight, PlayerView playerTop, RecyclerView recycler,
                                BLTImageButton buttonSixth, TextView textView, GameBottomPlayerView playerBottom, View viewDivider, AppCompatTextView textOne, AppCompatTextView textTwo,
                                AppCompatTextView textThree, AppCompatTextView textFour, AppCompatTextView textFive, FrameLayout layout1, CardDeclarationView cardDeclarationTop,
                                DeclarationView declarationTop, PlayerView playerRight, RecyclerView recyclerSecond, ImageView imageSecond, BLTButton buttonSeventh, GlowFrameLayout glowLayout, TextView textSix, SelectProjectsView projectsView, Space space1, Space space2, AppCompatTextView textSeven, AppCompatTextView textEight, CardDeclarationView cardDeclarationBottom, TopDeclarationView topDeclaration, Guideline guideline1, PlayerView playerLeft, View viewBottom, ImageView imageThird, ImageView imageFourth, TextView textNine, View viewTop, AppCompatTextView textTen, ImageButton imageButtonOne, ImageButton imageButtonTwo,
                                ImageButton imageButtonThree, ImageButton imageButtonFour) {
        // Java requires this call first. Any overridden method it reaches would still see every
        // field below as null.
        super(_bindingComponent, _root, _localFieldCount);

        this.cardDeclarationLeft = cardDeclarationLeft;
        this.declarationLeft = declarationLeft;

        this.avatarLeft = avatarLeft;
        this.guideline = guideline;
        this.tableLayout = tableLayout;
        this.buttonFirst = buttonFirst;
        this.buttonSecond = buttonSecond;

        this.imageView = imageView;
        this.avatarTop = avatarTop;
        this.avatarRight = avatarRight;
        this.avatarBottom = avatarBottom;
        this.avatarFar = avatarFar;

        this.buttonThird = buttonThird;
        this.buttonFourth = buttonFourth;
        this.buttonFifth = buttonFifth;

        this.cardDeclarationRight = cardDeclarationRight;
        this.declarationRight = declarationRight;
        this.playerTop = playerTop;
        this.recycler = recycler;
        this.buttonSixth = buttonSixth;
        this.textView = textView;
        this.playerBottom = playerBottom;
        this.viewDivider = viewDivider;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;

        this.cardDeclarationTop = cardDeclarationTop;
        this.declarationTop = declarationTop;
        this.playerRight = playerRight;
        this.recyclerSecond = recyclerSecond;
        this.imageSecond = imageSecond;
        this.buttonSeventh = buttonSeventh;
        this.glowLayout = glowLayout;
        this.textSix = textSix;
        this.projectsView = projectsView;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.cardDeclarationBottom = cardDeclarationBottom;
        this.topDeclaration = topDeclaration;
        this.playerLeft = playerLeft;

        this.viewBottom = viewBottom;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.textNine = textNine;
        this.viewTop = viewTop;
        this.textTen = textTen;

    }

    /**
     * The result of bind(...) is cast without a check. A binding of another type throws
     * ClassCastException, while a null result passes the cast and reaches the caller as null.
     */
    public static GameLayoutBinding bind(View view) {
        // The view must come from game_layout, because the layout id passed here tells the library
        // which binding class to build for it.
        return (GameLayoutBinding) ViewDataBinding.bind(DataBindingUtil.sDefaultComponent, view, R.layout.game_layout);
    }
}
