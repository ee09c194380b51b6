package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class SingleTextBinding extends VipGiftHeaderBinding {
    public long dirtyFlags = -1L;
    public SingleTextBinding(f.m.e_2 bindingComponent, View view) {
        // No index map is passed. The single slot, index 0, is the title text itself, so the tag
        // cleared next belongs to that same view.
        super(bindingComponent, view, 0, (TextView) ViewDataBinding.M(bindingComponent, view, 1, null, null)[0]
        );
        this.titleText.setTag(null);
        view.setTag(f.m.h.a.dataBinding, this);
        G();
    }
    @Override
    public void G() {
        synchronized(this) { dirtyFlags = 0x1L; }
        V();
    }
    @Override
    public void r() { synchronized(this) { dirtyFlags = 0x0L; } }
    @Override
    public boolean D() { synchronized(this) { return dirtyFlags != 0; } }
}
