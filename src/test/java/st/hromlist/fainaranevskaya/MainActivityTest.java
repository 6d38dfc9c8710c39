/*
 * Walks MainActivity through a user's reading: the pages of each list, the seek bar tied to the
 * pager, favorites, copy, share and error mail, the fast-settings panel, back presses and
 * rotation. Each test starts from a new process through AppTestBase; restartMain shows what lasts
 * in preferences and the favorites file, and rotate what saved state keeps. Expected counts are
 * those of the loaded lists: 370 main entries, 24 facts, 28 hard ones.
 */
package st.hromlist.fainaranevskaya;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.slider.Slider;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import st.hromlist.fainaranevskaya.content.Content;
import st.hromlist.fainaranevskaya.content.CreateArrays;
import st.hromlist.fainaranevskaya.myclass.FastSettings;
import st.hromlist.fainaranevskaya.myclass.JSONHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestBase {

    /**
     * Page 41, the 42nd entry of the main list, used wherever a test moves off the first page.
     */
    private static final String MAIN_42 = "Цитата №42 из основного списка.";
    private static final String FACT_1 = "Факт №1 из жизни автора.";

    @Test
    public void readTheMainList() {
        // A stored text size is read at start and applied to each page's text.
        preferences().edit().putInt("KEY_FAST_SETTINGS_TEXT_SIZE", 25).commit();
        startMain();
        assertEquals("Цитаты", toolbar().getTitle().toString());
        assertEquals(370, pager().getAdapter().getItemCount());
        assertEquals("Цитата №1 из основного списка.", shownText());
        assertEquals("1", shownPage(R.id.content_counter).getText().toString());
        assertEquals(25f, shownPage(R.id.content).getTextSize(), 0.01f);
        // Masking with CENTER keeps only the two centre bits, so the check passes only when both
        // are set, whatever the other bits.
        assertEquals(Gravity.CENTER, shownPage(R.id.content).getGravity() & Gravity.CENTER);
        SeekBar seekBar = activity.findViewById(R.id.include_seek_bar);
        // Seek bar positions are page indexes, so 370 entries give a maximum of 369.
        assertEquals(369, seekBar.getMax());

        // Bar and pager follow each other both ways: progress 41 turns the pager to page 41, and
        // paging to 7 moves the bar to 7.
        seekBar.setProgress(41);
        assertEquals(41, pager().getCurrentItem());
        assertEquals(MAIN_42, shownText());
        pager().setCurrentItem(7, false);
        assertEquals(7, seekBar.getProgress());
    }

    @Test
    public void comeBackToTheShownEntry() {
        startMain();
        showPage(41);
        restartMain();
        // The position is stored as the shown entry's text, not its index, and that entry is shown
        // again after the restart.
        assertEquals(MAIN_42, preferences().getString("KEY_POSITION_CONTENT", null));
        assertEquals(41, pager().getCurrentItem());
        assertEquals(MAIN_42, shownText());
    }

    @Test
    public void switchLists() {
        startMain();
        showPage(41);
        clickDrawer(R.id.nav_content_facts);
        // Leaving the main list stores its shown entry before the facts list takes its place.
        assertEquals(MAIN_42, preferences().getString("KEY_POSITION_CONTENT", null));
        assertEquals("Факты", toolbar().getTitle().toString());
        assertEquals(24, pager().getAdapter().getItemCount());
        assertEquals(FACT_1, shownText());
        assertFalse(((DrawerLayout) activity.findViewById(R.id.drawer)).isDrawerOpen(GravityCompat.START));

        clickDrawer(R.id.nav_content_hard);
        assertEquals("Острые цитаты", toolbar().getTitle().toString());
        assertEquals(28, pager().getAdapter().getItemCount());

        clickDrawer(R.id.nav_random_wisdom);
        assertEquals("Случайные", toolbar().getTitle().toString());
        // Content has no equals of its own, so the set counts distinct objects: three different
        // entries, each the same object as one in contentsFull.
        Set<Content> random = new HashSet<>(CreateArrays.random);
        assertEquals(3, random.size());
        assertTrue(CreateArrays.contentsFull.containsAll(random));
        clickDrawer(R.id.nav_random_wisdom);
        assertNotEquals(random, new HashSet<>(CreateArrays.random));

        clickDrawer(R.id.nav_content);
        // Back on the main list, its stored entry puts the pager on page 41 again.
        assertEquals(41, pager().getCurrentItem());
    }

    @Test
    public void favoritesListWhenEmptyAndWhenMarked() {
        startMain();
        clickDrawer(R.id.nav_favorites);
        // With no favorites the list does not open: a toast shows and the title stays on the main
        // list.
        assertEquals("В избранном пусто", ShadowToast.getTextOfLatestToast());
        assertEquals("Цитаты", toolbar().getTitle().toString());

        showPage(41);
        clickMenu(R.id.toolbar_menu_favorites);
        clickDrawer(R.id.nav_favorites);
        assertEquals("Избранное", toolbar().getTitle().toString());
        assertEquals(MAIN_42, shownText());
    }

    @Test
    public void markAndUnmarkFavorites() {
        startMain();
        clickMenu(R.id.toolbar_menu_favorites);
        assertEquals(R.drawable.ic_toolbar_menu_favorites_yes, favoriteIcon());
        clickMenu(R.id.toolbar_menu_favorites);
        assertEquals(R.drawable.ic_nav_menu_favorites, favoriteIcon());
        // A third tap marks entry 1 of the main list again; entry 1 of the facts is marked next,
        // so two are stored.
        clickMenu(R.id.toolbar_menu_favorites);

        clickDrawer(R.id.nav_content_facts);
        assertEquals(R.drawable.ic_nav_menu_favorites, favoriteIcon());
        clickMenu(R.id.toolbar_menu_favorites);
        assertEquals(R.drawable.ic_toolbar_menu_favorites_yes, favoriteIcon());
        restartMain();

        // The favorites file holds both after the restart, and the shown main entry's icon is
        // still marked.
        assertEquals(2, JSONHelper.importFromJSON(app).size());
        assertEquals(R.drawable.ic_toolbar_menu_favorites_yes, favoriteIcon());
        clickDrawer(R.id.nav_favorites);
        assertEquals(2, pager().getAdapter().getItemCount());
        // Favorites keep the order in which they were marked: the main entry first, the fact
        // second.
        assertEquals("Цитата №1 из основного списка.", shownText());
        showPage(1);
        assertEquals(FACT_1, shownText());
        assertEquals(R.drawable.ic_toolbar_menu_favorites_yes, favoriteIcon());
    }

    private int favoriteIcon() {
        // Robolectric records which drawable resource the menu icon was made from, which tells the
        // marked icon from the unmarked one.
        return shadowOf(toolbar().getMenu().findItem(R.id.toolbar_menu_favorites).getIcon()).getCreatedFromResId();
    }

    @Test
    public void clearFavorites() {
        startMain();
        clickMenu(R.id.toolbar_menu_clear_favorites);
        assertEquals("В избранном пусто", ShadowToast.getTextOfLatestToast());
        // Clearing an empty favorites list only shows a toast and asks nothing.
        assertNull(ShadowDialog.getLatestDialog());

        clickMenu(R.id.toolbar_menu_favorites);
        clickDrawer(R.id.nav_favorites);
        clickMenu(R.id.toolbar_menu_clear_favorites);
        // With favorites present a confirm dialog comes; yes empties the list in memory and in the
        // file, and returns to the main list.
        click(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(CreateArrays.favorites.isEmpty());
        assertTrue(JSONHelper.importFromJSON(app).isEmpty());
        assertEquals("Избранное очищено", ShadowToast.getTextOfLatestToast());
        assertEquals("Цитаты", toolbar().getTitle().toString());
        assertEquals(R.drawable.ic_nav_menu_favorites, favoriteIcon());
    }

    /**
     * The copied and shared text: the entry, a blank line, the author's signature, a blank line
     * and the app's store page.
     */
    private static final String COPY = MAIN_42 + "\n\n— Автор цитат\n\nhttps://play.google.com/store/apps/details?id=st.hromlist.fainaranevskaya";

    @Test
    public void copyAndShareAnEntry() {
        startMain();
        showPage(41);
        clickMenu(R.id.toolbar_menu_content_copy);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(COPY, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Цитата скопирована", ShadowToast.getTextOfLatestToast());

        clickMenu(R.id.toolbar_menu_content_share);
        Intent chooser = nextStartedActivity();
        // Sharing goes through a chooser wrapping a plain ACTION_SEND with the same text as the
        // copy.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(COPY, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void reportAnErrorInAnEntry() {
        startMain();
        showPage(41);
        clickMenu(R.id.toolbar_menu_exception_wisdom);
        Intent mail = nextStartedActivity();
        // The address sits in the intent's selector as a mailto URI.
        assertEquals("mailto:feedback@developer.example", mail.getSelector().getDataString());
        assertEquals("Цитаты и факты: ошибка", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.startsWith("Устройство: "));
        assertTrue(body, body.contains("Версия Android: "));
        // The body starts with device and Android details and ends with the entry, its signature
        // on the next line, and the prompt for the error.
        assertTrue(body, body.endsWith(MAIN_42 + "\n— Автор цитат\n\nОпишите ошибку: "));
    }

    @Test
    public void fastSettings() {
        startMain();
        clickMenu(R.id.toolbar_menu_fast_settings);
        assertTrue(FastSettings.isShow);
        Slider size = activity.findViewById(R.id.slider_text_size);
        // Sliders apply at once to the shown page: size 30, padding 48 read on the left, and
        // gravity value 0 aligns left.
        size.setValue(30);
        ((Slider) activity.findViewById(R.id.slider_text_padding)).setValue(48);
        ((Slider) activity.findViewById(R.id.slider_text_gravity)).setValue(0);
        assertEquals(30f, shownPage(R.id.content).getTextSize(), 0.01f);
        assertEquals(48, shownPage(R.id.content).getPaddingLeft());
        assertEquals(Gravity.LEFT, shownPage(R.id.content).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

        activity.onBackPressed();
        assertFalse(FastSettings.isShow);
        assertFalse(activity.isFinishing());
        // The panel's values are stored, so they last into a new process.
        restartMain();
        assertEquals(30f, shownPage(R.id.content).getTextSize(), 0.01f);
        assertEquals(48, shownPage(R.id.content).getPaddingLeft());

        clickMenu(R.id.toolbar_menu_fast_settings);
        activity.findViewById(R.id.fast_settings_reset).performClick();
        assertEquals("Настройки текста сброшены", ShadowToast.getTextOfLatestToast());
        // Reset restores the defaults: size 20, padding 16 and centred text.
        assertEquals(20f, shownPage(R.id.content).getTextSize(), 0.01f);
        assertEquals(16, shownPage(R.id.content).getPaddingLeft());
        assertEquals(Gravity.CENTER, shownPage(R.id.content).getGravity() & Gravity.CENTER);
        activity.findViewById(R.id.fast_settings_container_close).performClick();
        assertFalse(FastSettings.isShow);
    }

    @Test
    public void backClosesTheDrawerThenThePanelThenLeaves() {
        startMain();
        DrawerLayout drawer = activity.findViewById(R.id.drawer);
        drawer.openDrawer(GravityCompat.START, false);
        clickMenu(R.id.toolbar_menu_fast_settings);
        activity.onBackPressed();
        // Advancing the clock a second and drawing the window let the drawer's closing run to its
        // end before its state is checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View root = drawer.getRootView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        idle();
        // Back closes the drawer first and leaves the open panel; the next back closes the panel,
        // and only the third finishes the screen.
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertTrue(FastSettings.isShow);
        activity.onBackPressed();
        assertFalse(FastSettings.isShow);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rotationKeepsTheListThePageAndThePanel() {
        startMain();
        clickDrawer(R.id.nav_content_hard);
        showPage(5);
        clickMenu(R.id.toolbar_menu_fast_settings);
        // After rotation the hard list, page 5 with its 6th entry, and the open panel come back
        // from saved state.
        rotate();
        assertEquals("Острые цитаты", toolbar().getTitle().toString());
        assertEquals(5, pager().getCurrentItem());
        assertEquals("Острое словцо №6, без цензуры!", shownText());
        assertTrue(FastSettings.isShow);

        clickDrawer(R.id.nav_random_wisdom);
        showPage(2);
        String random = shownText();
        rotate();
        // The random list is not drawn again on rotation: the same entry shows on page 2.
        assertEquals(random, shownText());
    }
}
