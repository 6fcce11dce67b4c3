/*
 * Dialog button listener that only cancels the dialog it was pressed in; the activity given to the
 * constructor is not kept.
 */
package app.translation;

import android.content.DialogInterface;

import com.lorvedor.amharicenglishtranslator.ListActivity;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    public CancelDialogListener(ListActivity activity) { }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
