/*
 * Room database over collections, statuses and saved statuses, at version 1 without schema export.
 * The collection and status DAOs are created on first request and then reused by this instance;
 * Room generates the saved-statuses DAO.
 */
package com.pelvavex.downloader.app.free.room_db.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.data.dao.CollectionDaoImpl;
import app.data.dao.SavedStatusesDao;
import app.data.dao.StatusDaoImpl;
import app.data.model.SavedStatuses;
import app.status.model.CollectionEntity;
import app.status.model.StatusesModel;

/**
 * The app's Room database. The collection and status DAOs are the hand-written implementations in
 * app.data.dao, made once per database.
 */
@Database(entities = {CollectionEntity.class, StatusesModel.class, SavedStatuses.class}, version = 1, exportSchema = false)
public abstract class StatusesDatabase extends RoomDatabase {
    public CollectionDaoImpl collectionDao;
    public StatusDaoImpl statusDao;

    // Synchronized on the database, so concurrent first calls still create a single DAO; each
    // database built by AppHelper gets its own.
    public synchronized CollectionDaoImpl collectionDao() {
        if (collectionDao == null) {
            collectionDao = new CollectionDaoImpl(this);
        }
        return collectionDao;
    }

    public synchronized StatusDaoImpl statusDao() {
        if (statusDao == null) {
            statusDao = new StatusDaoImpl(this);
        }
        return statusDao;
    }

    public abstract SavedStatusesDao savedStatusesDao();
}
