/*
 * Holds no state; its constructor takes a StyleConfig and ignores it.
 */
package app.ui.cache.paint;

import app.ui.cache.style.StyleConfig;

public class PaintFactory {

    public PaintFactory(StyleConfig style) {
    }
}
