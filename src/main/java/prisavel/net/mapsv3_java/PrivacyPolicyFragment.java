/*
 * A dialog fragment that fills the shared privacy policy layout with one fixed, hard-coded policy
 * text and shows the host's action bar titled "Privacy Policy" while started. The text is set in
 * onViewCreated, so it is rebuilt each time the view is recreated rather than restored from saved
 * state. onStart and onStop form a pair: the bar is shown on each start and hidden on each stop,
 * so it is hidden once the fragment leaves the screen.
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

public class PrivacyPolicyFragment extends DialogFragment {

    /**
     * Must stay public with no parameters, since the framework uses it to re-create the fragment
     * after configuration changes or process death; any inputs would have to go through
     * setArguments instead.
     */
    public PrivacyPolicyFragment() {
        // Required empty public constructor
    }

    /**
     * Only delegates to the superclass; nothing is read from savedInstanceState.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Uses the same layout as the credits screen; attachToRoot is false because the fragment
     * manager adds the returned view to the container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment


        return inflater.inflate(R.layout.fragment_privacy_policy, container, false);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Relies on the layout holding a TextView with id textView; if it is missing, setText
        // throws on null.
        TextView myTextView = view.findViewById(R.id.textView);
        myTextView.setText("Timisoara Offline Map Data Usage Privacy Policy" + "\n" +
                "Application Privacy Statement" + "\n\n" +

                "Summary : This app DOES NOT COLLECT ANY DATA. This is an offline app." + "\n\n\n" +

                "This privacy statement (“Privacy Statement”) applies to the treatment of personally identifiable information submitted by, " +
                "or otherwise obtained from, you in connection with the associated application (“Application”). The Application is provided by \"brightlane apps\" " +
                "(and may be provided by \"brightlane apps\" on behalf of a \"brightlane apps\" licensor or partner (“Application Partner”). " +
                "By using or otherwise accessing the Application, you acknowledge that you accept the practices and policies outlined in this Privacy Statement." + "\n\n" +

                "WHAT PERSONAL INFORMATION DOES \"brightlane apps\" COLLECT?" + "\n\n" +

                "This application works as an offline app. This app does not send any data to a developer backend. " +
                "All the location data collected from the app are only saved inside the app. " +
                "Thus, \"brightlane apps\" does not collect any data from this application. " +
                "Every data collected from user ( your location, your places search queries) are only saved inside the application. " +
                "All these data will be deleted when you uninstall the application." + "\n\n" +

                "APPLICATION PARTNER TREATMENT OF PERSONAL INFORMATION." + "\n\n" +

                "\"brightlane apps\" will not provide personal information to the applicable Application Partner." + "\n\n" +

                "WILL \"brightlane apps\" SHARE ANY OF THE PERSONAL INFORMATION IT RECEIVES?" + "\n\n" +

                "\"brightlane apps\" will not provide any personal information it receives." + "\n\n" +

                "THIRD PARTY APPLICATIONS/WEBSITES." + "\n\n" +

                "The Application will not permit you to link to other applications or websites." + "\n\n" +

                "CHANGES TO THIS PRIVACY STATEMENT." + "\n\n" +

                "\"brightlane apps\" may amend this Privacy Statement from time to time. " +
                "Use of information we collect now is subject to the Privacy Statement in effect at the time such information is used. " +
                "If we make changes in the way we use personal information, we will notify you by posting an announcement on our Site. " +
                "Users are bound by any changes to the Privacy Statement when he or she uses or otherwise accesses the Application after such changes have been first posted." + "\n\n" +

                "QUESTIONS OR CONCERNS." + "\n\n" +

                "If you have any questions or concerns regarding privacy on our Website, please send us a detailed message at privacy@brightlane.example. We will make every effort to resolve your concerns." + "\n\n" +


                "Effective Date: May 10, 2019");


    }

    /**
     * Casts the host to AppCompatActivity, so the fragment only works in such an activity that has
     * a support action bar; a null bar would throw here.
     */
    @Override
    public void onStart() {
        super.onStart();
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Privacy Policy");
    }

    /**
     * Hides the bar again, undoing the show in onStart.
     */
    @Override
    public void onStop() {
        super.onStop();
        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
    }
}
