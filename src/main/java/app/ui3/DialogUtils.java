/*
 * Builds and shows a modal AlertDialog with up to two buttons. createConfirmDialogBuilder adds
 * only buttons whose label and listener are both present, and showDialog sets title and message,
 * blocks outside taps and the back key, then shows it, logging instead of throwing if showing
 * fails.
 */
package app.ui3;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;

import app.sdklog.SdkLogger;

public class DialogUtils {
    public static AlertDialog.Builder createConfirmDialogBuilder(Context context, String title, String negativeText, DialogInterface.OnClickListener negativeListener, String positiveText, DialogInterface.OnClickListener positiveListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // A button needs both a non-empty label and a listener; a label with a null listener adds
        // nothing, and with neither button the dialog has no buttons.
        if (!TextUtils.isEmpty(positiveText) && positiveListener != null) {
            builder.setPositiveButton(positiveText, positiveListener);
        }
        if (!TextUtils.isEmpty(negativeText) && negativeListener != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        return builder;
    }

    public static Dialog showDialog(Context context, String title, String message, String negativeText, DialogInterface.OnClickListener negativeListener, String positiveText, DialogInterface.OnClickListener positiveListener) {
        AlertDialog.Builder builder = createConfirmDialogBuilder(context, title, negativeText, negativeListener, positiveText, positiveListener);
        builder.setTitle(title);
        builder.setMessage(message);
        Dialog dialog = builder.create();
        // Together with the consumed back key, a dialog built with no buttons can only be closed
        // from code.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Consume the back key (KEYCODE_BACK) so the dialog cannot be dismissed with it
                return keyCode == 4;
            }
        });
        // show() can throw, for example when the context is an Activity that is no longer running;
        // the error is logged and the unshown dialog is still returned.
        try {
            dialog.show();
        } catch (Throwable throwable) {
            SdkLogger.logError("mspl", "showDialog ", throwable);
        }
        return dialog;
    }
}
