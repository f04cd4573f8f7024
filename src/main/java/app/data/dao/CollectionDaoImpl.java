package app.data.dao;

import android.database.Cursor;

import app.status.model.CollectionEntity;

import b.w.h_2;
import b.w.j;
import b.w.l;
import b.y.a.f.f_2;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CollectionDaoImpl implements CollectionDao {
    public final h_2 db;

    public final b.w.c_2<CollectionEntity> insertionAdapter;

    public final l deleteStatement;

    public final l updateCountAndLogoStatement;

    public final l updateNameStatement;

    public CollectionDaoImpl(h_2 __db) {
        this.db = __db;
        this.insertionAdapter = new b.w.c_2<CollectionEntity>(__db) {
            @Override
            public String c() {
                // nullif turns an id of 0 into NULL, so a new entity with id 0 is never written as
                // a literal 0. With OR ABORT, a constraint conflict fails the insert instead of
                // skipping the row.
                return "INSERT OR ABORT INTO `CollectionEntity` (`id`,`noOfItems`,`playlistName`,`playListLogo`,`createdDate`,`isCheck`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void a(f_2 stmt, CollectionEntity value) {
                // Bind indices follow the column list in the INSERT, from 1 for id to 6 for
                // isCheck.
                stmt.b.bindLong(1, value.id);
                stmt.b.bindLong(2, value.noOfItems);
                if (value.playlistName == null) {
                    stmt.b.bindNull(3);
                } else {
                    stmt.b.bindString(3, value.playlistName);
                }
                if (value.playListLogo == null) {
                    stmt.b.bindNull(4);
                } else {
                    stmt.b.bindString(4, value.playListLogo);
                }
                if (value.createdDate == null) {
                    stmt.b.bindNull(5);
                } else {
                    stmt.b.bindString(5, value.createdDate);
                }
                final int _tmp;
                // Stored as 1 or 0. getAllCollections reads any non-zero value back as true.
                _tmp = value.isCheck ? 1 : 0;
                stmt.b.bindLong(6, _tmp);
            }
        };
        // update adapter is built but never kept
        new b.w.b_2<CollectionEntity>(__db) {
            @Override
            public String c() {
                return "UPDATE OR ABORT `CollectionEntity` SET `id` = ?,`noOfItems` = ?,`playlistName` = ?,`playListLogo` = ?,`createdDate` = ?,`isCheck` = ? WHERE `id` = ?";
            }
        };
        this.deleteStatement = new l(__db) {
            @Override
            public String c() {
                final String _query = "DELETE FROM CollectionEntity WHERE id = ?";
                return _query;
            }
        };
        this.updateCountAndLogoStatement = new l(__db) {
            @Override
            public String c() {
                // Parameter order is 1 for noOfItems, 2 for playListLogo and 3 for id. The bind
                // calls in updateCountAndLogo must keep this order.
                final String _query = "UPDATE CollectionEntity SET noOfItems = ? , playListLogo = ? WHERE id = ? ";
                return _query;
            }
        };
        this.updateNameStatement = new l(__db) {
            @Override
            public String c() {
                final String _query = "UPDATE CollectionEntity SET playlistName = ? WHERE id = ?";
                return _query;
            }
        };
    }

    // Returns the insertion adapter's result. g() is reached only when the insert did not throw,
    // while d() runs on every path.
    public long insertCollection(final CollectionEntity mode) {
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

    // An id with no matching row deletes nothing and raises no error.
    public void deleteCollection(final int id) {
        this.db.b();
        final f_2 _stmt = this.deleteStatement.a();
        int _argIndex = 1;
        _stmt.b.bindLong(_argIndex, id);
        this.db.c();
        try {
            _stmt.a();
            this.db.g();
        } finally {
            this.db.d();
            // hand the shared statement back for reuse
            if (_stmt == this.deleteStatement.c) {
                this.deleteStatement.a.set(false);
            }
        }
    }

    public void updateCountAndLogo(final String newString, final int noOfItems, final int id) {
        this.db.b();
        final f_2 _stmt = this.updateCountAndLogoStatement.a();
        int _argIndex = 1;
        _stmt.b.bindLong(_argIndex, noOfItems);
        _argIndex = 2;
        // A null logo binds NULL and clears the stored logo instead of keeping it.
        if (newString == null) {
            _stmt.b.bindNull(_argIndex);
        } else {
            _stmt.b.bindString(_argIndex, newString);
        }
        _argIndex = 3;
        _stmt.b.bindLong(_argIndex, id);
        this.db.c();
        try {
            _stmt.a();
            this.db.g();
        } finally {
            this.db.d();
            // hand the shared statement back for reuse
            if (_stmt == this.updateCountAndLogoStatement.c) {
                this.updateCountAndLogoStatement.a.set(false);
            }
        }
    }

    public List<CollectionEntity> getAllCollections() {
        final String _sql = "SELECT * FROM CollectionEntity";
        final j _statement = j.a(_sql, 0);
        this.db.b();
        final Cursor _cursor = b.w.n.b_2.a(this.db, _statement, false, null);
        try {
            final int _cursorIndexOfId = a.a.a.a.a_2.a(_cursor, "id");
            final int _cursorIndexOfNoOfItems = a.a.a.a.a_2.a(_cursor, "noOfItems");
            final int _cursorIndexOfPlaylistName = a.a.a.a.a_2.a(_cursor, "playlistName");
            final int _cursorIndexOfPlayListLogo = a.a.a.a.a_2.a(_cursor, "playListLogo");
            final int _cursorIndexOfCreatedDate = a.a.a.a.a_2.a(_cursor, "createdDate");
            final int _cursorIndexOfIsCheck = a.a.a.a.a_2.a(_cursor, "isCheck");
            // Presized to the row count. An empty table gives an empty list, never null.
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
                _item.isCheck = _tmp != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the query are released on every path, including when reading a row
            // throws.
            _cursor.close();
            _statement.j();
        }
    }
}
