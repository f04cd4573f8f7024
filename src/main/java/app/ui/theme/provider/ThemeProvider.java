/*
 * Interface with no members; implementing it adds no behaviour.
 */
package app.ui.theme.provider;

public interface ThemeProvider {
}
