/*
 * Shows search results as swipeable pages, with a seek bar that jumps between them and a favorites
 * toggle in the toolbar. A query, restored from saved state or submitted in the SearchView, goes
 * to ViewModelSearch. Each LiveData delivery refills searchList, which the pager adapter shares by
 * reference. It then returns the pager to page 0 and sets the seek bar range. The pager callback
 * keeps `content` pointing at the current item, and the favorites menu item toggles that item in
 * CreateArrays.favorites. A favorites change sets saveFavorites, and JSONHelper.exportToJSON then
 * runs once in the next onStop.
 */
package st.hromlist.fainaranevskaya;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import st.hromlist.fainaranevskaya.adapter.DepthPageTransformer;
import st.hromlist.fainaranevskaya.adapter.PagerTwoAdapter;
import st.hromlist.fainaranevskaya.content.Content;
import st.hromlist.fainaranevskaya.content.CreateArrays;
import st.hromlist.fainaranevskaya.databinding.ActivitySearchBinding;
import st.hromlist.fainaranevskaya.lifecylce.AdMobAdaptiveBannerObserver;
import st.hromlist.fainaranevskaya.lifecylce.ViewModelSearch;
import st.hromlist.fainaranevskaya.myclass.JSONHelper;
import st.hromlist.fainaranevskaya.myclass.Storage;

/**
 * The SearchActivity class displays the result of a search.
 */
public class SearchActivity extends AppCompatActivity {

    /**
     * Bundle key under which onSaveInstanceState writes the query and onCreate reads it back after
     * recreation.
     */
    private static final String KEY_SEARCH_WORD = "KEY_SEARCH_WORD";

    /**
     * The field contains the search query.
     */
    private String query;
    //The save favorites flag. If user add or remove favorites. Wisdom,
    //that added to the favorites.
    private boolean saveFavorites;

    /**
     * Item on the current page, assigned only by initContent and read by the favorites icon and
     * toggle.
     */
    private Content content;
    /**
     * The adapter is built with this same list object, so clearing and refilling it and calling
     * notifyDataSetChanged updates the pager without a new adapter.
     */
    private final ArrayList<Content> searchList = new ArrayList<>();

    /**
     * Stays null until startSearch runs with a valid query; textListener uses that to choose
     * between creating the ViewModel and reusing it.
     */
    private ViewModelSearch viewModel;

    /**
     * Favorites.
     */
    private MenuItem menuItemFavorite;
    private SearchView search;

    /**
     * views
     */
    private ActivitySearchBinding binding;

    private PagerTwoAdapter adapterPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Storage.loadSettings(this);
        CreateArrays.arrays(this);

        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // The query comes only from saved state here, so on a fresh launch it stays null and no
        // search starts in onCreate.
        if (savedInstanceState != null) {
            query = savedInstanceState.getString(KEY_SEARCH_WORD);
        }

        binding.toolbar.setTitle(query);
        setSupportActionBar(binding.toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The list is still empty at this point, so the empty-list text shows and the pager stays
        // hidden until results arrive.
        emptySearchList();

        startSearch();

        //AdMob banner
        adMobAdaptiveBanner();
    }

