/*
 * Runs ShowConversationTask on a bare activity and inspects the intent it starts. The intent must
 * target ParentActivity with support_mode 1, have isRoot set and carry the customMetadata map. It
 * must not carry enableContactUs, and the caller's config map must keep that key.
 */
package app.migration2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.helpshift.support.activities.ParentActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The support screen opens as the root conversation screen, with the player's metadata and without the contact-us keys. */
@RunWith(RobolectricTestRunner.class)
public class ShowConversationTaskTest {

    @Test
    public void opensTheConversationScreenWithTheMetadata() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HashMap<String, Object> metadata = new HashMap<>();
        metadata.put("userID", "7");
        Map<String, Object> config = new HashMap<>();
        config.put("customMetadata", metadata);
        // Put in the config so the test can show that the key is left out of the intent but not
        // removed from the map.
        config.put("enableContactUs", 1);

        new ShowConversationTask(activity, config).run();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ParentActivity.class.getName(), started.getComponent().getClassName());
        // The defaults here differ from the expected values (0 against 1, false against true), so
        // a missing extra fails.
        assertEquals(1, started.getIntExtra("support_mode", 0));
        assertTrue(started.getBooleanExtra("isRoot", false));
        assertEquals(metadata, started.getSerializableExtra("customMetadata"));
        assertFalse(started.hasExtra("enableContactUs"));
        assertTrue(config.containsKey("enableContactUs"));
    }
}
