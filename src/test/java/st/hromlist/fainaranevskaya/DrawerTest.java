/*
 * Drives the drawer's other entries and the two prompts that return at start, and checks what each
 * one starts, stores or shows. Time is moved by writing past start times into the preferences and
 * calling restartMain, which clears static state but keeps preferences; each prompt then shows or
 * not from the time under its own key. Outgoing mails and pages are read back with
 * nextStartedActivity.
 */
package st.hromlist.fainaranevskaya;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The drawer's entries beside the lists, and the prompts that come back at start. */
public class DrawerTest extends AppTestBase {

    /**
     * Prefix of a store page address; a package name follows it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    @Test
    public void rateUnderFourStarsMailsTheRatingAndReview() {
        startMain();
        clickDrawer(R.id.nav_rate_app);
        AlertDialog dialog = latestDialog();
        TextInputLayout review = dialog.findViewById(R.id.text_field);
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(3);
        // Three stars, below four, bring up the review field.
        assertEquals(View.VISIBLE, review.getVisibility());
        review.getEditText().setText("Больше цитат");
        click(dialog, BUTTON_POSITIVE);

        // The mail's text ends with the rating and the review typed above, each on its own line.
        Intent mail = nextStartedActivity();
        assertEquals("Цитаты и факты: отзыв", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith("Оценка: 3\nОтзыв: Больше цитат\n"));
    }

    @Test
    public void rateFromFourStarsOpensTheStoreAndStopsThePrompt() {
        startMain();
        clickDrawer(R.id.nav_rate_app);
        AlertDialog dialog = latestDialog();
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(4);
        // From four stars the review field is hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.text_field).getVisibility());
        click(dialog, BUTTON_POSITIVE);

        assertEquals(STORE + "st.hromlist.fainaranevskaya", nextStartedActivity().getDataString());
        // Sending from four stars turns the rating prompt off, stored as false under
        // KEY_STORAGE_RATE_APP_SHOW.
        assertFalse(preferences().getBoolean("KEY_STORAGE_RATE_APP_SHOW", true));
        preferences().edit().putLong("KEY_STORAGE_RATE_APP_START_TIME", daysAgo(30)).commit();
        restartMain();
        // The one shown dialog is the rating dialog opened above: the restart brings none, though
        // the start lies 30 days back, past the 14-day wait.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void ratePromptComesFourteenDaysAfterTheFirstStartOrTheLastReminder() {
        startMain();
        long first = preferences().getLong("KEY_STORAGE_RATE_APP_START_TIME", 0);
        // The first start stores its own time as the start of the wait, so it lies within the last
        // day.
        assertTrue(first > daysAgo(1));
        preferences().edit().putLong("KEY_STORAGE_RATE_APP_START_TIME", daysAgo(13)).commit();
        restartMain();
        // At 13 days the wait is not over and no dialog shows.
        assertNull(ShadowDialog.getLatestDialog());

        preferences().edit().putLong("KEY_STORAGE_RATE_APP_START_TIME", daysAgo(14)).commit();
        restartMain();
        assertNotNull(latestDialog().findViewById(R.id.rating_bar));
        click(latestDialog(), BUTTON_NEGATIVE);
        // Declining stores now as the new start, so the next prompt is 14 days away again.
        assertTrue(preferences().getLong("KEY_STORAGE_RATE_APP_START_TIME", 0) > daysAgo(1));

        preferences().edit().putLong("KEY_STORAGE_RATE_APP_START_TIME", daysAgo(15)).commit();
        restartMain();
        // Cancelling the dialog resets the start the same way.
        latestDialog().cancel();
        idle();
        assertTrue(preferences().getLong("KEY_STORAGE_RATE_APP_START_TIME", 0) > daysAgo(1));
    }

    @Test
    public void wisdomOfferComesSevenDaysAfterTheFirstStartUntilInstalled() {
        startMain();
        // The offer has its own start key and a 7-day wait: at 6 days no dialog comes.
        preferences().edit().putLong("KEY_STORAGE_ADS_WISDOM_START_TIME", daysAgo(6)).commit();
        restartMain();
        assertNull(ShadowDialog.getLatestDialog());

        preferences().edit().putLong("KEY_STORAGE_ADS_WISDOM_START_TIME", daysAgo(7)).commit();
        restartMain();
        assertNotNull(latestDialog().findViewById(R.id.author_image_container));
        click(latestDialog(), BUTTON_NEGATIVE);
        // Declining restarts the 7-day wait from now.
        assertTrue(preferences().getLong("KEY_STORAGE_ADS_WISDOM_START_TIME", 0) > daysAgo(1));

        preferences().edit().putLong("KEY_STORAGE_ADS_WISDOM_START_TIME", daysAgo(8)).commit();
        restartMain();
        click(latestDialog(), BUTTON_POSITIVE);
        assertEquals(STORE + "st.hromlist.quoteswomen", nextStartedActivity().getDataString());
        // Accepting opens the other app's store page and turns the offer off.
        assertFalse(preferences().getBoolean("KEY_STORAGE_ADS_WISDOM_SHOW", true));
    }

    @Test
    public void wordsOfferInstallsItsOwnAppAndKeepsNoReminder() {
        startMain();
        long start = preferences().getLong("KEY_STORAGE_ADS_WISDOM_START_TIME", 0);
        clickDrawer(R.id.nav_ads_wisdom_east);
        assertEquals("Тёплые слова для близких: новое приложение того же разработчика.",
                ((android.widget.TextView) latestDialog().findViewById(R.id.app_ads_reference)).getText().toString());
        click(latestDialog(), BUTTON_POSITIVE);
        assertEquals(STORE + "st.hromlist.wordslovedone", nextStartedActivity().getDataString());

        clickDrawer(R.id.nav_ads_wisdom_east);
        click(latestDialog(), BUTTON_NEGATIVE);
        // Declining the offer opened from the drawer leaves the timed offer's start and its on
        // flag as they were.
        assertEquals(start, preferences().getLong("KEY_STORAGE_ADS_WISDOM_START_TIME", 0));
        assertTrue(preferences().getBoolean("KEY_STORAGE_ADS_WISDOM_SHOW", true));
    }

    @Test
    public void sendFeedbackMailsTheChosenKind() {
        startMain();
        String[][] expected = {
                {": благодарность", "Спасибо за приложение!"},
                {": идея", "Моя идея: "},
                {": ошибка", "Опишите ошибку: "}};
        // The kinds are items 0 to 2 of the dialog's list; each choice sets the subject's ending
        // and the text after the dashed line, as in expected[choice].
        for (int choice = 0; choice < 3; choice++) {
            clickDrawer(R.id.nav_mail);
            AlertDialog dialog = latestDialog();
            // performItemClick chooses the item as a tap would; the mail is sent by the positive
            // button.
            dialog.getListView().performItemClick(null, choice, choice);
            click(dialog, BUTTON_POSITIVE);
            Intent mail = nextStartedActivity();
            assertEquals("Цитаты и факты" + expected[choice][0], mail.getStringExtra(Intent.EXTRA_SUBJECT));
            assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith("------------------------\n\n" + expected[choice][1]));
        }
    }

    @Test
    public void vkPageShareTheAppAndMyApps() {
        startMain();
        clickDrawer(R.id.nav_vk);
        click(latestDialog(), BUTTON_POSITIVE);
        assertEquals("https://vk.com/id000000000", nextStartedActivity().getDataString());

        clickDrawer(R.id.nav_share_app);
        // Sharing starts a chooser; the send intent inside holds the app's name, a line break and
        // its store page.
        Intent share = nextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Цитаты и факты\n" + STORE + "st.hromlist.fainaranevskaya", share.getStringExtra(Intent.EXTRA_TEXT));

        clickDrawer(R.id.nav_my_app);
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", nextStartedActivity().getDataString());

        // From here Robolectric fails any start whose intent no activity answers, and the app then
        // shows a toast instead.
        shadowOf(app).checkActivities(true);
        clickDrawer(R.id.nav_my_app);
        assertEquals("Приложение не найдено", ShadowToast.getTextOfLatestToast());
    }

    private static long daysAgo(int days) {
        // Now minus whole days in milliseconds: daysAgo(14) is now less 1,209,600,000.
        return System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days);
    }
}
