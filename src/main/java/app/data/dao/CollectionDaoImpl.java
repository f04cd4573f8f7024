/*
 * Stores, updates, deletes and reads CollectionEntity rows in a Room database. The constructor
 * builds one insertion adapter, one update adapter and three shared statements, all on the same
 * database. Each write method binds its arguments by position and runs inside a transaction that
 * is marked successful only if the write returns without throwing. Shared statements are acquired
 * before use and released in a finally block so later calls can reuse them. Every method first
 * asserts it is not called inside a suspending transaction, and getAllCollections maps every table
 * row into a new list.
 */
package app.data.dao;

import android.database.Cursor;

import app.status.model.CollectionEntity;

import androidx.room.EntityDeletionOrUpdateAdapter;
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
public final class CollectionDaoImpl implements CollectionDao {
    // Database that every adapter and statement below runs against; each method begins and ends
    // its transaction on it.
    public final RoomDatabase db;

    // Writes a whole entity as a new row. Because of nullif, an id of 0 is written as NULL rather
    // than as 0, and a constraint conflict aborts the statement with an exception.
    public final EntityInsertionAdapter<CollectionEntity> insertionAdapter;

    // Rewrites every column of the row whose id equals the entity's id.
    public final EntityDeletionOrUpdateAdapter<CollectionEntity> updateAdapter;

    // Reusable statement behind deleteCollection; acquire() hands it out and release() must return
    // it.
    public final SharedSQLiteStatement deleteStatement;

    // Reusable statement behind updateCountAndLogo, changing only noOfItems and playListLogo.
    public final SharedSQLiteStatement updateCountAndLogoStatement;

    // Reusable statement behind updatePlaylistName, changing only playlistName.
    public final SharedSQLiteStatement updateNameStatement;

    public CollectionDaoImpl(RoomDatabase __db) {
        this.db = __db;
        this.insertionAdapter = new EntityInsertionAdapter<CollectionEntity>(__db) {
            @Override
            public String createQuery() {
                // The six placeholders follow the column list, so the bind order in bind() must
                // match it exactly.
                return "INSERT OR ABORT INTO `CollectionEntity` (`id`,`noOfItems`,`playlistName`,`playListLogo`,`createdDate`,`isCheck`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CollectionEntity value) {
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.noOfItems);
                if (value.playlistName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.playlistName);
                }
                if (value.playListLogo == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.playListLogo);
                }
                if (value.createdDate == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.createdDate);
                }
                final int _tmp;
                // SQLite has no boolean type, so the flag is stored as 1 or 0; getAllCollections
                // turns any nonzero value back into true.
                _tmp = value.isCheck ? 1 : 0;
                stmt.bindLong(6, _tmp);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<CollectionEntity>(__db) {
            @Override
            public String createQuery() {
                // id appears both in SET and in WHERE, so this statement can only match a row by
                // its existing id.
                return "UPDATE OR ABORT `CollectionEntity` SET `id` = ?,`noOfItems` = ?,`playlistName` = ?,`playListLogo` = ?,`createdDate` = ?,`isCheck` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CollectionEntity value) {
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.noOfItems);
                if (value.playlistName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.playlistName);
                }
                if (value.playListLogo == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.playListLogo);
                }
                if (value.createdDate == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.createdDate);
                }
                stmt.bindLong(6, value.isCheck ? 1 : 0);
                // Position 7 feeds the WHERE clause; since it is the same value as position 1, the
                // row's id is left unchanged.
                stmt.bindLong(7, value.id);
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM CollectionEntity WHERE id = ?";
                return _query;
            }
        };
        this.updateCountAndLogoStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE CollectionEntity SET noOfItems = ? , playListLogo = ? WHERE id = ? ";
                return _query;
            }
        };
        this.updateNameStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE CollectionEntity SET playlistName = ? WHERE id = ?";
                return _query;
            }
        };
    }

    // Returns the insertion adapter's result. setTransactionSuccessful() is reached only when the
    // insert did not throw, while endTransaction() runs on every path.
    public long insertCollection(final CollectionEntity mode) {
        // Blocking transaction calls are not allowed inside a suspending transaction, so this
        // check runs before anything else.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Returns the id of the inserted row; on an OR ABORT conflict this throws, so
            // setTransactionSuccessful is skipped and the transaction rolls back.
            final long _result = this.insertionAdapter.insertAndReturnId(mode);
            this.db.setTransactionSuccessful();
            return _result;
        } finally {
            this.db.endTransaction();
        }
    }

    // Deletes the row with the given id. An id that matches no row deletes nothing and raises no
    // error, because the affected-row count from executeUpdateDelete is discarded.
    public void deleteCollection(final int id) {
        this.db.assertNotSuspendingTransaction();
        // The argument is bound before the transaction begins; the statement stays checked out
        // until the finally block.
        final SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            // hand the shared statement back for reuse
            this.deleteStatement.release(_stmt);
        }
    }

    // Sets noOfItems to noOfItems and playListLogo to newString for row id. For example, ("a.png",
    // 3, 7) gives row 7 three items and logo "a.png", and a null newString stores NULL.
    public void updateCountAndLogo(final String newString, final int noOfItems, final int id) {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.updateCountAndLogoStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, noOfItems);
        _argIndex = 2;
        if (newString == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, newString);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            // hand the shared statement back for reuse
            this.updateCountAndLogoStatement.release(_stmt);
        }
    }

    // Renames row id. A null name stores NULL, and an unknown id changes no rows.
    public void updatePlaylistName(final String name, final int id) {
        this.db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.updateNameStatement.acquire();
        int _argIndex = 1;
        if (name == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, name);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.updateNameStatement.release(_stmt);
        }
    }

    // Overwrites the stored row with the same id with all fields of the entity.
    public void updateCollection(final CollectionEntity collection) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // handle binds the entity through the update adapter and executes the UPDATE; if no
            // row has that id, nothing changes.
            this.updateAdapter.handle(collection);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    // Returns every row with no ORDER BY, so the order is whatever SQLite yields; an empty table
    // gives an empty list.
    public List<CollectionEntity> getAllCollections() {
        final String _sql = "SELECT * FROM CollectionEntity";
        // Takes a pooled query with zero arguments; it is returned to the pool in the finally
        // block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.db.assertNotSuspendingTransaction();
        // false means the cursor is not copied, and null means no cancellation signal is used.
        final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
        try {
            // Column indexes are looked up once by name before the loop; a missing column throws
            // here instead of failing per row.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNoOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfItems");
            final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistName");
            final int _cursorIndexOfPlayListLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "playListLogo");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfIsCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isCheck");
            // Sized to the row count so the list does not grow while rows are added.
            final List<CollectionEntity> _result = new ArrayList<CollectionEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final CollectionEntity _item;
                _item = new CollectionEntity();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                _item.noOfItems = _cursor.getInt(_cursorIndexOfNoOfItems);
                _item.playlistName = _cursor.getString(_cursorIndexOfPlaylistName);
                _item.playListLogo = _cursor.getString(_cursorIndexOfPlayListLogo);
                _item.createdDate = _cursor.getString(_cursorIndexOfCreatedDate);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsCheck);
                // Any nonzero stored value reads as true, matching the 1/0 written by both
                // adapters.
                _item.isCheck = _tmp != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released back to its pool, whether mapping
            // succeeded or threw.
            _cursor.close();
            _statement.release();
        }
    }
}
