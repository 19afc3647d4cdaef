/*
 * Dialog button handler that closes the dialog it was clicked in and does nothing else.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.norvafen.lamp.ui.activity.SplashActivity;

public class DialogDismissClickListener implements DialogInterface.OnClickListener {

    public DialogDismissClickListener(SplashActivity activity) {
    }

    @Override
    public void onClick(final DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
