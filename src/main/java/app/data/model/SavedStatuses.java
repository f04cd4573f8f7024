/*
 * Room entity tying a file path and a modification time to a collection id.
 */
package app.data.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An image saved from the editor into a collection (playlistId).
 */
@Entity
public class SavedStatuses {
    /**
     * Left at zero, Room assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public int playlistId;
    public String path;
    public long modified_date;

    public void setPlaylistId(int playlistId) {
        this.playlistId = playlistId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setModified_date(long modified_date) {
        this.modified_date = modified_date;
    }
}
