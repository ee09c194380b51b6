/*
 * Base fragment for the content of one tab inside a parent BaseFragment. The stub layout is used
 * as the root and also serves as the content container, and it has no header or title. bindModel
 * pulls the model from the view controller, and applyModel draws it only when the parent is
 * showing its content and is not animating. When the parent is removed, the exit animator keeps
 * this view alive briefly.
 */
package app.ui.tab;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.transition.TransitionSet;

import app.ui.model.BaseViewModel;

import androidx.transition.TransitionManager;

import org.pelrirel.balootmasters.base.fragment.BaseFragment;
import org.pelrirel.balootmasters.service.comunication.BaseModel;

public abstract class TabContentFragment<D extends BaseModel, V extends BaseViewModel<D>> extends BaseFragment<D, V> {

    @Override
    public int getRootLayout() {
        // The stub layout serves as the whole root, which is why inflateContentStub returns the
        // root itself.
        return getStubLayout();
    }

    @Override
    public TransitionSet createTransitionSet() {
        // Returning null means applyModel draws without a transition. A subclass can override this
        // to animate redraws.
        return null;
    }

    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        Fragment fragment = this.getParentFragment();
        // On exit while the parent is being removed, returns a 450 ms animator that animates nothing.
        if (!enter && fragment != null && fragment.isRemoving()) {
            // Keeping the view attached for those 450 ms stops it from disappearing at once while
            // the parent goes away.
            Animator doNothingAnim = ObjectAnimator.ofFloat(0.0f);
            doNothingAnim.setDuration(450);
            return doNothingAnim;
        }
        Animator anim;
        // nextAnim 0 means there is no animator resource, so a zero-length animator ends the
        // transition immediately.
        if (nextAnim != 0) {
            anim = AnimatorInflater.loadAnimator(getActivity(), nextAnim);
        } else {
            anim = ObjectAnimator.ofFloat(0.0f);
            anim.setDuration(0);
        }
        return anim;
    }

    @Override
    public void bindModel(boolean isNew) {
        // Content is marked as shown even when applyModel returned early because the model was
        // null.
        applyModel(getViewController().getModel(), isNew);
        setContentShown(true);
    }

    @Override
    public void applyModel(D model, boolean shouldAnimate) {
        if (model == null) {
            return;
        }
        boolean shouldUpdateView = false;
        // If there is no parent, or the parent is not a BaseFragment, nothing is drawn. A parent
        // that is still animating also blocks drawing until a later bind.
        Fragment parent = this.getParentFragment();
        if (parent instanceof BaseFragment) {
            if (((BaseFragment) parent).getContentShown() && !((BaseFragment) parent).getAnimating()) {
                shouldUpdateView = true;
            }
        }
        if (shouldUpdateView) {
            View root = getView();
            TransitionSet transition = createTransitionSet();
            // A delayed transition starts only when there is a transition set and the root is a
            // ViewGroup.
            if (transition != null && root instanceof ViewGroup) {
                TransitionManager.beginDelayedTransition((ViewGroup) root, transition);
            }
            this.renderModel(model);
            // Loading is hidden only after a render, not when drawing was skipped.
            hideLoading();
        }
    }

    @Override
    public ViewGroup inflateContentStub(View root) {
        return (ViewGroup) root;
    }

    @Override
    public void setupHeader(View headerContainer) {
        //Do nothing
    }

    @Override
    public String getTitle() {
        return "";
    }
}
