package app.data.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.robolectric.RuntimeEnvironment;

import ads.AppHelper;
import app.data.model.SavedStatuses;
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

    private static CollectionEntity collection(String name) {
        CollectionEntity entity = new CollectionEntity();
        entity.setPlaylistName(name);
        return entity;
    }

    private static StatusesModel status(int id, String path, String folderId) {
        StatusesModel model = new StatusesModel();
        model.id = id;
        model.path = path;
        model.folderId = folderId;
        return model;
    }

    @Test
    public void collectionsAreInsertedListedUpdatedAndDeleted() {
        CollectionDaoImpl dao = db.collectionDao();
        int id = (int) dao.insertCollection(collection("Trips"));
        dao.insertCollection(collection("Family"));
        assertTrue(id > 0);

        dao.updatePlaylistName("Holidays", id);
        dao.updateCountAndLogo("/logo.jpg", 3, id);
        CollectionEntity stored = dao.getAllCollections().get(0);
        assertEquals("Holidays", stored.playlistName);
        assertEquals(3, stored.noOfItems);
        assertEquals("/logo.jpg", stored.playListLogo);

        stored.noOfItems = 7;
        stored.setCheck(true);
        dao.updateCollection(stored);
        stored = dao.getAllCollections().get(0);
        assertEquals(7, stored.noOfItems);
        assertTrue(stored.isCheck());
        assertEquals("Family", dao.getAllCollections().get(1).playlistName);

        dao.deleteCollection(id);
        List<CollectionEntity> left = dao.getAllCollections();
        assertEquals(1, left.size());
        assertEquals("Family", left.get(0).playlistName);
    }

    @Test
    public void statusesAreListedByFolderAndDeletedById() {
        StatusDaoImpl dao = db.statusDao();
        long first = dao.insertStatus(status(0, "/a.jpg", "1"));
        dao.insertStatus(status(0, "/b.mp4", "1"));
        dao.insertStatus(status(0, "/c.jpg", "2"));
        dao.insertStatus(status(0, "/none.jpg", null));
        // a repeated id is skipped, not an error
        assertEquals(-1, dao.insertStatus(status((int) first, "/again.jpg", "1")));

        List<StatusesModel> folder = dao.getStatusesByFolder("1");
        assertEquals(2, folder.size());
        assertEquals("/a.jpg", folder.get(0).getPath());
        assertEquals(0, dao.getStatusesByFolder(null).size());

        dao.deleteStatusesById((int) first);
        folder = dao.getStatusesByFolder("1");
        assertEquals(1, folder.size());
        assertEquals("/b.mp4", folder.get(0).getPath());
    }

    @Test
    public void savedStatusIsStored() {
        SavedStatuses saved = new SavedStatuses();
        saved.setPlaylistId(4);
        saved.setPath("/WAStatus Saver/IMG_1.jpg");
        saved.setModified_date(1234L);
        db.savedStatusesDao().addSavedStatuses(saved);

        try (Cursor cursor = db.query("SELECT playlistId, path, modified_date FROM SavedStatuses", null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(4, cursor.getInt(0));
            assertEquals("/WAStatus Saver/IMG_1.jpg", cursor.getString(1));
            assertEquals(1234L, cursor.getLong(2));
        }
    }
}
