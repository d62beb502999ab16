package com.fenbevio.iskilibrary.custom.view;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.fenbevio.iskilibrary.helper.HelperModule;

/**
 * A dialog holding only a spinning progress bar, shown while work runs in the background. The
 * caller decides whether it can be cancelled and dismisses it when the work is done.
 */
public class ProgressDialogFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // requireContext throws when the fragment is not attached, and onCreateDialog only runs
        // while it is.
        ProgressBar progressBar = new ProgressBar(requireContext());
        progressBar.setIndeterminate(true);
        // 24 dp converted to pixels for the screen's density, e.g. 72 px at density 3.
        int padding = HelperModule.getPxFromDp(24);
        progressBar.setPadding(padding, padding, padding, padding);
        // The dialog has no title or buttons, so only the caller's dismiss or a cancel closes it.
        return new AlertDialog.Builder(requireContext())
                .setView(progressBar)
                .create();
    }
}
