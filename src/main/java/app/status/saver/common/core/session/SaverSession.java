package app.status.saver.common.core.session;

/**
 * A screen whose status pages can be told to read their folders again (after the storage
 * permission is granted or the selected app changes).
 */
public interface SaverSession {
    void refreshPages();
}
