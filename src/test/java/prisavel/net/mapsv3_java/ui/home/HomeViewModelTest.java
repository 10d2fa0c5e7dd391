/*
 * Tests loadMap against the map copy on disk and the stored app version of the last map update. A
 * first start overwrites a stale copy and stores the version, and a matching version keeps edited
 * copies but restores missing ones. A plain file where the map folder must go makes the copy fail,
 * shows a message naming the file and stores no version.
 */
package prisavel.net.mapsv3_java.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;

import prisavel.net.mapsv3_java.BuildConfig;
import prisavel.net.mapsv3_java.Constants;

@RunWith(RobolectricTestRunner.class)
public class HomeViewModelTest {

    private Context context;
    private SharedPreferences prefs;
    private File copy;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences(Constants.MAIN_SHARED_PREF, Context.MODE_PRIVATE);
        // The copy of the asset map/README.txt, which the tests edit, delete or block to see what
        // loadMap keeps or replaces.
        copy = new File(context.getFilesDir(), "map/README.txt");
    }

    /** Starts loadMap and runs the main looper until the text or the loaded flag changes. */
    private HomeViewModel load() throws InterruptedException {
        HomeViewModel model = new HomeViewModel();
        model.loadMap(context);
        // Stops when the map is loaded, when the text changes from the loading text (such as an
        // error message), or after 500 rounds of about 10 ms. Both values must be non-null from
        // the start, or the unboxing or equals call throws.
        for (int i = 0; i < 500 && !model.getIsMapLoaded().getValue()
                && model.getText().getValue().equals("Loading map..."); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return model;
    }

    private static void write(File file, String text) throws IOException {
        // Creating the map folder lets a copy be planted before any load has run.
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text);
        }
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }

    @Test
    public void firstStartReplacesStaleCopy() throws Exception {
        // With no version stored, stale content must be overwritten on this load.
        write(copy, "stale");

        HomeViewModel model = load();

        assertTrue(model.getIsMapLoaded().getValue());
        assertTrue(read(copy).startsWith("Placeholder"));
        // 0 is only the default for a missing key, so equality proves the version was written.
        assertEquals(BuildConfig.VERSION_CODE, prefs.getInt(Constants.LAST_MAP_UPDATED_APP_VERSION, 0));
    }

    @Test
    public void sameVersionKeepsCopiesAndAddsMissingOnes() throws Exception {
        // commit writes synchronously, so the version is stored before load reads it.
        prefs.edit().putInt(Constants.LAST_MAP_UPDATED_APP_VERSION, BuildConfig.VERSION_CODE).commit();
        write(copy, "changed");

        assertTrue(load().getIsMapLoaded().getValue());
        // A matching version means no overwrite, so the edited text survives.
        assertEquals("changed", read(copy));

        // Deleting the copy checks that missing files are still copied when the version matches.
        copy.delete();
        assertTrue(load().getIsMapLoaded().getValue());
        assertTrue(read(copy).startsWith("Placeholder"));
    }

    @Test
    public void failedCopyShowsMessageAndStoresNoVersion() throws Exception {
        // A file named map makes creating map/README.txt fail, so the copy throws an IOException.
        write(new File(context.getFilesDir(), "map"), "a file where the folder must go");

        HomeViewModel model = load();

        assertTrue(model.getText().getValue().contains("README.txt"));
        assertFalse(model.getIsMapLoaded().getValue());
        // After a failure the version key stays absent, so the failed copy is not recorded as
        // done.
        assertFalse(prefs.contains(Constants.LAST_MAP_UPDATED_APP_VERSION));
    }
}
