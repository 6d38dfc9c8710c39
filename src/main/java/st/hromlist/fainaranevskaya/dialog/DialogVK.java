/*
 * Shows a dialog inviting the user to visit a VK page. The positive button builds an ACTION_VIEW
 * intent for the page address and hands it to GeneralMethods.availabilityApp, while cancel only
 * dismisses the dialog.
 */
package st.hromlist.fainaranevskaya.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import st.hromlist.fainaranevskaya.R;
import st.hromlist.fainaranevskaya.myclass.GeneralMethods;

public class DialogVK extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new MaterialAlertDialogBuilder(requireActivity())
                .setTitle(R.string.nav_menu_vk)
                .setMessage(R.string.dialog_message_vk)
                .setPositiveButton(getString(R.string.dialog_to_page), (dialog, which) -> {
                    // The address is fixed in code, so changing the target page means editing this
                    // string.
                    String url = "https://vk.com/id000000000";
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    GeneralMethods.availabilityApp(requireActivity(), intent);
                })
                .setNegativeButton(getString(R.string.dialog_cancel), null)
                .create();
    }
}