    /**
     * viewModel search
     */
    private void startSearch() {
        // A length above 1 already implies non-empty, so a one-character query such as "a" starts
        // nothing, while "ab" does.
        if (query != null && !query.isEmpty() && query.length() > 1) {
            binding.progressBar.setVisibility(View.VISIBLE);
            // ViewModelProvider scoped to the activity returns the same instance after a
            // configuration change, so the observer reattaches to the existing search.
            viewModel = new ViewModelProvider(this).get(ViewModelSearch.class);
            viewModel.setQuery(query);
            //The ViewModel delivers the search results through the LiveData object.
            viewModel.getSearchList().observe(this, data -> {
                //viewModel displays data
                searchList(data);
                //visible icon favorites in toolbar menu
                favoritesIconVisible();
                //init Content
                if (isSearchNoEmpty()) {
                    // Each delivery starts on the first result, so `content` is taken from index 0
                    // before the pager is moved there.
                    initContent(0);
                    //changes icon
                    iconFavorites();
                }

                //current item has changed, because searched a new content
                if (binding.pager.getCurrentItem() != 0) {
                    // Jumps without smooth scrolling; onPageSelected then updates content, the
                    // heart icon and the seek bar for page 0.
                    binding.pager.setCurrentItem(0, false);
                }

                //If we create a pager the first time or update the pager
                if (binding.pager.getAdapter() == null) {
                    //The Pager
                    adapterPager = new PagerTwoAdapter(searchList, getResources().getDisplayMetrics().densityDpi);
                    // Set up only on the first delivery; the page-change callback must be
                    // registered before the adapter so the first page selection reaches it.
                    binding.pager.setPageTransformer(new DepthPageTransformer());
                    binding.pager.registerOnPageChangeCallback(onPageChangeCallback);
                    binding.pager.setAdapter(adapterPager);
                    // The seek bar runs 0..size-1 to match page indices; for example, 5 results
                    // give a maximum of 4.
                    binding.includeSeekBar.wisdomProgress.setMax(searchList.size() - 1);
                    binding.includeSeekBar.wisdomProgress.setOnSeekBarChangeListener(listener);
                } else {
                    binding.includeSeekBar.wisdomProgress.setMax(searchList.size() - 1);
                    // The adapter already holds searchList, so only the range and a refresh are
                    // needed here.
                    adapterPager.notifyDataSetChanged();
                }

                binding.progressBar.setVisibility(View.GONE);
                // Switches between the pager and the empty-list text according to the list just
                // delivered.
                emptySearchList();
            });
        }
    }

    /** Lifecycle */

    @Override
    protected void onStop() {
        if (saveFavorites) {
            // The flag is cleared before the export, so a later onStop exports again only after
            // another favorites change.
            saveFavorites = false;
            JSONHelper.exportToJSON(this);
        }
        super.onStop();
    }

