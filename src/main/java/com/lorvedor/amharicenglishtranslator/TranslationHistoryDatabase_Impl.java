/*
 * Supplies Room with the concrete schema and DAO for TranslationHistoryDatabase. createOpenHelper
 * gives RoomOpenHelper a delegate that creates, drops, opens and validates the single
 * translationHistory table plus Room's room_master_table. It then builds the SQLite helper through
 * the configuration's factory. createInvalidationTracker registers translationHistory so observers
 * learn of writes to it. historyDao lazily creates one TranslationHistoryDaoImpl per database
 * instance.
 */
package com.lorvedor.amharicenglishtranslator;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.translation.HistoryDao;
import app.translation.TranslationHistoryDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TranslationHistoryDatabase_Impl extends TranslationHistoryDatabase {
    public volatile HistoryDao _historyDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 passed to the delegate is the schema version compared with the version stored in
        // the file. The two hash strings are compared with the identity recorded in
        // room_master_table, so a file built for another schema is not opened as this one.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Every column is NOT NULL and id autoincrements. The column names and types here
                // must match the expectations built in onValidateSchema exactly, or every open
                // fails validation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `translationHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inputText` TEXT NOT NULL, `inputLang` TEXT NOT NULL, `outputText` TEXT NOT NULL, `outputLang` TEXT NOT NULL, `isFav` INTEGER NOT NULL, `createAt` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records the schema identity in row 42 of room_master_table. RoomOpenHelper reads
                // that row on later opens to check that the file matches this schema.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '110e091f2209ad3eac6adedee12ddde7')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `translationHistory`");
                if (TranslationHistoryDatabase_Impl.this.mCallbacks != null) {
                    int _size = TranslationHistoryDatabase_Impl.this.mCallbacks.size();

                    for(int _i = 0; _i < _size; ++_i) {
                        Objects.requireNonNull(TranslationHistoryDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }

            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (TranslationHistoryDatabase_Impl.this.mCallbacks != null) {
                    int _size = TranslationHistoryDatabase_Impl.this.mCallbacks.size();

                    for(int _i = 0; _i < _size; ++_i) {
                        Objects.requireNonNull(TranslationHistoryDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }

            }

            // The database field is set before the tracker starts and before each registered callback in
            // mCallbacks is handed the same database.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Storing the database first lets the tracker and the open callbacks work through
                // this instance once they run.
                TranslationHistoryDatabase_Impl.this.mDatabase = _db;
                TranslationHistoryDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (TranslationHistoryDatabase_Impl.this.mCallbacks != null) {
                    int _size = TranslationHistoryDatabase_Impl.this.mCallbacks.size();

                    for(int _i = 0; _i < _size; ++_i) {
                        TranslationHistoryDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }

            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                // After a migration, any leftover FTS sync triggers are dropped; this schema
                // declares no FTS tables of its own.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The expected table is rebuilt one column at a time with its name, type, not-null
                // flag, primary-key position (1 for id, 0 for the rest) and no default value.
                HashMap<String, TableInfo.Column> _columnsTranslationHistory = new HashMap(7);
                _columnsTranslationHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsTranslationHistory.put("inputText", new TableInfo.Column("inputText", "TEXT", true, 0, null, 1));
                _columnsTranslationHistory.put("inputLang", new TableInfo.Column("inputLang", "TEXT", true, 0, null, 1));
                _columnsTranslationHistory.put("outputText", new TableInfo.Column("outputText", "TEXT", true, 0, null, 1));
                _columnsTranslationHistory.put("outputLang", new TableInfo.Column("outputLang", "TEXT", true, 0, null, 1));
                _columnsTranslationHistory.put("isFav", new TableInfo.Column("isFav", "INTEGER", true, 0, null, 1));
                _columnsTranslationHistory.put("createAt", new TableInfo.Column("createAt", "INTEGER", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysTranslationHistory = new HashSet(0);
                HashSet<TableInfo.Index> _indicesTranslationHistory = new HashSet(0);
                TableInfo _infoTranslationHistory = new TableInfo("translationHistory", _columnsTranslationHistory, _foreignKeysTranslationHistory, _indicesTranslationHistory);
                TableInfo _existingTranslationHistory = TableInfo.read(_db, "translationHistory");
                // Any difference from the table read from disk fails validation, such as a missing
                // column, a changed type or an added index. The message carries both descriptions,
                // and the open is rejected.
                if (!_infoTranslationHistory.equals(_existingTranslationHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "translationHistory(com.lorvedor.amharicenglishtranslator.TranslationHistory).\n Expected:\n" + _infoTranslationHistory + "\n Found:\n" + _existingTranslationHistory);
                } else {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
            }
        }, "110e091f2209ad3eac6adedee12ddde7", "30e8351438dc67d56398bf7a21895859");
        Context _context = configuration.context;
        String _name = configuration.name;
        // The SQLite configuration below needs a context, so a configuration without one is
        // rejected here with a clear message.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false);
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap(0);
        HashMap<String, Set<String>> _viewTables = new HashMap(0);
        // translationHistory is the only observed table, and there are no shadow or view tables to
        // map onto it.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, new String[]{"translationHistory"});
    }

    @Override
    public HistoryDao historyDao() {
        // The unsynchronized read serves later calls once the DAO exists. The second check inside
        // the lock stops two racing threads from each creating their own DAO.
        if (this._historyDao != null) {
            return this._historyDao;
        } else {
            synchronized(this) {
                if (this._historyDao == null) {
                    this._historyDao = new TranslationHistoryDaoImpl(this);
                }

                return this._historyDao;
            }
        }
    }
}
