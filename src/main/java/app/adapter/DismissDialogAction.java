/*
 * A single shared instance implements a_2.e_2 by dismissing the dialog it receives and ignoring
 * the view.
 */
package app.adapter;

import android.app.Dialog;
import android.view.View;

import c.c.a.a_2;

public final class DismissDialogAction implements a_2.e_2 {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    private DismissDialogAction() {
    }

    @Override
    public final void a(View view, Dialog dialog) {
        dialog.dismiss();
    }
}
