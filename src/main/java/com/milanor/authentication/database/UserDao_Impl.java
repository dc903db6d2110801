/*
 * Persists a single User row, with its optional Profile, in a Room-managed SQLite table and reads
 * it back through RxJava types. The constructor builds the insert adapter and a shared delete
 * statement once. saveUser and clearUser wrap them in Completables, and getUser wraps a one-row
 * query in a Single, so nothing touches the database until the returned object is subscribed.
 * saveUser flattens the Profile into six columns of the same row, and getUser rebuilds it, reading
 * six null columns as no profile. Each write runs inside its own transaction on the shared
 * RoomDatabase.
 */
package com.milanor.authentication.database;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.milanor.authentication.network.model.Profile;
import com.milanor.authentication.network.model.User;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class UserDao_Impl implements UserDao {
    /**
     * Database handle shared by every statement and transaction below.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<User> __insertionAdapterOfUser;
    /**
     * Holds the table-wide delete; clearUser acquires and releases it on each run, so the compiled
     * statement is shared between calls.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearUser;

    public UserDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means saving a user whose id already exists overwrites that row
                // instead of failing. The placeholder order here is the bind order used in bind
                // below, 1 through 11.
                return "INSERT OR REPLACE INTO `User` (`id`,`email`,`display_name`,`picture_url`,`token`,`profile_id`,`profile_name`,`group_id`,`group_name`,`level`,`role_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final User value) {
                // The id is a primitive and needs no null check, unlike the string slots 2 to 5
                // that follow, which bind NULL for a null value.
                stmt.bindLong(1, value.getId());
                if (value.getEmail() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getEmail());
                }
                if (value.getDisplayName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDisplayName());
                }
                if (value.getPictureUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPictureUrl());
                }
                if (value.getToken() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getToken());
                }
                // Profile fields live in the same row as the User. With a profile present, slots 6
                // to 11 hold its values; for example, a profile with id 7 and group id 3 writes 7
                // into profile_id and 3 into group_id.
                final Profile _tmpProfile = value.getProfile();
                if (_tmpProfile != null) {
                    stmt.bindLong(6, _tmpProfile.getId());
                    if (_tmpProfile.getProfileName() == null) {
                        stmt.bindNull(7);
                    } else {
                        stmt.bindString(7, _tmpProfile.getProfileName());
                    }
                    stmt.bindLong(8, _tmpProfile.getGroupId());
                    if (_tmpProfile.getGroupName() == null) {
                        stmt.bindNull(9);
                    } else {
                        stmt.bindString(9, _tmpProfile.getGroupName());
                    }
                    stmt.bindLong(10, _tmpProfile.getRoleLevel());
                    if (_tmpProfile.getRoleName() == null) {
                        stmt.bindNull(11);
                    } else {
                        stmt.bindString(11, _tmpProfile.getRoleName());
                    }
                } else {
                    // With no profile, all six profile columns become NULL, which is exactly the
                    // state getUser maps back to a null profile.
                    stmt.bindNull(6);
                    stmt.bindNull(7);
                    stmt.bindNull(8);
                    stmt.bindNull(9);
                    stmt.bindNull(10);
                    stmt.bindNull(11);
                }
            }
        };
        // The delete adapter is built but never stored.
        new EntityDeletionOrUpdateAdapter<User>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `User` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final User value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__preparedStmtOfClearUser = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // SQLite matches table names without regard to case, so this lowercase name
                // reaches the same `User` table as the insert. There is no WHERE clause, so every
                // row is deleted.
                final String _query = "DELETE FROM user";
                return _query;
            }
        };
    }

    @Override
    public Completable saveUser(final User user) {
        // fromCallable defers the insert until subscription; an exception thrown by the insert
        // reaches the subscriber as onError.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The finally block runs whether or not the insert throws. __db.setTransactionSuccessful() is reached
                // only after the insert returns normally.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfUser.insert(user);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable clearUser() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The statement is acquired before the transaction opens and handed back in the
                // finally block after endTransaction, so it is returned even when the delete
                // throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfClearUser.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfClearUser.release(_stmt);
                }
            }
        });
    }

    @Override
    public Single<User> getUser() {
        // LIMIT 1 reads only one row. The query has no ORDER BY, so if the table holds several
        // rows, the query does not fix which one comes back.
        final String _sql = "SELECT * FROM user LIMIT 1";
        // Acquired once, when getUser is called, and reused by every subscription to the returned
        // Single; it is released in finalize below. The 0 is the count of bind arguments, since
        // the SQL has none.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<User>() {
            @Override
            public User call() throws Exception {
                // A fresh cursor is opened on each subscription and closed in the finally block.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name, so the physical column order does not
                    // matter; a missing column throws here before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
                    final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_url");
                    final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
                    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_name");
                    final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
                    final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
                    final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
                    final int _cursorIndexOfRoleName = CursorUtil.getColumnIndexOrThrow(_cursor, "role_name");
                    final User _result;
                    if(_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpEmail;
                        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        final String _tmpDisplayName;
                        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                        final String _tmpPictureUrl;
                        _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
                        final String _tmpToken;
                        _tmpToken = _cursor.getString(_cursorIndexOfToken);
                        final Profile _tmpProfile;
                        // A Profile is rebuilt unless all six profile columns are NULL. One
                        // non-null column is enough to create it, and the other fields are read
                        // from whatever the cursor holds.
                        if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfGroupId) && _cursor.isNull(_cursorIndexOfGroupName) && _cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfRoleName))) {
                            final int _tmpId_1;
                            _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
                            final String _tmpName;
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                            final int _tmpGroupId;
                            _tmpGroupId = _cursor.getInt(_cursorIndexOfGroupId);
                            final String _tmpGroupName;
                            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                            final int _tmpLevel;
                            _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
                            final String _tmpRoleName;
                            _tmpRoleName = _cursor.getString(_cursorIndexOfRoleName);
                            _tmpProfile = new Profile(_tmpId_1, _tmpName, _tmpGroupId, _tmpGroupName, _tmpLevel, _tmpRoleName);
                        } else {
                            _tmpProfile = null;
                        }
                        // The Profile is attached after construction because the User constructor
                        // takes only the five columns that belong to the user itself.
                        _result = new User(_tmpId,_tmpEmail,_tmpDisplayName,_tmpPictureUrl,_tmpToken);
                        _result.setProfile(_tmpProfile);
                    } else {
                        _result = null;
                    }
                    // An empty table produces EmptyResultSetException, which the Single delivers
                    // as an error instead of emitting null, so subscribers must handle that error.
                    if(_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The query object is handed back only when this callable is finalized, because
                // the Single may be subscribed and run again at any point before that.
                _statement.release();
            }
        });
    }
}
