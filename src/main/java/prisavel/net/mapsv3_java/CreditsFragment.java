/*
 * A dialog fragment that shows a fixed credits text in the privacy policy layout, and shows the
 * host's action bar titled "Credits" while started, hiding it again when stopped.
 */
package prisavel.net.mapsv3_java;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

public class CreditsFragment extends DialogFragment {

    /**
     * The framework recreates fragments through this no-argument constructor, so it must stay
     * public and take no parameters.
     */
    public CreditsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Uses attachToRoot false because the fragment manager attaches the returned view to the
     * container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_privacy_policy, container, false);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The layout must contain a TextView with this id, or the setText call below fails on
        // null.
        TextView myTextView = view.findViewById(R.id.textView);
        myTextView.setText("Timisoara Offline Map Credits " + "\n\n\n" +

                "Open Street Maps" + "\n\n"+

                "Graphhopper" + "\n\n" +

                "mapsforge" + "\n") ;

    }

    @Override
    public void onStart() {
        // The host must be an AppCompatActivity with a support action bar, or the cast or the show
        // call throws.
        super.onStart();
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Credits");

    }
    @Override
    public void onStop() {
        super.onStop();
        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
    }

}
