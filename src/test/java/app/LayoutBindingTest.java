/*
 * Runs under Robolectric and, for each of four resource folders, sets the matching qualifiers and
 * inflates every mapper layout key filed under that folder with a themed inflater. boundViews
 * walks the binding's class chain up to ViewDataBinding, reads each non-static View field by
 * reflection, and uses rootOf to check that the view sits under the binding's root. Failures are
 * collected rather than thrown, so a single run reports every broken layout.
 */
package app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelrirel.balootmasters.R;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every layout the mapper knows inflates, in each resource folder it has a binding for, into its binding class. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        List<String> failures = new ArrayList<>();
        for (String folder : new String[] {"layout", "layout-land", "layout-ldrtl", "layout-ldrtl-land"}) {
            // The qualifier is the folder name minus its prefix, so layout-ldrtl-land gives
            // ldrtl-land; the plain folder clears the qualifiers.
            RuntimeEnvironment.setQualifiers(folder.equals("layout") ? "" : folder.substring("layout-".length()));
            LayoutInflater inflater = LayoutInflater.from(
                    new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
            for (Map.Entry<String, Integer> entry : LayoutBinderMapper.InnerLayoutIdLookup.sKeys.entrySet()) {
                // Keys look like folder/name, and the trailing slash keeps layout from matching
                // layout-land keys.
                if (!entry.getKey().startsWith(folder + "/")) {
                    continue;
                }
                try {
                    ViewDataBinding binding = DataBindingUtil.inflate(inflater, entry.getValue(),
                            new FrameLayout(inflater.getContext()), false);
                    assertNotNull(binding);
                    assertTrue("no bound view", boundViews(binding) > 0);
                } catch (Throwable e) {
                    failures.add(entry.getKey() + ": " + e);
                }
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /** Counts the binding's view fields that hold a view of the inflated tree. */
    private static int boundViews(ViewDataBinding binding) throws IllegalAccessException {
        int count = 0;
        for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || !View.class.isAssignableFrom(field.getType())) {
                    continue;
                }
                field.setAccessible(true);
                View view = (View) field.get(binding);
                if (view != null) {
                    assertSame(field.getName(), binding.getRoot(), rootOf(view, binding.getRoot()));
                    count++;
                }
            }
        }
        return count;
    }

    private static View rootOf(View view, View root) {
        // Stops at the root or at the first view whose parent is not a View, so a view outside the
        // tree returns its own top and fails the assertSame.
        while (view != root && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }
}
