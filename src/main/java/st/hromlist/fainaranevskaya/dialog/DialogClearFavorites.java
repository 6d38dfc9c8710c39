/*
 * Asks the user to confirm clearing favorites and reports a yes to the host activity through
 * ClearFavoritesListener, which onAttach takes from the context. Cancel simply dismisses the
 * dialog.
 */
package st.hromlist.fainaranevskaya.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import st.hromlist.fainaranevskaya.R;

public class DialogClearFavorites extends DialogFragment {
    /**
     * Assigned in onAttach, which runs before onCreateDialog, so the positive button has a
     * listener to call.
     */
    private ClearFavoritesListener clearFavoritesListener;

    // интерфейс обрабатывает нажатие "Да" в диалоге с вопросом об удалении избранного
    public interface ClearFavoritesListener {
        void clearFavoritesClicked();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new MaterialAlertDialogBuilder(requireActivity())
                .setTitle(getString(R.string.dialog_clear_favorites))
                .setPositiveButton(getString(R.string.dialog_yes), (dialog, which) -> clearFavoritesListener.clearFavoritesClicked())
                .setNegativeButton(getString(R.string.dialog_cancel), null)
                .create();
    }

    // интерфейс обеспечивае взаимодействие активности и диалога
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // The host context must implement the interface. Otherwise the cast fails and is
            // rethrown with a message naming the context.
            clearFavoritesListener = (ClearFavoritesListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() +
                    " must implement ClearFavoritesListener");
        }
    }
}
