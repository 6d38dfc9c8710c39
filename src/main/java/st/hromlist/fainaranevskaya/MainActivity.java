/*
 * Shows a swipeable pager of text items from one of several lists (main, facts, hard, random,
 * favorites), picked in the navigation drawer, with a seek bar kept in step with the pager. The
 * key in arrayName selects the list; initPagerAdapter refills the shared adapterArray from
 * CreateArrays for that key and restores its stored position, while initContent tracks the shown
 * Content that the favorite icon, copy, share and mail actions work on. Favorite flags live on the
 * Content objects and are written through JSONHelper when the activity stops or the list is
 * cleared. Startup can also schedule notifications, open rate or ads dialogs after a waiting
 * period, and request ad consent before loading a banner and an interstitial.
 */
package st.hromlist.fainaranevskaya;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.internal.NavigationMenuView;
import com.google.android.material.navigation.NavigationView;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import st.hromlist.fainaranevskaya.adapter.DepthPageTransformer;
import st.hromlist.fainaranevskaya.adapter.PagerTwoAdapter;
import st.hromlist.fainaranevskaya.content.Content;
import st.hromlist.fainaranevskaya.content.CreateArrays;
import st.hromlist.fainaranevskaya.databinding.ActivityMainBinding;
import st.hromlist.fainaranevskaya.dialog.DialogADSApp;
import st.hromlist.fainaranevskaya.dialog.DialogClearFavorites;
import st.hromlist.fainaranevskaya.dialog.DialogMail;
import st.hromlist.fainaranevskaya.dialog.DialogRateApp;
import st.hromlist.fainaranevskaya.dialog.DialogVK;
import st.hromlist.fainaranevskaya.lifecylce.AdMobAdaptiveBannerObserver;
import st.hromlist.fainaranevskaya.myclass.FastSettings;
import st.hromlist.fainaranevskaya.myclass.GeneralMethods;
import st.hromlist.fainaranevskaya.myclass.JSONHelper;
import st.hromlist.fainaranevskaya.myclass.Storage;
import st.hromlist.fainaranevskaya.notification.MyNotification;
import st.hromlist.fainaranevskaya.notification.NotificationReceiver;

