/*
 * Shows an indeterminate, non-cancelable progress dialog with a caller's message. newInstance
 * stores the message in the arguments under argument_message, and onCreateDialog reads it back, so
 * instances must come from newInstance.
 */
package com.selvevan.zoe.ui.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import com.selvevan.zoe.ui.dialog.base.ZoeDialog;

public final class ProgressDialogFragment extends ZoeDialog {

    public static ProgressDialogFragment newInstance(String message) {
        ProgressDialogFragment dialog = new ProgressDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString("argument_message", message);
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());

        Bundle arguments = getArguments();
        String message = arguments != null ? arguments.getString("argument_message") : null;

        // If the arguments bundle or that key is missing, creation throws instead of showing a
        // blank dialog.
        if (message == null) {
            throw new IllegalArgumentException("Message has to be defined");
        }

        dialog.setMessage(message);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);

        return dialog;
    }

}
