// Stands in for androidx.databinding.ViewDataBinding (androidx.databinding:databinding-runtime, not served by the
// registry): only what the app's binding classes call. The bindings have no variables or expressions, so a rebind
// just runs executeBindings() once on the main thread.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public abstract class ViewDataBinding {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View root;
    private ViewDataBinding container;
    private LifecycleOwner lifecycleOwner;
    private boolean rebindPosted;
    private boolean executing;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    /** For each bound container slot: the layouts included directly in it, their slots and layout ids. */
    protected static class IncludedLayouts {
        final String[][] names;
        final int[][] slots;
        final int[][] layoutIds;

        public IncludedLayouts(int slotCount) {
            names = new String[slotCount][];
            slots = new int[slotCount][];
            layoutIds = new int[slotCount][];
        }

        public void setIncludes(int containerSlot, String[] names, int[] slots, int[] layoutIds) {
            this.names[containerSlot] = names;
            this.slots[containerSlot] = slots;
            this.layoutIds[containerSlot] = layoutIds;
        }
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public View getRoot() {
        return root;
    }

    protected void setRootTag(View view) {
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.container = this;
        }
    }

    /** An included binding is bound by the binding that contains it, or on its own while that one is binding. */
    public void executePendingBindings() {
        if (container != null && !container.executing) {
            container.executePendingBindings();
            return;
        }
        if (executing || !hasPendingBindings()) {
            return;
        }
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding included) {
        if (included.hasPendingBindings()) {
            included.executeBindings();
        }
    }

    protected void requestRebind() {
        if (container != null) {
            container.requestRebind();
            return;
        }
        synchronized (this) {
            if (rebindPosted) {
                return;
            }
            rebindPosted = true;
        }
        MAIN.post(() -> {
            synchronized (this) {
                rebindPosted = false;
            }
            executePendingBindings();
        });
    }

    protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    /**
     * Fills the binding's slots from the view tree under root: the root (tag "layout.../name_0") is slot 0, a view
     * tagged "binding_N" is slot N, another view with an id takes the slot viewsWithIds gives it, and a child of a
     * bound container whose tag names a layout included in that container is bound through the mapper into the
     * include's slot. A slot keeps the first view found for it; views already bound elsewhere are left alone.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int slotCount,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] slots = new Object[slotCount];
        collect(bindingComponent, root, true, slots, includes, viewsWithIds);
        return slots;
    }

    private static void collect(DataBindingComponent component, View view, boolean isRoot, Object[] slots,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        if (DataBindingUtil.boundTo(view) != null) {
            return;
        }
        int slot = -1;
        if (view.getTag() instanceof String) {
            String tag = (String) view.getTag();
            if (isRoot && tag.startsWith("layout")) {
                slot = 0;
            } else if (tag.startsWith("binding_")) {
                slot = Integer.parseInt(tag.substring("binding_".length()));
            }
        }
        if (slot < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            fill(slots, viewsWithIds.get(view.getId(), -1), view);
        } else {
            fill(slots, slot, view);
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] included = slot >= 0 && includes != null ? includes.names[slot] : null;
        int nextInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = included == null ? -1 : includeIndex(child, included, nextInclude);
            if (include < 0) {
                collect(component, child, false, slots, includes, viewsWithIds);
                continue;
            }
            nextInclude = include + 1;
            fill(slots, includes.slots[slot][include],
                    DataBindingUtil.bind(component, child, includes.layoutIds[slot][include]));
        }
    }

    /** The position in names, from first on, of the layout whose root tag ("layout.../name_0") the view carries. */
    private static int includeIndex(View view, String[] names, int first) {
        if (!(view.getTag() instanceof String)) {
            return -1;
        }
        String tag = (String) view.getTag();
        int slash = tag.indexOf('/');
        if (!tag.startsWith("layout") || slash < 0 || !tag.endsWith("_0")) {
            return -1;
        }
        String name = tag.substring(slash + 1, tag.length() - 2);
        for (int i = first; i < names.length; i++) {
            if (name.equals(names[i])) {
                return i;
            }
        }
        return -1;
    }

    private static void fill(Object[] slots, int slot, Object value) {
        if (slot >= 0 && slots[slot] == null) {
            slots[slot] = value;
        }
    }
}
