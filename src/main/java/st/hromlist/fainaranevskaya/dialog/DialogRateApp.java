/*
 * Asks for a star rating and routes it. Below 4 stars the positive button mails a feedback text
 * built from the rating and the typed review; at 4 or more it opens the store rating through
 * GeneralMethods.rateApp and stores false for the show flag. The review field is shown only for
 * low ratings, by ratingBarChangeListener. Remind later stores the current time in preferences,
 * whether it is clicked or implied when the dialog stops without a click. Rating and review
 * survive recreation through the saved state bundle.
 */
package st.hromlist.fainaranevskaya.dialog;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import st.hromlist.fainaranevskaya.R;
import st.hromlist.fainaranevskaya.databinding.DialogRateAppBinding;
import st.hromlist.fainaranevskaya.myclass.GeneralMethods;
import st.hromlist.fainaranevskaya.myclass.Storage;

import static st.hromlist.fainaranevskaya.myclass.S.*;

public class DialogRateApp extends DialogFragment {
    /**
     * Created in onCreateDialog and cleared in onDestroy. onSaveInstanceState and the listeners
     * read it in between.
     */
    private DialogRateAppBinding binding;

    /**
     * True once either button is clicked, so onStop does not also record a remind-later time.
     */
    private boolean choice;
    private final String SELECT_RATING = "SELECT_RATING";
    private final String REVIEW = "REVIEW";


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        MaterialAlertDialogBuilder alert = new MaterialAlertDialogBuilder(requireActivity());

        binding = DialogRateAppBinding.inflate(getLayoutInflater());
        binding.ratingBar.setOnRatingBarChangeListener(ratingBarChangeListener);

        if (savedInstanceState != null) {
            // The listener is attached first, so restoring the rating also updates the review
            // field's visibility through it.
            binding.ratingBar.setRating(savedInstanceState.getFloat(SELECT_RATING));
            // An empty or absent review is not applied. onSaveInstanceState stores the review only
            // when it is non-empty.
            String review = savedInstanceState.getString(REVIEW, "");
            if (!review.equals("")) binding.textField.getEditText().setText(review);
        }

        alert.setView(binding.getRoot()).setPositiveButton(R.string.dialog_rate_app, (dialog, which) -> {
            choice = true;
            // Example: 3.5 stars mails feedback, while 4.0 opens the store.
            if (binding.ratingBar.getRating() < 4) {
                String name = getString(R.string.dialog_rate_app_mail_name);
                String text = feedbackMail();
                GeneralMethods.sendMail(requireActivity(), name, text);
            } else {
                rateApp();
            }
        }).setNegativeButton(R.string.dialog_remind_later, (dialog, which) -> {
            choice = true;
            remindLater();
        });

        return alert.create();
    }

    @Override
    public void onStop() {
        if (!choice) remindLater();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putFloat(SELECT_RATING, binding.ratingBar.getRating());
        String review = binding.textField.getEditText().getText().toString();
        if (!review.equals("")) outState.putString(REVIEW, review);
    }

    private final RatingBar.OnRatingBarChangeListener ratingBarChangeListener = (ratingBar, rating, fromUser) -> {
        // Uses the same threshold as the positive button. Below 4 shows the review field; 4 or
        // more hides it and removes its space.
        if (rating < 4) {
            binding.textField.setVisibility(View.VISIBLE);
        } else {
            binding.textField.setVisibility(View.GONE);
        }
    };

    /**
     * Метод для запуска приложения Play Market и оценки приложения пользователем.
     */
    private void rateApp() {
        GeneralMethods.rateApp(requireActivity());
        SharedPreferences preferences = Storage.getPreferencesDefault(requireActivity());
        preferences.edit().putBoolean(KEY_STORAGE_RATE_APP_SHOW, false).apply();
    }

    private void remindLater() {
        SharedPreferences preferences = Storage.getPreferencesDefault(requireActivity());
        preferences.edit().putLong(KEY_STORAGE_RATE_APP_START_TIME, GeneralMethods.nowTime()).apply();
    }

    private String feedbackMail() {
        StringBuilder feedback = new StringBuilder();
        feedback.append(getString(R.string.dialog_rate_app_mail_rating));
        // The rating is truncated to an int, so 3.5 stars appears as 3 in the mail.
        feedback.append((int) binding.ratingBar.getRating()).append("\n");
        feedback.append(getString(R.string.dialog_rate_app_mail_feedback));
        feedback.append(binding.textField.getEditText().getText()).append("\n");

        return feedback.toString();
    }
}
