/*
 * Inserts, deletes and queries StatusesModel rows in a Room database. The constructor prepares one
 * insertion adapter and one shared delete statement on the given database. Inserts and deletes
 * each run in their own transaction, which is marked successful only after the statement returns.
 * getStatusesByFolder binds a folder id into a pooled query, maps each matching row into a new
 * StatusesModel, and returns the cursor and query in a finally block.
 */
package app.data.dao;

import android.database.Cursor;

import app.status.model.StatusesModel;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StatusDaoImpl implements StatusDao {
    // Database used for every transaction and query in this class.
    public final RoomDatabase db;

    // Insert adapter; its bind order must follow the column list in createQuery.
    public final EntityInsertionAdapter<StatusesModel> insertionAdapter;

    // Reusable DELETE-by-id statement; it is acquired per call and released in finally.
    public final SharedSQLiteStatement deleteStatement;

    public StatusDaoImpl(RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapter = new EntityInsertionAdapter<StatusesModel>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE skips a conflicting row instead of throwing, so insertStatus then
                // returns -1 instead of a row id. This differs from the OR ABORT insert for
                // collections. nullif writes an id of 0 as NULL.
                return "INSERT OR IGNORE INTO `StatusesModel` (`id`,`name`,`path`,`filename`,`folderId`,`savedPath`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, StatusesModel value) {
                // Positions 1 to 6 map to id, name, path, filename, folderId and savedPath, in the
                // column-list order.
                stmt.bindLong(1, value.id);
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                if (value.path == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.path);
                }
                if (value.filename == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.filename);
                }
                // folderId is a string column, bound as NULL when absent, as the other text fields
                // are.
                if (value.folderId == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.folderId);
                }
                if (value.savedPath == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.savedPath);
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM StatusesModel WHERE id = ?";
                return _query;
            }
        };
    }

    // Follows the same pattern as insertCollection. setTransactionSuccessful() is reached only
    // after the insert returns, and endTransaction() always runs.
    public long insertStatus(final StatusesModel mode) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Returns the new row id, or -1 when OR IGNORE skipped the row.
            final long _result = this.insertionAdapter.insertAndReturnId(mode);
            this.db.setTransactionSuccessful();
            return _result;
        } finally {
            this.db.endTransaction();
        }
    }

    // Removes the status row with this id; an id with no row deletes nothing and raises no error.
    public void deleteStatusesById(final int id) {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
        int _argIndex = 1;
        // The id is bound before the transaction opens; release in finally returns the statement
        // even if the delete throws.
        _stmt.bindLong(_argIndex, id);
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.deleteStatement.release(_stmt);
        }
    }

    // Returns all rows whose folderId equals the argument. A null folderId binds NULL, and
    // folderId = NULL is never true in SQL, so that case always yields an empty list.
    public List<StatusesModel> getStatusesByFolder(final String folderId) {
        final String _sql = "SELECT * FROM StatusesModel WHERE folderId = ?";
        // Pooled query sized for one argument, the folder id at position 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (folderId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, folderId);
        }
        this.db.assertNotSuspendingTransaction();
        // The cursor is not copied and has no cancellation signal; it is closed in finally.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folderId");
            final int _cursorIndexOfSavedPath = CursorUtil.getColumnIndexOrThrow(_cursor, "savedPath");
            // Presized to the match count; an absent folder gives an empty list.
            final List<StatusesModel> _result = new ArrayList<StatusesModel>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final StatusesModel _item;
                _item = new StatusesModel();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.name = _cursor.getString(_cursorIndexOfName);
                _item.path = _cursor.getString(_cursorIndexOfPath);
                _item.filename = _cursor.getString(_cursorIndexOfFilename);
                _item.folderId = _cursor.getString(_cursorIndexOfFolderId);
                _item.savedPath = _cursor.getString(_cursorIndexOfSavedPath);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

}
