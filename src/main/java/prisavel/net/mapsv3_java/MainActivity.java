/*
 * Wires the main screen to HomeViewModel: the view model's text drives the status label, its
 * loaded flag hides that label, and loadMap is started from onCreate. The two buttons open dialogs
 * under fixed tags, which the tests use to find them.
 */
package prisavel.net.mapsv3_java;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import prisavel.net.mapsv3_java.ui.home.HomeViewModel;

/**
 * Main screen: shows the map loading status, starts the loading and opens the privacy policy and
 * credits dialogs.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The bar is hidden on the main screen; the tests expect it to appear only while a dialog
        // is open.
        getSupportActionBar().hide();

        HomeViewModel homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        TextView status = findViewById(R.id.status);
        homeViewModel.getText().observe(this, status::setText);
        homeViewModel.getIsMapLoaded().observe(this, loaded -> {
            // Only true hides the label; false leaves it visible, so a failure message set through
            // getText stays on screen.
            if (loaded) {
                status.setVisibility(View.GONE);
            }
        });
        homeViewModel.loadMap(getApplicationContext());

        // The tags privacy_policy and credits are the names findFragmentByTag uses to look these
        // dialogs up.
        findViewById(R.id.privacyPolicyButton).setOnClickListener(
                v -> new PrivacyPolicyFragment().show(getSupportFragmentManager(), "privacy_policy"));
        findViewById(R.id.creditsButton).setOnClickListener(
                v -> new CreditsFragment().show(getSupportFragmentManager(), "credits"));
    }
}
