/*
 * Mutable holder of a single stroke width, zero until set.
 */
package app.ui.cache.style;

public class StyleConfig {
    public float strokeWidth;
}
