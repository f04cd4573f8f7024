/*
 * A placeholder state object with no fields or behaviour.
 */
package app.cache.render;

public class EmptyState {
    public EmptyState() {
    }

}