import static st.hromlist.fainaranevskaya.myclass.S.*;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, DialogClearFavorites.ClearFavoritesListener {

    /**
     * Shared settings flags. Apart from recreateFavorites, which onResume resets, nothing in this
     * class assigns them, so their values come from other code such as Storage.loadSettings.
     */
    public static int fastSettingsTextSize, fastSettingsTextPadding, fastSettingsTextSizeSecondary, fastSettingsTextGravity;
    public static boolean notificationShow, rateAppShow, adsWisdomShow, recreateFavorites;
    public static int notificationTimeHour, notificationTimeMinutes;
    public static String nightMode;
    private FastSettings fastSettings;
    private ActivityMainBinding binding;
    private InterstitialAd mInterstitialAd;
    private ConsentForm form;
    private PagerTwoAdapter adapterPager;
    /**
     * Set whenever favorites change; onStop writes them once through JSONHelper and clears the
     * flag, so repeated toggles cost a single export.
     */
    private boolean saveFavorites;
    /**
     * arrayName both selects the list in initPagerAdapter and is the key under which Storage saves
     * and loads the position. notificationContent is the item text passed in by a notification
     * launch, or null.
     */
    private String arrayName, notificationContent;
    private MenuItem menuItemFavorite;
    /**
     * Item currently on screen. The favorite toggle, copy, share, mail report and position saving
     * all read it.
     */
    private Content content;
    private int pagerPosition;

    /**
     * One list instance handed to PagerTwoAdapter and refilled in place, never replaced, so every
     * change must be followed by notifyDataSetChanged for the pager to see it.
     */
    private final ArrayList<Content> adapterArray = new ArrayList<>();

    /**
     * Fires for user drags and also for setProgress calls from onPageSelected and
     * initPagerAdapter, so moving the seek bar in code is also how the pager gets moved to a
     * restored position.
     */
    SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            binding.includeMainContent.pager.setCurrentItem(i);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    /**
     * Keeps content, the favorite icon and the seek bar matched to the page now shown.
     */
    private final ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

            // The menu is created after onCreate, so until onCreateOptionsMenu runs there is no
            // icon to update and this step is skipped.
            if (menuItemFavorite != null) {
                initContent(position);
                iconFavorites();
            }

            binding.includeMainContent.includeSeekBar.wisdomProgress.setProgress(position);
        }
    };

    @Override
    public void clearFavoritesClicked() {
        for (Content favorite : CreateArrays.favorites) favorite.setFavorites(false);
        CreateArrays.favorites.clear();
        JSONHelper.exportToJSON(this);
        showToast(R.string.toast_clear_favorites);

        if (arrayName.equals(KEY_POSITION_CONTENT_FAVORITES)) {
            checkArrayName(KEY_POSITION_CONTENT);
        }
        iconFavorites();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Default values are written before Storage reads settings so a first run finds them; with
        // false, only preferences never set before are filled.
        PreferenceManager.setDefaultValues(this, R.xml.settings, false);
        super.onCreate(savedInstanceState);

        // Settings and the item arrays must exist before initPagerAdapter copies from CreateArrays
        // below.
        Storage.loadSettings(this);
        CreateArrays.arrays(this);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Fresh start: choose the list and position. After recreation both come from the saved
        // Bundle instead.
        if (savedInstanceState == null) {

            showDialogRateApp();
            showDialogADSWisdom();
            arrayName = KEY_POSITION_CONTENT;
            pagerPosition = Storage.loadPositions(this, KEY_POSITION_CONTENT);

            // A notification launch opens the random list at index 0; notificationContent() below
            // then puts the item whose text matches into that slot.
            notificationContent = getIntent().getStringExtra(KEY_NOTIFICATION_CONTENT);
            if (notificationContent != null) {
                arrayName = KEY_POSITION_CONTENT_RANDOM;
                pagerPosition = 0;
            }

            // Notifications are scheduled only when no alarm for NotificationReceiver exists yet,
            // so launching again does not add a second one.
            if (notificationShow) {
                Intent intent = new Intent(getApplicationContext(), NotificationReceiver.class);
                if (!MyNotification.hasAlarm(getApplicationContext(), intent)) {
                    MyNotification.startNotifyService(getApplicationContext());
                }
            }

        } else {
            arrayName = savedInstanceState.getString(KEY_ARRAY_NAME);
            pagerPosition = savedInstanceState.getInt(KEY_POSITION_PAGER);
        }

        // adapterPager is still null here, so this call only fills adapterArray and the title and
        // leaves pagerPosition as set above.
        initPagerAdapter();
        notificationContent();
        // Runs after notificationContent() so that, on a notification launch, content is the item
        // placed at index 0.
        initContent(pagerPosition);

        setSupportActionBar(binding.includeMainContent.toolbar);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawer, binding.includeMainContent.toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // Shift the main content along with the opening drawer
                float diffScaledOffset = slideOffset * drawerView.getWidth();
                // For example, slideOffset 0.5 on a 600 px wide drawer moves the content 300 px,
                // and when fully open it sits beside the drawer.
                binding.includeMainContent.coordinator.setTranslationX(diffScaledOffset);
            }
        };

        binding.drawer.addDrawerListener(toggle);
        toggle.syncState();
        binding.nav.setNavigationItemSelectedListener(this);
        disableNavigationViewScrollbars(binding.nav);
        LinearLayout headerLayout = (LinearLayout) binding.nav.getHeaderView(0);
        // The status bar is made transparent above, so the header is pushed down by its height to
        // stay visible.
        headerLayout.setPadding(0, paddingTop(), 0, 0);

        adapterPager = new PagerTwoAdapter(adapterArray, getResources().getDisplayMetrics().densityDpi);
        binding.includeMainContent.pager.setPageTransformer(new DepthPageTransformer());
        // The page callback is registered before the adapter is set so the first selected page
        // already updates content and the seek bar.
        binding.includeMainContent.pager.registerOnPageChangeCallback(onPageChangeCallback);
        binding.includeMainContent.pager.setAdapter(adapterPager);

        // The maximum is size minus one so every progress value is a valid page index; 120 items
        // give 0 to 119.
        binding.includeMainContent.includeSeekBar.wisdomProgress.setMax(adapterArray.size() - 1);
        binding.includeMainContent.includeSeekBar.wisdomProgress.setOnSeekBarChangeListener(listener);

        // Only a fresh start jumps to the stored position, without animation; on recreation the
        // Bundle value only fed initContent above.
        if (savedInstanceState == null) {
            binding.includeMainContent.pager.setCurrentItem(pagerPosition, false);
        }

        // FastSettings.isShow is static and survives recreation, so a panel that was open is built
        // again and reopened.
        if (FastSettings.isShow) {
            fastSettings = new FastSettings(this, binding.includeMainContent.includeFastSettings, adapterPager, getLifecycle());
            fastSettings.show();
        }

        // Ads are loaded only after the consent check finishes.
        requestingConsentEuropeanUsers();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back from another activity closes an open fast settings panel.
        if (FastSettings.isShow) {
            fastSettings.close();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is consumed only while favorites are shown; otherwise it stays set until they
        // are. The list is rebuilt only when its size differs from CreateArrays.favorites.
        if (recreateFavorites) {
            if (arrayName.equals(KEY_POSITION_CONTENT_FAVORITES)) {
                recreateFavorites = false;
                if (adapterArray.size() != CreateArrays.favorites.size()) {
                    adapterArray.clear();
                    adapterArray.addAll(CreateArrays.favorites);
                    binding.includeMainContent.includeSeekBar.wisdomProgress.setMax(adapterArray.size() - 1);
                    adapterPager.notifyDataSetChanged();
                    // The page index may stay the same, so content follows the rebuilt list here.
                    if (!adapterArray.isEmpty()) {
                        initContent(binding.includeMainContent.pager.getCurrentItem());
                        iconFavorites();
                    }
                }
            }
        }
    }

    @Override
    protected void onStop() {

        // The drawer is closed so the screen comes back with it shut.
        if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
            binding.drawer.closeDrawer(GravityCompat.START);
        }

        if (saveFavorites) {
            saveFavorites = false;
            JSONHelper.exportToJSON(this);
        }

        // The position is saved as the shown item's text under the current list key;
        // Storage.loadPositions later turns that key back into an index.
        Storage.savePositions(this, content.getContent(), arrayName);
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Back first closes the drawer, then an open fast settings panel, and only then leaves the
        // activity.
        if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
            binding.drawer.closeDrawer(GravityCompat.START);
        } else {
            if (FastSettings.isShow) {
                fastSettings.close();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate under KEY_POSITION_PAGER and KEY_ARRAY_NAME.
        outState.putInt(KEY_POSITION_PAGER, binding.includeMainContent.pager.getCurrentItem());
        outState.putString(KEY_ARRAY_NAME, arrayName);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // Kept so page changes and the favorite toggle can switch its icon; content is already set
        // by onCreate at this point.
        menuItemFavorite = menu.findItem(R.id.toolbar_menu_favorites);
        iconFavorites();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.toolbar_menu_clear_favorites:
                // The confirm dialog opens only when there is something to clear.
                if (!CreateArrays.favorites.isEmpty()) {
                    showDialog(new DialogClearFavorites(), "");
                } else {
                    showToast(R.string.toast_dialog_favorites_empty);
                }
                return true;

            case R.id.toolbar_menu_content_copy:
                copyContent();
                return true;

            case R.id.toolbar_menu_content_share:
                shareContent();
                return true;

            case R.id.toolbar_menu_exception_wisdom:
                exceptionWisdom();
                return true;

            case R.id.toolbar_menu_fast_settings:
                // The panel is built on first use and reused afterwards.
                if (!FastSettings.isShow) {
                    if (fastSettings == null) {
                        fastSettings = new FastSettings(this, binding.includeMainContent.includeFastSettings, adapterPager, getLifecycle());
                    }
                    fastSettings.show();
                }
                return true;

            // Unmarking outside the favorites view removes the item at once. Inside that view it
            // stays in the list with its flag off, so the open pages do not shift;
            // removeNoFavorites drops it later. The contains check stops an item being added
            // twice.
            case R.id.toolbar_menu_favorites:
                saveFavorites = true;
                if (content.isFavorites()) {
                    content.setFavorites(false);
                    if (!arrayName.equals(KEY_POSITION_CONTENT_FAVORITES)) {
                        CreateArrays.favorites.remove(content);
                    }
                } else {
                    content.setFavorites(true);
                    if (!CreateArrays.favorites.contains(content)) {
                        CreateArrays.favorites.add(content);
                    }
                }
                iconFavorites();
                return true;

            case R.id.toolbar_menu_main_search:
                startActivity(new Intent(this, SearchActivity.class));
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // List entries end at break, which closes the drawer; every other entry returns early and
        // leaves the drawer as it is.
        switch (item.getItemId()) {

            case R.id.nav_content:
                checkArrayName(KEY_POSITION_CONTENT);
                break;

            case R.id.nav_content_facts:
                checkArrayName(KEY_POSITION_CONTENT_FACTS);
                break;

            case R.id.nav_content_hard:
                checkArrayName(KEY_POSITION_CONTENT_HARD);
                break;

            case R.id.nav_random_wisdom:
                // Choosing random again while it is shown builds a new random list, see
                // checkArrayName.
                checkArrayName(KEY_POSITION_CONTENT_RANDOM);
                break;

            case R.id.nav_favorites:
                // Unmarked items are purged before the empty check, so a list holding only
                // unmarked items counts as empty.
                removeNoFavorites();
                if (CreateArrays.favorites.isEmpty()) {
                    showToast(R.string.toast_dialog_favorites_empty);
                    return true;
                } else {
                    checkArrayName(KEY_POSITION_CONTENT_FAVORITES);
                }
                break;

            case R.id.nav_rate_app:
                showDialog(new DialogRateApp(), "");
                return true;

            case R.id.nav_ads_nam_of_wisdom:
                showDialog(new DialogADSApp(), TAG_DIALOG_MAN_OF_WISDOM);
                return true;

            case R.id.nav_ads_wisdom_east:
                showDialog(new DialogADSApp(), TAG_DIALOG_WORDS_LOVED_ONE);
                return true;

            case R.id.nav_share_app:
                GeneralMethods.shareApp(this);
                return true;

            case R.id.nav_my_app:
                GeneralMethods.myApp(this);
                return true;

            case R.id.nav_mail:
                showDialog(new DialogMail(), "");
                return true;

            case R.id.nav_vk:
                showDialog(new DialogVK(), "");
                return true;

            case R.id.nav_settings:
                startActivity(new Intent(this, SettingsActivity.class));
                return true;

            default:
                // Returning false leaves an unknown item unselected.
                return false;
        }
        binding.drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    private void showDialog(DialogFragment dialogFragment, String tag) {
        dialogFragment.show(getSupportFragmentManager(), tag);
    }

    private void notificationContent() {
        // Exact text search through contentsFull; the first match replaces slot 0 of the random
        // list, kept for a rebuilt screen too, and with no match the random item stays.
        if (notificationContent != null) {
            for (Content content : CreateArrays.contentsFull) {
                if (content.getContent().equals(notificationContent)) {
                    CreateArrays.random.set(0, content);
                    adapterArray.set(0, content);
                    break;
                }
            }
        }
    }

    private void checkArrayName(String value) {
        // Random to random builds a new random list without saving a position. A different list
        // first saves the old position under the old key, which is why savePositions runs before
        // arrayName changes. The same non-random list is left alone. An interstitial is attempted
        // in every case.
        if (arrayName.equals(KEY_POSITION_CONTENT_RANDOM) && value.equals(KEY_POSITION_CONTENT_RANDOM)) {
            initPagerAdapter();
        } else if (!arrayName.equals(value)) {
            Storage.savePositions(this, this.content.getContent(), arrayName);
            arrayName = value;
            initPagerAdapter();
        }
        showInterstitialAd();
    }

    void initPagerAdapter() {

        if (!adapterArray.isEmpty()) {
            adapterArray.clear();
        }

        // An unknown key matches no case and leaves the list empty.
        switch (arrayName) {

            case KEY_POSITION_CONTENT:
                adapterArray.addAll(CreateArrays.contents);
                binding.includeMainContent.toolbar.setTitle(getString(R.string.nav_menu_content));
                break;

            case KEY_POSITION_CONTENT_FACTS:
                adapterArray.addAll(CreateArrays.contentsFacts);
                binding.includeMainContent.toolbar.setTitle(getString(R.string.nav_menu_content_facts));
                break;

            case KEY_POSITION_CONTENT_HARD:
                adapterArray.addAll(CreateArrays.contentsHard);
                binding.includeMainContent.toolbar.setTitle(getString(R.string.nav_menu_content_hard));
                break;

            case KEY_POSITION_CONTENT_RANDOM:
                // The random list is generated again before being copied, so each visit gives a
                // new order; a screen rebuilt from its saved state (no pager yet, no notification)
                // keeps the list it showed.
                if (adapterPager != null || notificationContent != null || CreateArrays.random.isEmpty()) {
                    CreateArrays.randomContent();
                }
                adapterArray.addAll(CreateArrays.random);
                binding.includeMainContent.toolbar.setTitle(getString(R.string.nav_menu_content_random));
                break;

            case KEY_POSITION_CONTENT_FAVORITES:
                adapterArray.addAll(CreateArrays.favorites);
                binding.includeMainContent.toolbar.setTitle(getString(R.string.nav_menu_content_favorites));
                break;
        }

        // Null only during the call in onCreate. Later calls reload the position saved for the new
        // key and set the maximum before the progress, so the progress is not clamped by the old
        // list's size; the seek bar listener then moves the pager.
        if (adapterPager != null) {
            pagerPosition = Storage.loadPositions(this, arrayName);
            adapterPager.notifyDataSetChanged();
            // The page index may stay the same, so no page callback comes: content and the
            // favorite icon follow the new list here.
            initContent(pagerPosition);
            iconFavorites();

            binding.includeMainContent.includeSeekBar.wisdomProgress.setMax(adapterArray.size() - 1);
            binding.includeMainContent.includeSeekBar.wisdomProgress.setProgress(pagerPosition);
        }
    }

    private void initContent(int position) {
        // Out-of-range positions fall back to the first item; a stored position of 50 on a 10-item
        // favorites list shows item 0.
        if (position >= adapterArray.size() || position < 0) position = 0;
        content = adapterArray.get(position);
    }

    private void iconFavorites() {
        // Filled icon for a marked item, outline icon otherwise. Callers call this only once
        // menuItemFavorite is set.
        if (content.isFavorites()) {
            menuItemFavorite.setIcon(R.drawable.ic_toolbar_menu_favorites_yes);
        } else {
            menuItemFavorite.setIcon(R.drawable.ic_nav_menu_favorites);
        }
    }

    private void disableNavigationViewScrollbars(NavigationView navigationView) {
        if (navigationView != null) {
            // The first child of the NavigationView is the menu list whose scroll bar is turned
            // off.
            NavigationMenuView navigationMenuView = (NavigationMenuView) navigationView.getChildAt(0);
            if (navigationMenuView != null) {
                navigationMenuView.setVerticalScrollBarEnabled(false);
            }
        }
    }

    /**
     * Height of the status bar in pixels, taken from the system dimension when it exists.
     */
    private int paddingTop() {
        int result = 0;
        Resources resources = getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        } else {
            // Fallback of 24 dp from Android M on and 25 dp before, rounded up: 24 dp at density
            // 2.75 gives 66 px, and 25 dp at density 3.5 gives 87.5, rounded to 88 px.
            int dp = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? 24 : 25;
            DisplayMetrics metrics = resources.getDisplayMetrics();
            float density = metrics.density;
            result = (int) Math.ceil(dp * density);
        }
        return result;
    }

    private void removeNoFavorites() {
        // Removal goes through the iterator so the list can shrink during the loop without a
        // ConcurrentModificationException; saveFavorites is set only if something was removed.
        Iterator<Content> iterator = CreateArrays.favorites.iterator();
        while (iterator.hasNext()) {
            if (!iterator.next().isFavorites()) {
                iterator.remove();
                saveFavorites = true;
            }
        }
    }

    private void showDialogRateApp() {
        if (rateAppShow) {
            // The first run with the option on only stores the start time. Each later launch shows
            // the dialog once 14 days (1,209,600,000 ms) have passed; the start time is never
            // reset here, so the dialog keeps appearing after that.
            long start = Storage.getPreferencesDefault(this).getLong(KEY_STORAGE_RATE_APP_START_TIME, 0);
            if (start == 0) {
                Storage.getPreferencesDefault(this).edit().putLong(KEY_STORAGE_RATE_APP_START_TIME, GeneralMethods.nowTime()).apply();
            } else {
                if (GeneralMethods.nowTime() >= start + TimeUnit.DAYS.toMillis(14)) {
                    showDialog(new DialogRateApp(), "");
                }
            }
        }
    }

    private void showDialogADSWisdom() {
        if (adsWisdomShow) {
            // Same scheme as showDialogRateApp with a 7-day wait (604,800,000 ms).
            long start = Storage.getPreferencesDefault(this).getLong(KEY_STORAGE_ADS_WISDOM_START_TIME, 0);
            if (start == 0) {
                Storage.getPreferencesDefault(this).edit().putLong(KEY_STORAGE_ADS_WISDOM_START_TIME, GeneralMethods.nowTime()).apply();
            } else {
                if (GeneralMethods.nowTime() >= start + TimeUnit.DAYS.toMillis(7)) {
                    showDialog(new DialogADSApp(), TAG_DIALOG_MAN_OF_WISDOM);
                }
            }
        }
    }

    private void shareContent() {
        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, contentCopy());
        // The chooser intent is passed to GeneralMethods.availabilityApp to be started.
        Intent intent = Intent.createChooser(shareIntent, getString(R.string.share_for_content));
        GeneralMethods.availabilityApp(this, intent);
    }

    private void copyContent() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("TAG", contentCopy());
        // The confirming toast appears only when the clipboard service was found and the text was
        // set.
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, R.string.toast_copy_wisdom, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the item text, a blank line, the author, a blank line, and a link made from the
     * share_for_content_https string followed by the package name.
     */
    private String contentCopy() {
        String quote = "\n\n";
        String share_wisdom = content.getContent();
        String share_author = getString(R.string.content_author);
        String share_https = getString(R.string.share_for_content_https) + getPackageName();
        return share_wisdom + quote + share_author + quote + share_https;
    }

    private void exceptionWisdom() {
        // The mail body carries the item text and author so the report names the item.
        String data = this.content.getContent() + "\n" + getString(R.string.content_author) + "\n\n" + getString(R.string.mail_exception);
        GeneralMethods.sendMail(this, getString(R.string.mail_name_bag), data);
    }

    private void showToast(int res) {
        Toast.makeText(this, getString(res), Toast.LENGTH_SHORT).show();
    }

    private void requestingConsentEuropeanUsers() {

        String publisherId = "pub-0000000000000000";
        ConsentInformation consentInformation = ConsentInformation.getInstance(getApplicationContext());
        String[] publisherIds = {publisherId};

        // Inside the EEA or at an unknown location, with consent still UNKNOWN, a consent form is
        // loaded and the banner waits for it to close; in every other case the banner starts at
        // once. If the update fails, no form and no ads are loaded.
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {

                ConsentInformation consentInformation = ConsentInformation.getInstance(getApplicationContext());

                if (consentInformation.isRequestLocationInEeaOrUnknown()) {
                    if (consentStatus == ConsentStatus.UNKNOWN) {
                        URL privacyUrl = null;
                        try {
                            privacyUrl = new URL("https://policy.example/privacy/");
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        }
                        form = new ConsentForm.Builder(MainActivity.this, privacyUrl)
                                .withListener(new ConsentFormListener() {
                                    @Override
                                    public void onConsentFormLoaded() {
                                        // The form loads asynchronously, so it is shown only if
                                        // the activity is still alive.
                                        if (!isFinishing() && !isDestroyed()) {
                                            form.show();
                                        }
                                    }

                                    @Override
                                    public void onConsentFormOpened() {

                                    }

                                    @Override
                                    public void onConsentFormClosed(
                                            ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                                        // Ads start once the form closes, whatever the user chose.
                                        adMobAdaptiveBanner();
                                    }

                                    @Override
                                    public void onConsentFormError(String errorDescription) {

                                    }
                                })
                                .withPersonalizedAdsOption()
                                .withNonPersonalizedAdsOption()
                                .build();
                        form.load();
                    } else {
                        adMobAdaptiveBanner();
                    }
                } else {
                    adMobAdaptiveBanner();
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {

            }
        });
    }

    private void adMobAdaptiveBanner() {
        // Initializes the ads SDK, attaches the banner to this activity's lifecycle, then preloads
        // an interstitial for the next list switch.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
            }
        });
        new AdMobAdaptiveBannerObserver(
                this,
                binding.includeMainContent.includeAdContainerVew.adContainerView,
                getLifecycle())
                .show();
        runInterstitial();
    }

    private void showInterstitialAd() {
        // Shows an ad only when one has finished loading; otherwise list switches show nothing.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(MainActivity.this);
        }
    }

    private void runInterstitial() {

        AdRequest adRequest;

        // When the banner observer reports non-personalized consent, the npa extra set to 1
        // requests non-personalized ads.
        if (AdMobAdaptiveBannerObserver.isNonPersonalized(getApplicationContext())) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        } else {
            adRequest = new AdRequest.Builder().build();
        }

        InterstitialAd.load(this, getString(R.string.AD_MOB_INTERSTITIAL_ID), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {

                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // The reference is dropped once shown, so each loaded ad appears once;
                        // nothing here loads another, so later switches show no further
                        // interstitial.
                        mInterstitialAd = null;
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // A failed load leaves no ad, so showInterstitialAd does nothing.
                mInterstitialAd = null;
            }
        });
    }
}
