/*
 * Lets the user pick one of three feedback kinds and, on send, passes the matching recipient and
 * body strings to GeneralMethods.sendMail. The selected index lives in choice, which survives
 * recreation through the saved state bundle.
 */
package st.hromlist.fainaranevskaya.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import st.hromlist.fainaranevskaya.R;
import st.hromlist.fainaranevskaya.myclass.GeneralMethods;

import static st.hromlist.fainaranevskaya.myclass.S.*;

public class DialogMail extends DialogFragment {
    /**
     * Index into dialog_send_feedback_array. It starts at 0, matching the item checked initially,
     * and is updated on each tap.
     */
    private int choice;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Restores the last tapped index after recreation, so send uses it even without a new tap.
        if (savedInstanceState != null) choice = savedInstanceState.getInt(KEY_MAIL_CHOICE);

        return new MaterialAlertDialogBuilder(requireActivity())
                .setTitle(R.string.nav_menu_send_feedback)
                .setSingleChoiceItems(R.array.dialog_send_feedback_array, 0, (dialog, which) -> choice = which)
                .setPositiveButton(getString(R.string.dialog_send), (dialog, which) -> onDialogPositiveClick())
                .setNegativeButton(getString(R.string.dialog_cancel), null)
                .create();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_MAIL_CHOICE, choice);
    }

    public void onDialogPositiveClick() {
        String to = null;
        String mailText = null;
        // Index 0 selects the thank strings, 1 the idea strings, and 2 the mail_name_bag and
        // mail_exception strings. This order has to follow the order of
        // dialog_send_feedback_array.
        switch (choice) {
            case 0:
                to = getString(R.string.mail_name_thank);
                mailText = getString(R.string.mail_thank);
                break;
            case 1:
                to = getString(R.string.mail_name_idea);
                mailText = getString(R.string.mail_idea);
                break;
            case 2:
                to = getString(R.string.mail_name_bag);
                mailText = getString(R.string.mail_exception);
                break;
        }
        GeneralMethods.sendMail(requireActivity(), to, mailText);
    }
}
