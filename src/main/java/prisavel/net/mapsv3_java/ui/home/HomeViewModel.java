/*
 * Exposes a status message and a map-loaded flag as LiveData and loads map assets in the
 * background. loadMap runs an AssetCopyingTask through the view model's TaskRunner and passes true
 * when the stored version code is below BuildConfig.VERSION_CODE. For example, a first run reads
 * the default 0 and an upgrade from 315 reads 315, both below 316, so both pass true, while a
 * stored 316 passes false. Either way, success stores VERSION_CODE and sets the flag to true, and
 * failure replaces the message with the exception's text.
 */
package prisavel.net.mapsv3_java.ui.home;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import prisavel.net.mapsv3_java.AssetCopyingTask;
import prisavel.net.mapsv3_java.BuildConfig;
import prisavel.net.mapsv3_java.Constants;
import prisavel.net.mapsv3_java.TaskRunner;

public class HomeViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    private MutableLiveData<Boolean> isMapLoaded;

    TaskRunner taskRunner = new TaskRunner();


    /**
     * Seeds both LiveData values so observers receive "Loading map..." and false as soon as they
     * subscribe.
     */
    public HomeViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("Loading map...");
        isMapLoaded = new MutableLiveData<>();
        isMapLoaded.setValue(false);
    }

    public LiveData<String> getText() {
        return mText;
    }

    public LiveData<Boolean> getIsMapLoaded() {
        return isMapLoaded;
    }

    public void loadMap(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                Constants.MAIN_SHARED_PREF, Context.MODE_PRIVATE);

        // The map assets were never copied, or were last copied by an older app version
        if (BuildConfig.VERSION_CODE > sharedPref.getInt(Constants.LAST_MAP_UPDATED_APP_VERSION, 0)) {
            taskRunner.executeAsync(new AssetCopyingTask(context, true), new TaskRunner.Callback<Boolean>() {
                @Override
                public void onComplete(Boolean result) {
                    // The version is recorded only after success, so after a failed copy the next
                    // loadMap call still sees an older stored version and passes true again.
                    sharedPref.edit().putInt(Constants.LAST_MAP_UPDATED_APP_VERSION, BuildConfig.VERSION_CODE).apply();

                    isMapLoaded.setValue(true);
                }

                @Override
                public void onError(Exception e) {
                    // The flag stays false on error, so observers see only the message change.
                    mText.setValue(e.getMessage());
                }
            });
        }
        else{

            taskRunner.executeAsync(new AssetCopyingTask(context, false), new TaskRunner.Callback<Boolean>() {
                @Override
                public void onComplete(Boolean result) {
                    sharedPref.edit().putInt(Constants.LAST_MAP_UPDATED_APP_VERSION, BuildConfig.VERSION_CODE).apply();

                    isMapLoaded.setValue(true);
                }

                @Override
                public void onError(Exception e) {
                    mText.setValue(e.getMessage());
                }
            });
        }
    }

}
