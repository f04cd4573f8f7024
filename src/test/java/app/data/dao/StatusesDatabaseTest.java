/*
 * Robolectric tests of the hand-written DAOs against the database AppHelper builds. Inserting a
 * status whose id already exists returns -1 and keeps the first row. A status with a null folder
 * is not listed when a null folder is asked for. updateCollection saves changed fields without
 * touching the name.
 */
package app.data.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import ads.AppHelper;
import app.status.model.CollectionEntity;
import app.status.model.StatusesModel;

import com.pelvavex.downloader.app.free.room_db.database.StatusesDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StatusesDatabaseTest {
    private final StatusesDatabase db = AppHelper.buildDatabase(RuntimeEnvironment.getApplication());

    /**
     * An id of 0 lets Room generate the key; any other id is inserted as given.
     */
    private static StatusesModel status(int id, String path, String folderId) {
        StatusesModel model = new StatusesModel();
        model.id = id;
        model.path = path;
        model.folderId = folderId;
        return model;
    }

    @Test
    public void repeatedStatusIdIsSkipped() {
        StatusDaoImpl dao = db.statusDao();
        // The returned row id is reused below to force an id clash.
        long first = dao.insertStatus(status(0, "/a.jpg", "1"));
        // a repeated id is skipped, not an error
        assertEquals(-1, dao.insertStatus(status((int) first, "/again.jpg", "1")));

        List<StatusesModel> folder = dao.getStatusesByFolder("1");
        assertEquals(1, folder.size());
        assertEquals("/a.jpg", folder.get(0).getPath());
    }

    @Test
    public void nullFolderListsNothing() {
        StatusDaoImpl dao = db.statusDao();
        dao.insertStatus(status(0, "/none.jpg", null));
        // Asking for a null folder does not match rows whose folder is null.
        assertEquals(0, dao.getStatusesByFolder(null).size());
    }

    @Test
    public void updateCollectionWritesItsFields() {
        CollectionDaoImpl dao = db.collectionDao();
        CollectionEntity collection = new CollectionEntity();
        collection.setPlaylistName("Trips");
        dao.insertCollection(collection);

        // Read back so that the update carries the generated id.
        CollectionEntity stored = dao.getAllCollections().get(0);
        stored.noOfItems = 7;
        stored.setCheck(true);
        dao.updateCollection(stored);
        stored = dao.getAllCollections().get(0);
        assertEquals(7, stored.noOfItems);
        assertTrue(stored.isCheck());
        assertEquals("Trips", stored.playlistName);
    }
}
