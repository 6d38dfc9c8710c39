/*
 * Shows a promotional dialog whose layout and target depend on the fragment tag, which is one of
 * two tag constants. Install opens the store page through GeneralMethods.availabilityApp, and for
 * the wisdom tag it also turns off the stored show flag. Remind later stores the current time, for
 * the wisdom tag only, whether it is clicked or implied by the dialog stopping without a click.
 * clickButton links the buttons to onStop, so a click is not followed by a second remind-later
 * write.
 */
package st.hromlist.fainaranevskaya.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import st.hromlist.fainaranevskaya.R;
import st.hromlist.fainaranevskaya.myclass.GeneralMethods;
import st.hromlist.fainaranevskaya.myclass.Storage;

import static st.hromlist.fainaranevskaya.myclass.S.*;

public class DialogADSApp extends DialogFragment {
    /**
     * Set by either button. A value of false at onStop means the user left without choosing.
     */
    private boolean clickButton;

    /**
     * Copied from getTag in onCreateDialog and read again by installApp and remindLater after a
     * click.
     */
    private String tag;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        MaterialAlertDialogBuilder alert = new MaterialAlertDialogBuilder(requireActivity());
        tag = getTag();
        // A tag matching neither case leaves the builder without a custom view, so only the
        // buttons are shown.
        switch (tag) {
            case TAG_DIALOG_WORDS_LOVED_ONE:
                alert.setView(R.layout.dialog_ads_app_words_loved_one);
                break;
            case TAG_DIALOG_MAN_OF_WISDOM:
                alert.setView(R.layout.dialog_ads_app_wisdom_woman);
                break;
        }
        alert.setPositiveButton(R.string.dialog_install_app, (dialog, which) -> {
            clickButton = true;
            installApp();
        }).setNegativeButton(R.string.dialog_remind_later, (dialog, which) -> {
            clickButton = true;
            remindLater();
        });

        return alert.create();
    }

    @Override
    public void onStop() {
        // Any stop without a click, such as leaving the screen, counts as remind later.
        if (!clickButton) remindLater();
        super.onStop();
    }

    /**
     * Метод, который позволяет перейти пользователю в Play Маркет,
     * по соответствующей ссылке инсталлируемого приложения.
     */
    private void installApp() {
        String url = null;
        switch (tag) {
            case TAG_DIALOG_MAN_OF_WISDOM:
                url = "https://play.google.com/store/apps/details?id=st.hromlist.quoteswomen";
                SharedPreferences preferences = Storage.getPreferencesDefault(requireActivity());
                preferences.edit().putBoolean(KEY_STORAGE_ADS_WISDOM_SHOW, false).apply();
                break;
            case TAG_DIALOG_WORDS_LOVED_ONE:
                url = "https://play.google.com/store/apps/details?id=st.hromlist.wordslovedone";
                break;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        GeneralMethods.availabilityApp(requireActivity(), intent);
    }

    private void remindLater() {
        if (tag != null && tag.equals(TAG_DIALOG_MAN_OF_WISDOM)) {
            SharedPreferences preferences = Storage.getPreferencesDefault(requireActivity());
            preferences.edit().
                    putLong(KEY_STORAGE_ADS_WISDOM_START_TIME, GeneralMethods.nowTime())
                    .apply();
        }
    }
}
