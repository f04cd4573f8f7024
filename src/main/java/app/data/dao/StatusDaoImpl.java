package app.data.dao;

import android.database.Cursor;

import app.status.model.StatusesModel;

import b.w.h_2;
import b.w.j;
import b.w.l;
import b.y.a.f.f_2;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StatusDaoImpl implements StatusDao {
    public final h_2 db;

    public final b.w.c_2<StatusesModel> insertionAdapter;

    public final l deleteStatement;

    public StatusDaoImpl(h_2 __db) {
        this.db = __db;
        this.insertionAdapter = new b.w.c_2<StatusesModel>(__db) {
            @Override
            public String c() {
                // Unlike the collection insert, OR IGNORE silently skips a row that breaks a
                // constraint. An id of 0 becomes NULL through nullif.
                return "INSERT OR IGNORE INTO `StatusesModel` (`id`,`name`,`path`,`filename`,`folderId`,`savedPath`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void a(f_2 stmt, StatusesModel value) {
                // Bind indices follow the column list in the INSERT, from 1 for id to 6 for
                // savedPath.
                stmt.b.bindLong(1, value.id);
                if (value.name == null) {
                    stmt.b.bindNull(2);
                } else {
                    stmt.b.bindString(2, value.name);
                }
                if (value.path == null) {
                    stmt.b.bindNull(3);
                } else {
                    stmt.b.bindString(3, value.path);
                }
                if (value.filename == null) {
                    stmt.b.bindNull(4);
                } else {
                    stmt.b.bindString(4, value.filename);
                }
                if (value.folderId == null) {
                    stmt.b.bindNull(5);
                } else {
                    stmt.b.bindString(5, value.folderId);
                }
                if (value.savedPath == null) {
                    stmt.b.bindNull(6);
                } else {
                    stmt.b.bindString(6, value.savedPath);
                }
            }
        };
        this.deleteStatement = new l(__db) {
            @Override
            public String c() {
                final String _query = "DELETE FROM StatusesModel WHERE id = ?";
                return _query;
            }
        };
    }

    // Follows the same pattern as insertCollection. g() is reached only after the insert returns,
    // and d() always runs.
    public long insertStatus(final StatusesModel mode) {
        this.db.b();
        this.db.c();
        try {
            final long _result = this.insertionAdapter.a(mode);
            this.db.g();
            return _result;
        } finally {
            this.db.d();
        }
    }

    public List<StatusesModel> getStatusesByFolder(final String folderId) {
        final String _sql = "SELECT * FROM StatusesModel WHERE folderId = ?";
        final j _statement = j.a(_sql, 1);
        int _argIndex = 1;
        // A null folderId binds NULL. In SQL, "folderId = NULL" is never true, so this returns an
        // empty list rather than the rows that have no folder.
        if (folderId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, folderId);
        }
        this.db.b();
        final Cursor _cursor = b.w.n.b_2.a(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfId = a.a.a.a.a_2.a(_cursor, "id");
            final int _cursorIndexOfName = a.a.a.a.a_2.a(_cursor, "name");
            final int _cursorIndexOfPath = a.a.a.a.a_2.a(_cursor, "path");
            final int _cursorIndexOfFilename = a.a.a.a.a_2.a(_cursor, "filename");
            final int _cursorIndexOfFolderId = a.a.a.a.a_2.a(_cursor, "folderId");
            final int _cursorIndexOfSavedPath = a.a.a.a.a_2.a(_cursor, "savedPath");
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
            // Both are released on every path, including when reading a row throws.
            _cursor.close();
            _statement.j();
        }
    }

}
