/*
 * Shows the app's privacy policy screen. In onCreate it calls Storage.loadSettings and
 * CreateArrays.arrays, inflates the view-binding layout, and sets the included toolbar as the
 * action bar with an up arrow. It then builds the policy text from two string resources with the
 * app name between them and starts an adaptive AdMob banner tied to the activity lifecycle.
 * Selecting the up arrow behaves like the back button.
 */
package st.hromlist.fainaranevskaya;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import st.hromlist.fainaranevskaya.content.CreateArrays;
import st.hromlist.fainaranevskaya.databinding.ActivityPrivacyPolicyBinding;
import st.hromlist.fainaranevskaya.lifecylce.AdMobAdaptiveBannerObserver;
import st.hromlist.fainaranevskaya.myclass.Storage;

public class PrivacyPolicyActivity extends AppCompatActivity {

    private ActivityPrivacyPolicyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Storage.loadSettings(this);
        CreateArrays.arrays(this);

        binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        setSupportActionBar(binding.includeToolbar.toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The app name goes between the two resource parts, so the text follows the app_name
        // resource without any edit to the policy strings.
        String privacyPolicy =
                getString(R.string.privacy_policy_part_one)
                        + getString(R.string.app_name)
                        + getString(R.string.privacy_policy_part_two);

        TextView text = findViewById(R.id.text_privacy_policy);
        text.setText(privacyPolicy);

        //AdMob banner
        adMobAdaptiveBanner();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // android.R.id.home is the id the toolbar reports for the up arrow enabled above; any
        // other item is passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * AdMob ad
     */
    private void adMobAdaptiveBanner() {
        // The observer gets the ad container view from the included layout together with this
        // activity's Lifecycle; show() is called once per onCreate.
        new AdMobAdaptiveBannerObserver(this,
                binding.includeAdContainerVew.adContainerView, getLifecycle()).show();
    }
}