    /**
     * Keys
     */

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the latest query, including one submitted later through the SearchView.
        outState.putString(KEY_SEARCH_WORD, query);
    }

    /**
     * Menu
     */

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);

        search = (SearchView) menu.findItem(R.id.toolbar_menu_main_search).getActionView();
        search.setQueryHint(getResources().getString(R.string.toolbar_menu_search));
        // Passing true asks the SearchView to submit a non-empty restored query, which runs
        // textListener.
        search.setQuery(query, true);
        if (query == null) {
            // With no query yet, the search field opens expanded for typing.
            search.setIconified(false);
        }
        search.setOnQueryTextListener(textListener);

        //Favorites
        menuItemFavorite = menu.findItem(R.id.toolbar_menu_favorites);

        //changes icon
        if (isSearchNoEmpty()) {
            // The menu can be created after results have arrived, so the item and heart are
            // restored from the pager's current page.
            initContent(binding.pager.getCurrentItem());
            iconFavorites();
            favoritesIconVisible();
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            //back button
            case android.R.id.home:
                onBackPressed();
                return true;

            //Favorites
            case R.id.toolbar_menu_favorites:
                //user click icon favorites, but he/she can sometimes immediately go to main screen
                //or turn off the device. For this reason, it makes sense to save the data
                //when once go from this activity.
                //activity -> onStop
                saveFavorites = true;
                //Tells MainActivity that the favorites have changed.
                MainActivity.recreateFavorites = true;
                // Toggles the flag on the shared Content object and keeps CreateArrays.favorites
                // in step; the contains check stops the same item from being added twice.
                if (content.isFavorites()) {
                    content.setFavorites(false);
                    CreateArrays.favorites.remove(content);
                } else {
                    content.setFavorites(true);
                    if (!CreateArrays.favorites.contains(content)) {
                        CreateArrays.favorites.add(content);
                    }
                }
                iconFavorites();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Listener. Display of a list - a listener for the SearchView widget.
     */
    private final SearchView.OnQueryTextListener textListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            // The query is trimmed, so "  ab " becomes "ab" in the title, the SearchView and the
            // search.
            SearchActivity.this.query = query.trim();

            binding.toolbar.setTitle(SearchActivity.this.query);

            // The action view collapses, and the query is written back with submit false, so this
            // listener is not called again.
            search.onActionViewCollapsed();
            search.setQuery(SearchActivity.this.query, false);

            //The first search creates the viewModel, later searches reuse it.
            if (viewModel == null) {
                // Later submits skip startSearch and its length check, sending the query straight
                // to the existing ViewModel.
                startSearch();
            } else {
                //viewModel search
                viewModel.setQuery(SearchActivity.this.query);
                binding.progressBar.setVisibility(View.VISIBLE);
                viewModel.startSearchThread();
            }

            // Returning false leaves the SearchView's default submit handling in place.
            return false;
        }

        @Override
        public boolean onQueryTextChange(String text) {
            return false;
        }
    };

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //Listener. Choice screen is in below                                               //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int position, boolean b) {
            // Moving the seek bar selects that page; onPageSelected then writes the same position
            // back to the seek bar.
            binding.pager.setCurrentItem(position);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    private final ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Keeps `content` and the heart icon in step with the page the user swiped to.
            initContent(position);
            //change the heart in the toolbar menu
            iconFavorites();
            //progress
            binding.includeSeekBar.wisdomProgress.setProgress(position);
        }
    };

    //////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Init the Content class.
     *
     * @param pagerPosition The current position of the {@link ViewPager2} object.
     */
    private void initContent(int pagerPosition) {
        // An out-of-range position falls back to the first item; for example, if a new list has 3
        // results while the pager is on page 7, item 0 is used.
        if (pagerPosition >= searchList.size()) {
            pagerPosition = 0;
        }
        content = searchList.get(pagerPosition);
    }

    /**
     * Work with content lists in a searchContentList.
     *
     * @param list list with contents
     */
    private void searchList(ArrayList<Content> list) {
        // Either branch leaves searchList holding exactly the delivered items.
        if (isSearchNoEmpty()) {
            searchList.clear();
        }
        searchList.addAll(list);
    }

    private boolean isSearchNoEmpty() {
        return !searchList.isEmpty();
    }

    private void favoritesIconVisible() {
        if (menuItemFavorite != null) {
            if (isSearchNoEmpty()) {
                menuItemFavorite.setVisible(true);
            } else {
                menuItemFavorite.setVisible(false);
            }
        }
    }

    /**
     * Init the favorites icon in menu toolbar
     */
    private void iconFavorites() {
        // The menu item is null until onCreateOptionsMenu runs, so earlier calls change nothing.
        if (menuItemFavorite != null) {
            if (content.isFavorites()) {
                menuItemFavorite.setIcon(R.drawable.ic_toolbar_menu_favorites_yes);
            } else {
                menuItemFavorite.setIcon(R.drawable.ic_nav_menu_favorites);
            }
        }
    }

    /**
     * Shows the pager when searchList is not empty, otherwise the empty-list text.
     */
    private void emptySearchList() {
        // Only views that are in the opposite state (VISIBLE or GONE) are switched; a view that is
        // INVISIBLE is left as it is.
        int pgV = binding.pagerContainer.getVisibility();
        int txtV = binding.listIsEmpty.getVisibility();

        if (searchList.isEmpty()) {
            if (pgV == View.VISIBLE) {
                binding.pagerContainer.setVisibility(View.GONE);
            }
            if (txtV == View.GONE) {
                binding.listIsEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            if (txtV == View.VISIBLE) {
                binding.listIsEmpty.setVisibility(View.GONE);
            }
            if (pgV == View.GONE) {
                binding.pagerContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //AdMob banner                                                                               //
    ////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * AdMob ad
     */
    private void adMobAdaptiveBanner() {
        // Same banner setup as the other screens: the ad container from the included layout and
        // this activity's Lifecycle.
        new AdMobAdaptiveBannerObserver(this,
                binding.includeAdContainerVew.adContainerView, getLifecycle()).show();
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //End AdMob banner                                                                           //
    ////////////////////////////////////////////////////////////////////////////////////////////////
}
