package app.status.saver.downloader.free.view;

/**
 * The Saved page, told when a collection's statuses were deleted so it can reload its list.
 */
public interface SavedStatusView {
    void onStatusesDeleted();
}
