/*
 * Names the preferences file and the key that holds the version code stored once map assets finish
 * loading.
 */
package prisavel.net.mapsv3_java;

public class Constants {
    /**
     * Preferences file name, e.g. "net.prisavel.timisoara_romania.offline.navigation_KEY".
     */
    public static final String MAIN_SHARED_PREF = BuildConfig.APPLICATION_ID + "_KEY";

    public static final String LAST_MAP_UPDATED_APP_VERSION = "LAST_MAP_UPDATED_APP_VERSION";
}
