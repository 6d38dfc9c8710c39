/*
 * Opens settings from the main drawer and works each preference. Night mode applies at once,
 * updates its summary and is read back after a main restart. The notification checkbox removes and
 * restores the single alarm. The time entry goes through the Material time picker, reschedules the
 * alarm and is read back after a restart. The privacy policy opens with its text and an ad view,
 * and the up arrows finish both screens.
 */
package st.hromlist.fainaranevskaya;

import android.app.AlarmManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.CheckBoxPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.google.android.gms.ads.AdView;
import com.google.android.material.timepicker.MaterialTimePicker;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import st.hromlist.fainaranevskaya.fragment.SettingsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends AppTestBase {

    private ActivityController<SettingsActivity> settingsController;
    private SettingsActivity settings;
    private SettingsFragment fragment;

    private void openSettings() {
        startMain();
        clickDrawer(R.id.nav_settings);
        settingsController = startNext(SettingsActivity.class);
        showSettings();
    }

    /** The settings screen now shown: a night mode change recreates it. */
    private void showSettings() {
        idle();
        settings = settingsController.get();
        // The fragment is looked up in the current activity, so references held from before a
        // recreation are replaced.
        fragment = (SettingsFragment) settings.getSupportFragmentManager().findFragmentById(R.id.setting_fragment_container);
    }

    @Test
    public void nightModeAppliesAtOnceAndIsKept() {
        openSettings();
        chooseNightMode("night");
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The summary shows the entry label for the value, not the raw "night".
        assertEquals("Ночной", fragment.findPreference("KEY_SETTINGS_NiGHT_MODE").getSummary().toString());
        restartMain();
        // The chosen value is stored and read back into MainActivity.nightMode on restart.
        assertEquals("night", MainActivity.nightMode);
    }

    private void chooseNightMode(String value) {
        // The key must match character for character, mixed case included.
        ListPreference nightMode = fragment.findPreference("KEY_SETTINGS_NiGHT_MODE");
        // What the list dialog does with the chosen entry.
        if (nightMode.callChangeListener(value)) nightMode.setValue(value);
        // Night mode recreates the screen, so settings and fragment must be fetched again.
        showSettings();
    }

    @Test
    public void notificationSwitchCancelsAndSchedulesTheAlarm() {
        openSettings();
        CheckBoxPreference show = fragment.findPreference("KEY_SETTINGS_NOTIFICATION_SHOW");
        // The box starts checked, so one click turns it off and removes the alarm.
        show.performClick();
        assertFalse(show.isChecked());
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        // A restart must not schedule the alarm again while it is switched off.
        restartMain();
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());

        show.performClick();
        // Checking again must leave exactly one alarm.
        NotificationTest.onlyAlarm(app);
    }

    @Test
    public void timeEntryPicksSavesAndReschedules() {
        openSettings();
        Preference time = fragment.findPreference("KEY_SETTINGS_NOTIFICATION_TIME");
        // Default time, matching the noon alarm.
        assertEquals("12:00", time.getSummary().toString());
        time.performClick();
        idle();
        MaterialTimePicker picker = (MaterialTimePicker) settings.getSupportFragmentManager().findFragmentByTag("TAG_DIALOG_TIME_PICKER");
        View view = picker.getDialog().getWindow().getDecorView();
        // The ids name text input layouts, so type walks down to the EditText inside.
        type(view.findViewById(com.google.android.material.R.id.material_hour_text_input), "7");
        type(view.findViewById(com.google.android.material.R.id.material_minute_text_input), "5");
        view.findViewById(com.google.android.material.R.id.material_timepicker_ok_button).performClick();
        idle();

        // Hour and minute are shown with two digits: 7 and 5 give "07:05".
        assertEquals("07:05", time.getSummary().toString());
        // The alarm moves to the next 07:05 within a day.
        NotificationTest.assertAt(NotificationTest.onlyAlarm(app), 7, 5);
        restartMain();
        assertEquals(7, MainActivity.notificationTimeHour);
        assertEquals(5, MainActivity.notificationTimeMinutes);
    }

    private static void type(View field, String text) {
        // Depth-first: every EditText under the field gets the text, and views that are neither
        // are skipped.
        if (field instanceof EditText) {
            ((EditText) field).setText(text);
        } else if (field instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) field).getChildCount(); i++) type(((ViewGroup) field).getChildAt(i), text);
        }
    }

    @Test
    public void privacyPolicyAndTheUpArrows() {
        openSettings();
        // Picked by position: the fourth entry on the screen must be the privacy policy.
        fragment.getPreferenceScreen().getPreference(3).performClick();
        PrivacyPolicyActivity policy = startNext(PrivacyPolicyActivity.class).get();
        String text = ((TextView) policy.findViewById(R.id.text_privacy_policy)).getText().toString();
        assertTrue(text, text.startsWith("Разработчик приложения «Цитаты и факты» не собирает"));
        // The ad container's first child must be the banner view.
        assertTrue(((ViewGroup) policy.findViewById(R.id.include_ad_container_vew)).getChildAt(0) instanceof AdView);

        // The home arrow finishes the policy screen first, then the settings screen.
        shadowOf(policy).clickMenuItem(android.R.id.home);
        assertTrue(policy.isFinishing());
        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertTrue(settings.isFinishing());
    }
}
