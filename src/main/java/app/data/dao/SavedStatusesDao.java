/*
 * Room DAO with one insert, returning the new row id.
 */
package app.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;

import app.data.model.SavedStatuses;

@Dao
public interface SavedStatusesDao {
    @Insert
    long addSavedStatuses(SavedStatuses savedStatuses);
}
