/*
 * Robolectric tests that drive a fully created MainActivity. One checks the loading status, the
 * map copy and the hidden bar. The other two open each dialog through its button and check its
 * text, then the bar's title and visibility before and after dismissal.
 */
package prisavel.net.mapsv3_java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit creates a new instance for each test method, so each test gets its own activity;
     * setup() runs onCreate, so loadMap has already started here.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final ActionBar bar = activity.getSupportActionBar();

    @Test
    public void startLoadsMapAndHidesStatus() throws InterruptedException {
        TextView status = activity.findViewById(R.id.status);
        assertFalse(bar.isShowing());
        // The loading text is expected because the loop below has not yet idled the main looper to
        // deliver the copy's result.
        assertEquals("Loading map...", status.getText().toString());

        // Polls at most 500 times with 10 ms sleeps, about 5 seconds, idling the main looper each
        // round so results posted from the background thread are run; it stops once the label
        // leaves VISIBLE.
        for (int i = 0; i < 500 && status.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, status.getVisibility());
        // README.txt under map proves the asset copy actually wrote a file, not only that the flag
        // changed.
        assertTrue(new File(activity.getFilesDir(), "map/README.txt").exists());
    }

    /** Clicks the button, checks the dialog's text and the bar, then dismisses the dialog. */
    private void showDialog(int button, String tag, String title, String text) {
        activity.findViewById(button).performClick();
        // Idling runs the pending fragment transaction from show(), without which
        // findFragmentByTag would find nothing.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        TextView textView = dialog.requireView().findViewById(R.id.textView);
        // contains is used because only a phrase of the full dialog text is checked.
        assertTrue(textView.getText().toString().contains(text));
        assertTrue(bar.isShowing());
        assertEquals(title, bar.getTitle().toString());

        dialog.dismiss();
        // Idling again lets the dismissal finish before the bar is checked as hidden.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(bar.isShowing());
    }

    @Test
    public void privacyPolicyButtonShowsPolicy() {
        showDialog(R.id.privacyPolicyButton, "privacy_policy", "Privacy Policy", "DOES NOT COLLECT ANY DATA");
    }

    @Test
    public void creditsButtonShowsCredits() {
        showDialog(R.id.creditsButton, "credits", "Credits", "Open Street Maps");
    }
}
