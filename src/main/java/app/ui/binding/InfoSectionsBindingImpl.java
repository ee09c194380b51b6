/*
 * Wraps a scrollable info page whose root ScrollView sits in slot 0. Its twelve text views, found
 * by the indexes in sViewsWithIds, go to InfoSectionsBinding. Construction maps 13 slots, tags
 * root with this binding and marks it dirty. The dirty flag is shared by invalidateAll,
 * hasPendingBindings and executeBindings under the instance lock.
 */
package app.ui.binding;

import android.view.View;

import org.pelrirel.balootmasters.R;

public class InfoSectionsBindingImpl extends InfoSectionsBinding {

    // view id -> index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Titles and info texts interleave in index order, for example inner_title_3 is 5 and
        // info_3 is 6. After inner_title_4 (9) come info_6 to info_8 (10 to 12).
        sViewsWithIds.put(R.id.inner_title_1, 1);
        sViewsWithIds.put(R.id.info_1, 2);
        sViewsWithIds.put(R.id.inner_title_2, 3);
        sViewsWithIds.put(R.id.info_2, 4);
        sViewsWithIds.put(R.id.inner_title_3, 5);
        sViewsWithIds.put(R.id.info_3, 6);
        sViewsWithIds.put(R.id.info_4, 7);
        sViewsWithIds.put(R.id.info_5, 8);
        sViewsWithIds.put(R.id.inner_title_4, 9);
        sViewsWithIds.put(R.id.info_6, 10);
        sViewsWithIds.put(R.id.info_7, 11);
        sViewsWithIds.put(R.id.info_8, 12);
    }
    // nonzero while bindings are pending
    public long mDirtyFlags = -1L;
    public final android.widget.ScrollView mboundView0;

    public InfoSectionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private InfoSectionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positions follow id name order, so all eight info views (slots 2, 4, 6, 7, 8, 10, 11,
        // 12) come before the four inner titles (1, 3, 5, 9). Slots 3 and 9 are cast to
        // ColonTextView, and a class mismatch throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (org.pelrirel.balootmasters.custom.ColonTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The whole rebind: the flag drops to 0 and no text is changed.
            mDirtyFlags = 0;
        }
    }
}
