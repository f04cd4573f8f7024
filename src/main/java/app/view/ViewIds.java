/*
 * generateId returns View.generateViewId, which gives IDs that no other generated view ID in the
 * process uses.
 */
package app.view;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

public class ViewIds {
    public static final AtomicInteger nextId = new AtomicInteger(1);

    public static int generateId() {
        return View.generateViewId();
    }
}
