/*
 * Cancel-button listener that does nothing; AlertDialog closes itself after any button click.
 */
package app.adapter;

import android.content.DialogInterface;

public class NoOpDialogListener implements DialogInterface.OnClickListener {
    public NoOpDialogListener(CollectionsAdapter adapter) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
