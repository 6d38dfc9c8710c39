/*
 * Shows SettingsFragment under the app's toolbar, whose home arrow acts as back, and starts an
 * adaptive AdMob banner bound to this screen's lifecycle. onCreate first calls
 * Storage.loadSettings and CreateArrays.arrays, then builds the views, adds the fragment on a
 * first creation only, and hands the banner container to AdMobAdaptiveBannerObserver.
 */
package st.hromlist.fainaranevskaya;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import st.hromlist.fainaranevskaya.content.CreateArrays;
import st.hromlist.fainaranevskaya.databinding.ActivitySettingsBinding;
import st.hromlist.fainaranevskaya.fragment.SettingsFragment;
import st.hromlist.fainaranevskaya.lifecylce.AdMobAdaptiveBannerObserver;
import st.hromlist.fainaranevskaya.myclass.Storage;

/**
 * Shows SettingsFragment with an up-navigating toolbar and an ad banner.
 */
public class SettingsActivity extends AppCompatActivity {

    private ActivitySettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A new process starts with its static state empty and may create this screen first, so
        // these run before the views and fragment are built.
        Storage.loadSettings(this);
        CreateArrays.arrays(this);

        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // From here getSupportActionBar wraps this toolbar; the null check below still covers the
        // case where it gives none.
        setSupportActionBar(binding.includeToolbar.toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // After recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.setting_fragment_container, new SettingsFragment())
                    .commit();
        }

        //AdMob banner
        new AdMobAdaptiveBannerObserver(this,
                binding.includeAdContainerVew.adContainerView, getLifecycle()).show();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow does what back does, so this screen finishes instead of starting
            // another.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
