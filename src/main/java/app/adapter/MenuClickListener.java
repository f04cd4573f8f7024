package app.adapter;

import android.view.View;

import b.b.o.c_2;
import b.b.p.o0;

import com.pelvavex.downloader.app.free.R;

/**
 * Shows an Update and Delete popup anchored on the tapped options button.
 */
public class MenuClickListener implements View.OnClickListener {


    public final CollectionsAdapter adapter;
    public final int position;

    public MenuClickListener(CollectionsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The context is wrapped in the PopupMenu style before the popup is built on it.
        c_2 wrapper = new c_2(adapter.context, R.style.PopupMenu);
        o0 popup = new o0(wrapper, view);
        popup.a.add(0, 1, 1, "Update");
        popup.a.add(0, 2, 1, "Delete");
        // The popup helper needs the anchor view to be usable.
        if (!popup.c.d()) {
            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
        }
        popup.d = new o0.b_2() {
        };


    }

}
