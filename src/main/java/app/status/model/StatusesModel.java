package app.status.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * One status file: where it was found (path) and, once saved into a collection (folderId), where
 * its copy lives (savedPath).
 */
@Entity
public class StatusesModel implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String name;
    public String path;
    public String filename;
    public String folderId;
    public String savedPath;

    public String getPath() {
        return path;
    }

    public String getFileName() {
        return filename;
    }

    public String getSavedPath() {
        return savedPath;
    }

    public void setSavedPath(String savedPath) {
        this.savedPath = savedPath;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }
}
