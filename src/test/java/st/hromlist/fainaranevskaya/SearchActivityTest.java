/*
 * Drives the search screen opened from the main toolbar. A query is submitted, the test waits for
 * the search thread, then reads results from the pager's inner RecyclerView. The tests check that
 * matching across all lists ignores case, punctuation and outer spaces, and that the counter and
 * seek bar follow the results. They also check that the query survives recreation, that no match
 * shows the empty view, and that a favorite marked in search reaches the main screen's favorites
 * list on resume.
 */
package st.hromlist.fainaranevskaya;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import st.hromlist.fainaranevskaya.content.CreateArrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SearchActivityTest extends AppTestBase {

    /**
     * Controller of the search screen opened last, replaced on each openSearch.
     */
    private ActivityController<SearchActivity> search;

    private void openSearch() {
        clickMenu(R.id.toolbar_menu_main_search);
        search = startNext(SearchActivity.class);
    }

    private Toolbar searchToolbar() {
        return search.get().findViewById(R.id.toolbar);
    }

    /** Submits the query and waits for the search thread's results. */
    private void submit(String query) throws InterruptedException {
        SearchView view = (SearchView) searchToolbar().getMenu().findItem(R.id.toolbar_menu_main_search).getActionView();
        view.setQuery(query, true);
        // Polls at most 200 times, 10 ms apart (about two seconds), while the progress bar shows.
        // Each idle delivers results posted to the main thread. A timeout ends the loop quietly,
        // and the assertions that follow catch it.
        for (int i = 0; i < 200 && search.get().findViewById(R.id.progress_bar).getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            idle();
        }
    }

    private ViewPager2 results() {
        return search.get().findViewById(R.id.pager);
    }

    private String result(int position, int id) {
        // Jumping without smooth scroll and idling lets the page bind. Child 0 of ViewPager2 is
        // its RecyclerView, and the holder is null if the page is not bound.
        results().setCurrentItem(position, false);
        idle();
        RecyclerView recycler = (RecyclerView) results().getChildAt(0);
        return ((TextView) recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void searchAllListsIgnoringCaseAndPunctuation() throws Exception {
        startMain();
        openSearch();
        submit("ФАКТ №7,");
        // The title keeps the query as typed, case and comma included.
        assertEquals("ФАКТ №7,", searchToolbar().getTitle().toString());
        assertEquals(1, results().getAdapter().getItemCount());
        assertEquals("Факт №7 из жизни автора.", result(0, R.id.content));
        // The counter is one-based: result 0 shows "1".
        assertEquals("1", result(0, R.id.content_counter));

        submit("  словцо №3 без ");
        // The title is the trimmed query, and the comma in the entry does not block the match.
        assertEquals("словцо №3 без", searchToolbar().getTitle().toString());
        assertEquals("Острое словцо №3, без цензуры!", result(0, R.id.content));

        submit("№21");
        assertEquals(13, results().getAdapter().getItemCount());
        // The seek bar's maximum is the result count minus one, so 13 results give 12.
        assertEquals(12, ((SeekBar) search.get().findViewById(R.id.include_seek_bar)).getMax());
        assertEquals("Острое словцо №21, без цензуры!", result(11, R.id.content));
        assertEquals("Факт №21 из жизни автора.", result(12, R.id.content));
        // Moving the pager to the last result moves the seek bar with it.
        assertEquals(12, ((SeekBar) search.get().findViewById(R.id.include_seek_bar)).getProgress());

        search.recreate();
        idle();
        assertEquals("№21", searchToolbar().getTitle().toString());
        assertEquals(13, results().getAdapter().getItemCount());
    }

    @Test
    public void noMatchShowsTheEmptyList() throws Exception {
        startMain();
        openSearch();
        // A match comes first, so the check shows earlier results being replaced by the empty
        // view.
        submit("Факт №7");
        submit("такого нет");
        assertEquals(View.VISIBLE, search.get().findViewById(R.id.list_is_empty).getVisibility());
        assertEquals(View.GONE, search.get().findViewById(R.id.pager_container).getVisibility());
        // With nothing shown, the favorites action is hidden.
        assertTrue(!searchToolbar().getMenu().findItem(R.id.toolbar_menu_favorites).isVisible());
    }

    @Test
    public void heartInSearchAndTheFavoritesListFollows() throws Exception {
        startMain();
        // Marks the shown entry, so the favorites list opened next has one entry.
        clickMenu(R.id.toolbar_menu_favorites);
        clickDrawer(R.id.nav_favorites);
        openSearch();
        // The main screen is paused while search is on top, as it would be on a device, so its
        // resume triggers the refresh.
        controller.pause();
        submit("факт №7");
        searchToolbar().getMenu().performIdentifierAction(R.id.toolbar_menu_favorites, 0);
        assertTrue(CreateArrays.contentsFacts.get(6).isFavorites());
        search.pause().stop();
        controller.resume();
        // The fact marked in search is appended after the first favorite, at page 1.
        assertEquals(2, pager().getAdapter().getItemCount());
        showPage(1);
        assertEquals("Факт №7 из жизни автора.", shownText());

        // The shown entry unmarked in search: the one now in its place is the one acted on.
        showPage(0);
        openSearch();
        controller.pause();
        submit("цитата №1 из");
        searchToolbar().getMenu().performIdentifierAction(R.id.toolbar_menu_favorites, 0);
        search.pause().stop();
        controller.resume();
        // The first favorite, unmarked in search, is gone, and fact 7 has moved into page 0.
        assertEquals("Факт №7 из жизни автора.", shownText());
        clickMenu(R.id.toolbar_menu_favorites);
        // The heart acted on fact 7, the seventh facts entry.
        assertTrue(!CreateArrays.contentsFacts.get(6).isFavorites());
    }
}
