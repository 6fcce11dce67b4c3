package com.lorvedor.amharicenglishtranslator;

import android.content.Context;

import b.u.e_2;
import b.u.g;

import app.translation.HistoryDao;
import app.translation.TranslationHistoryDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TranslationHistoryDatabase_Impl extends TranslationHistoryDatabase {
    // Volatile so that the unlocked read in historyDao() sees a fully built DAO.
    public volatile HistoryDao _historyDao;

    @Override
    public b.w.a.c_2 f(b.u.a_2 configuration) {
        g _openCallback = new g(configuration, new g.a_2(1) {
            // Creates the schema on a fresh database. The identity hash written to
            // room_master_table is the same literal passed right after this callback below, and
            // the two must stay equal.
            @Override
            public void a(b.w.a.b_2 _db) {
                ((b.w.a.f.a_2) _db).k.execSQL("CREATE TABLE IF NOT EXISTS `translationHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inputText` TEXT NOT NULL, `inputLang` TEXT NOT NULL, `outputText` TEXT NOT NULL, `outputLang` TEXT NOT NULL, `isFav` INTEGER NOT NULL, `createAt` INTEGER NOT NULL)");
                ((b.w.a.f.a_2) _db).k.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                ((b.w.a.f.a_2) _db).k.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '110e091f2209ad3eac6adedee12ddde7')");
            }

            // Drops the table. The loop only checks that no registered callback is null.
            @Override
            public void b(b.w.a.b_2 _db) {
                ((b.w.a.f.a_2) _db).k.execSQL("DROP TABLE IF EXISTS `translationHistory`");
                if (TranslationHistoryDatabase_Impl.this.g != null) {
                    int _size = TranslationHistoryDatabase_Impl.this.g.size();

                    for(int _i = 0; _i < _size; ++_i) {
                        Objects.requireNonNull(TranslationHistoryDatabase_Impl.this.g.get(_i));
                    }
                }

            }

            @Override
            public void c(b.w.a.b_2 _db) {
                if (TranslationHistoryDatabase_Impl.this.g != null) {
                    int _size = TranslationHistoryDatabase_Impl.this.g.size();

                    for(int _i = 0; _i < _size; ++_i) {
                        Objects.requireNonNull(TranslationHistoryDatabase_Impl.this.g.get(_i));
                    }
                }

            }

            // The database field is set before i(_db) runs and before each registered callback in
            // g is handed the same database.
            @Override
            public void d(b.w.a.b_2 _db) {
                TranslationHistoryDatabase_Impl.this.a = _db;
                TranslationHistoryDatabase_Impl.this.i(_db);
                if (TranslationHistoryDatabase_Impl.this.g != null) {
                    int _size = TranslationHistoryDatabase_Impl.this.g.size();

                    for(int _i = 0; _i < _size; ++_i) {
                        TranslationHistoryDatabase_Impl.this.g.get(_i).a(_db);
                    }
                }

            }

            @Override
            public void e(b.w.a.b_2 _db) {
            }

            @Override
            public void f(b.w.a.b_2 _db) {
                b.u.l.b_2.a(_db);
            }

            // Checks the table on disk against the expected shape: seven columns, no foreign keys
            // and no indices. A column change in the CREATE statement above must also be made
            // here, or the check fails and reports both the expected and the found shape.
            @Override
            public g.b_2 g(b.w.a.b_2 _db) {
                HashMap<String, b.u.l.c_2.a_2> _columnsTranslationHistory = new HashMap(7);
                _columnsTranslationHistory.put("id", new b.u.l.c_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsTranslationHistory.put("inputText", new b.u.l.c_2.a_2("inputText", "TEXT", true, 0, null, 1));
                _columnsTranslationHistory.put("inputLang", new b.u.l.c_2.a_2("inputLang", "TEXT", true, 0, null, 1));
                _columnsTranslationHistory.put("outputText", new b.u.l.c_2.a_2("outputText", "TEXT", true, 0, null, 1));
                _columnsTranslationHistory.put("outputLang", new b.u.l.c_2.a_2("outputLang", "TEXT", true, 0, null, 1));
                _columnsTranslationHistory.put("isFav", new b.u.l.c_2.a_2("isFav", "INTEGER", true, 0, null, 1));
                _columnsTranslationHistory.put("createAt", new b.u.l.c_2.a_2("createAt", "INTEGER", true, 0, null, 1));
                HashSet<b.u.l.c_2.b_2> _foreignKeysTranslationHistory = new HashSet(0);
                HashSet<b.u.l.c_2.d_2> _indicesTranslationHistory = new HashSet(0);
                b.u.l.c_2 _infoTranslationHistory = new b.u.l.c_2("translationHistory", _columnsTranslationHistory, _foreignKeysTranslationHistory, _indicesTranslationHistory);
                b.u.l.c_2 _existingTranslationHistory = b.u.l.c_2.a(_db, "translationHistory");
                if (!_infoTranslationHistory.equals(_existingTranslationHistory)) {
                    return new g.b_2(false, "translationHistory(com.lorvedor.amharicenglishtranslator.TranslationHistory).\n Expected:\n" + _infoTranslationHistory + "\n Found:\n" + _existingTranslationHistory);
                } else {
                    return new g.b_2(true, null);
                }
            }
        }, "110e091f2209ad3eac6adedee12ddde7", "30e8351438dc67d56398bf7a21895859");
        Context _context = configuration.b;
        String _name = configuration.c;
        // Fails before any open helper is built when the configuration has no context.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        b.w.a.c_2.b_2 _sqliteConfig = new b.w.a.c_2.b_2(_context, _name, _openCallback, false);
        return configuration.a.a(_sqliteConfig);
    }

    @Override
    public e_2 e() {
        HashMap<String, String> _shadowTablesMap = new HashMap(0);
        HashMap<String, Set<String>> _viewTables = new HashMap(0);
        // Only translationHistory is tracked, with no shadow tables and no view tables.
        return new e_2(this, _shadowTablesMap, _viewTables, new String[]{"translationHistory"});
    }

    // Builds one DAO per database the first time it is asked for. The volatile field lets later
    // calls return it without taking the lock.
    @Override
    public HistoryDao historyDao() {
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
