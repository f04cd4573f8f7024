/*
 * Room entity for a collection. It is Serializable so a whole row can travel in an Intent extra;
 * the Saved page tests read it back under "model".
 */
package app.status.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One saved collection: its name, how many statuses it holds and the path of its logo image.
 */
@Entity
public class CollectionEntity implements Serializable {
    /**
     * Zero until inserted, then generated by Room; the tests store it, as text, in each status's
     * folderId.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * Stored as written, not counted from the statuses table.
     */
    public int noOfItems;
    public String playlistName;
    public String playListLogo;
    public String createdDate;
    public boolean isCheck;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNoOfItems() {
        return noOfItems;
    }

    public void setNoOfItems(int noOfItems) {
        this.noOfItems = noOfItems;
    }

    public void setPlaylistName(String playlistName) {
        this.playlistName = playlistName;
    }

    public String getPlayListLogo() {
        return playListLogo;
    }

    public void setPlayListLogo(String playListLogo) {
        this.playListLogo = playListLogo;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
