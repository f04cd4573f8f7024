// Stand-in for an unknown dialog library that no registry serves: only the click-action type
// that app.adapter.DismissDialogAction implements.
package c.c.a;

import android.app.Dialog;
import android.view.View;

public class a_2 {
    public interface e_2 {
        void a(View view, Dialog dialog);
    }
}
