/*
 * Builds the settings screen from R.xml.settings and keeps the app-wide values held in static
 * MainActivity fields in step with it. The night-mode list applies a theme change through
 * GeneralMethods. The notification checkbox flips MainActivity.notificationShow and either cancels
 * notifications or starts them through MyNotification. The notification-time row opens a 24-hour
 * MaterialTimePicker, and a confirmed time goes through setNotificationTime, which updates the
 * shared fields, the row summary, the notification service and default preferences storage.
 */
package st.hromlist.fainaranevskaya.fragment;

import android.os.Bundle;

import androidx.preference.CheckBoxPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;

import st.hromlist.fainaranevskaya.MainActivity;
import st.hromlist.fainaranevskaya.R;
import st.hromlist.fainaranevskaya.myclass.GeneralMethods;
import st.hromlist.fainaranevskaya.myclass.Storage;
import st.hromlist.fainaranevskaya.notification.MyNotification;

import static st.hromlist.fainaranevskaya.myclass.S.*;

public class SettingsFragment extends PreferenceFragmentCompat {

    /**
     * Kept as a field because setNotificationTime, called later from the picker callback,
     * refreshes this row's summary.
     */
    private Preference notificationTime;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

        setPreferencesFromResource(R.xml.settings, rootKey);

        ListPreference nightMode = findPreference(KEY_SETTINGS_NIGHT_MODE);
        Preference.OnPreferenceChangeListener changeNightMode = (preference, newValue) -> {
            // Only a different value is applied, so choosing the current mode again does not reset
            // the theme; returning true lets the preference store newValue.
            if (!newValue.toString().equals(MainActivity.nightMode)) {
                MainActivity.nightMode = newValue.toString();
                GeneralMethods.setNightMode(requireActivity());
            }
            return true;
        };
        if (nightMode != null) {
            nightMode.setNegativeButtonText(R.string.dialog_cancel);
            nightMode.setOnPreferenceChangeListener(changeNightMode);
        }

        CheckBoxPreference notificationShow = findPreference(KEY_SETTINGS_NOTIFICATION_SHOW);
        Preference.OnPreferenceChangeListener changeNotificationShow = (preference, newValue) -> {
            // Flips the shared flag instead of reading newValue, so this relies on
            // MainActivity.notificationShow matching the checkbox before the click; when it was
            // on, the alarm is cancelled, otherwise the service is started.
            if (MainActivity.notificationShow) {
                MainActivity.notificationShow = false;
                MyNotification.cancelAlarm(requireActivity().getApplicationContext());
            } else {
                MainActivity.notificationShow = true;
                MyNotification.startNotifyService(requireActivity().getApplicationContext());
            }
            return true;
        };
        if (notificationShow != null) {
            notificationShow.setOnPreferenceChangeListener(changeNotificationShow);
        }

        notificationTime = findPreference("KEY_SETTINGS_NOTIFICATION_TIME");
        Preference.OnPreferenceClickListener clickNotificationTime = preference -> {
            // The picker opens on the currently stored hour and minute, in keyboard input mode.
            MaterialTimePicker timePicker = new MaterialTimePicker.Builder()
                    .setTitleText(getString(R.string.dialog_time_picker_title))
                    .setTimeFormat(TimeFormat.CLOCK_24H)
                    .setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD)
                    .setHour(MainActivity.notificationTimeHour)
                    .setMinute(MainActivity.notificationTimeMinutes)
                    .build();
            timePicker.show(getParentFragmentManager(), TAG_DIALOG_TIME_PICKER);
            // Only a click on the positive button reaches setNotificationTime; dismissing the
            // picker leaves every value unchanged.
            timePicker.addOnPositiveButtonClickListener(v -> setNotificationTime(timePicker));
            return true;
        };
        if (notificationTime != null) {
            // The summary is set at creation so the row shows the current time, for example 07:05,
            // before any change is made.
            notificationTime.setSummary(summaryNotificationTime());
            notificationTime.setOnPreferenceClickListener(clickNotificationTime);
        }

        // Re-attach the listener to a picker restored after a configuration change
        MaterialTimePicker timePicker = (MaterialTimePicker) getParentFragmentManager().findFragmentByTag(TAG_DIALOG_TIME_PICKER);
        if (timePicker != null) {
            // Clearing before adding leaves exactly one positive-button listener, bound to this
            // fragment instance, however the picker was restored.
            timePicker.clearOnPositiveButtonClickListeners();
            timePicker.addOnPositiveButtonClickListener(v -> setNotificationTime(timePicker));
        }
    }

    private void setNotificationTime(MaterialTimePicker timePicker) {
        int hour = timePicker.getHour();
        int minute = timePicker.getMinute();
        // Confirming the time that is already set does nothing, so the service is not restarted
        // and nothing is rewritten.
        if (MainActivity.notificationTimeHour != hour || MainActivity.notificationTimeMinutes != minute) {
            // The shared fields are set first because summaryNotificationTime reads them to build
            // the new summary.
            MainActivity.notificationTimeHour = hour;
            MainActivity.notificationTimeMinutes = minute;
            notificationTime.setSummary(summaryNotificationTime());
            MyNotification.startNotifyService(requireActivity().getApplicationContext());
            // Hour and minute are stored under separate keys, each in its own asynchronous edit.
            Storage.getPreferencesDefault(requireActivity()).edit().putInt(KEY_STORAGE_NOTIFICATION_TIME_HOUR, hour).apply();
            Storage.getPreferencesDefault(requireActivity()).edit().putInt(KEY_STORAGE_NOTIFICATION_TIME_MINUTES, minute).apply();
        }
    }

    private String summaryNotificationTime() {
        // Pads each part below 10 with a leading zero: hour 7 and minute 5 give 07:05, and hour 18
        // and minute 30 give 18:30.
        return (MainActivity.notificationTimeHour < 10
                ? "0" + MainActivity.notificationTimeHour
                : String.valueOf(MainActivity.notificationTimeHour))
                + ":" +
                (MainActivity.notificationTimeMinutes < 10
                        ? "0" + MainActivity.notificationTimeMinutes
                        : String.valueOf(MainActivity.notificationTimeMinutes));
    }

}
