/*
 * Tests app helpers directly rather than through screens. It covers the band table from main to
 * secondary text size, list positions stored as entry text per preference key, search text
 * normalization, the favorites JSON file and the night mode values. The helpers read and write
 * static fields of MainActivity and CreateArrays, so each test sets those fields before calling.
 */
package st.hromlist.fainaranevskaya;

import androidx.appcompat.app.AppCompatDelegate;

import org.junit.Test;

import java.util.ArrayList;

import st.hromlist.fainaranevskaya.content.Content;
import st.hromlist.fainaranevskaya.content.CreateArrays;
import st.hromlist.fainaranevskaya.lifecylce.ViewModelSearch;
import st.hromlist.fainaranevskaya.myclass.GeneralMethods;
import st.hromlist.fainaranevskaya.myclass.JSONHelper;
import st.hromlist.fainaranevskaya.myclass.Storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules that the jobs rest on, one part at a time. */
public class RulesTest extends AppTestBase {

    @Test
    public void secondaryTextSizeBands() {
        // Pairs of main size and expected secondary size, taken at band edges. For example 14 to
        // 16 give 12 and 20 to 22 give 16.
        int[][] sizes = {{12, 10}, {14, 12}, {15, 12}, {16, 12}, {20, 16}, {21, 16}, {22, 16}, {26, 20},
                {27, 20}, {32, 24}, {33, 24}, {38, 28}, {39, 28}, {44, 32}, {45, 32}, {50, 36}};
        for (int[] size : sizes) {
            MainActivity.fastSettingsTextSize = size[0];
            // No arguments: the call reads MainActivity.fastSettingsTextSize and writes
            // fastSettingsTextSizeSecondary, so the first field must be set beforehand.
            Storage.fastSettingsTextSizeSecondary();
            assertEquals("size " + size[0], size[1], MainActivity.fastSettingsTextSizeSecondary);
        }
        // A size past the table's top, 51, still gives 36.
        MainActivity.fastSettingsTextSize = 51;
        Storage.fastSettingsTextSizeSecondary();
        assertEquals(36, MainActivity.fastSettingsTextSizeSecondary);
    }

    @Test
    public void positionsAreKeptAsTextUnderEachListsKey() {
        CreateArrays.arrays(app);
        String hard = CreateArrays.contentsHard.get(9).getContent();
        // The entry's text is stored, and loading finds it again by index: the hard entry at index
        // 9 comes back as 9.
        Storage.savePositions(app, hard, "KEY_POSITION_CONTENT_HARD");
        assertEquals(9, Storage.loadPositions(app, "KEY_POSITION_CONTENT_HARD"));
        Storage.savePositions(app, CreateArrays.contentsFacts.get(4).getContent(), "KEY_POSITION_CONTENT_FACTS");
        assertEquals(4, Storage.loadPositions(app, "KEY_POSITION_CONTENT_FACTS"));
        // A key never written loads as 0.
        assertEquals(0, Storage.loadPositions(app, "KEY_POSITION_CONTENT"));

        Storage.savePositions(app, hard, "KEY_POSITION_CONTENT_RANDOM");
        // The random list's key is not written on save, and loading it gives 0.
        assertFalse(preferences().contains("KEY_POSITION_CONTENT_RANDOM"));
        assertEquals(0, Storage.loadPositions(app, "KEY_POSITION_CONTENT_RANDOM"));
        Storage.savePositions(app, "Текст, которого нет", "KEY_POSITION_CONTENT");
        // Text found in no list loads as 0.
        assertEquals(0, Storage.loadPositions(app, "KEY_POSITION_CONTENT"));
        // The pager key holds a plain int, and loadPositions returns it as stored.
        preferences().edit().putInt("KEY_POSITION_PAGER", 3).commit();
        assertEquals(3, Storage.loadPositions(app, "KEY_POSITION_PAGER"));
    }

    @Test
    public void searchTextLosesCasePunctuationAndDoubleSpaces() {
        // Quote marks, comma, parentheses, dash and exclamation go, upper case is lowered, and the
        // gaps the marks leave shrink to single spaces.
        assertEquals("факт №7 из жизни автора", new ViewModelSearch().replaceText("«Факт» №7, ИЗ (жизни) — автора!"));
    }

    @Test
    public void favoritesFileMarksMatchingEntriesOfAllLists() {
        // One hard entry saved marked, one facts entry saved unmarked, and one text that matches
        // no list entry.
        Content hard = new Content("Острое словцо №2, без цензуры!");
        hard.setFavorites(true);
        CreateArrays.favorites.add(hard);
        CreateArrays.favorites.add(new Content("Факт №3 из жизни автора."));
        CreateArrays.favorites.add(new Content("Текст, которого нет"));
        JSONHelper.exportToJSON(app);
        processDeath();

        CreateArrays.arrays(app);
        // After reload the text with no match is dropped, and the two others keep their order.
        assertEquals(2, CreateArrays.favorites.size());
        assertEquals(CreateArrays.contentsHard.get(1), CreateArrays.favorites.get(0));
        assertTrue(CreateArrays.contentsHard.get(1).isFavorites());
        assertEquals(CreateArrays.contentsFacts.get(2), CreateArrays.favorites.get(1));
        // The flag from the file carries over: the facts entry, saved unmarked, stays unmarked
        // although it is in favorites.
        assertFalse(CreateArrays.contentsFacts.get(2).isFavorites());
    }

    @Test
    public void favoritesFileRoundTripAndMissingFile() {
        // No file yet gives null, while a written empty list gives an empty list, so callers must
        // tell the two apart.
        assertNull(JSONHelper.importFromJSON(app));
        JSONHelper.exportToJSON(app);
        assertTrue(JSONHelper.importFromJSON(app).isEmpty());

        // Guillemets, escaped double quotes and a newline must survive the JSON round trip.
        Content content = new Content("«Кавычки» и \"знаки\"\nв две строки");
        content.setFavorites(true);
        CreateArrays.favorites.add(content);
        JSONHelper.exportToJSON(app);
        ArrayList<Content> read = JSONHelper.importFromJSON(app);
        assertEquals(1, read.size());
        assertEquals(content.getContent(), read.get(0).getContent());
        assertTrue(read.get(0).isFavorites());
    }

    @Test
    public void nightModeValues() {
        String[] values = {"system", "day", "night", "battery"};
        // Listed in the same order as values, so index i pairs a setting with its mode.
        int[] modes = {AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.MODE_NIGHT_NO,
                AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY};
        for (int i = 0; i < values.length; i++) {
            MainActivity.nightMode = values[i];
            GeneralMethods.setNightMode(app);
            // The value is the assertion message, so a failure names the setting.
            assertEquals(values[i], modes[i], AppCompatDelegate.getDefaultNightMode());
        }
    }
}
