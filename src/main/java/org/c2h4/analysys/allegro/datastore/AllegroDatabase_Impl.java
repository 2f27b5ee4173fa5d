/*
 * Room database implementation that holds one table, analysis, at schema version 1.
 * createOpenHelper wires a RoomOpenHelper whose delegate creates, drops and validates that table,
 * forwards create, open and destructive-migration events to the registered callbacks, and obtains
 * the actual helper from the configuration's factory. The invalidation tracker observes only
 * analysis, and clearAllTables empties that table inside a transaction. getAnalysisDao hands out a
 * single lazily created DAO per database instance.
 */
package org.c2h4.analysys.allegro.datastore;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.c2h4.analysys.allegro.datastore.dao.AnalysisDao;
import org.c2h4.analysys.allegro.datastore.dao.AnalysisDao_Impl;

public final class AllegroDatabase_Impl extends AllegroDatabase {
    private volatile AnalysisDao analysisDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The number passed to the delegate is the schema version; the two strings after the
        // delegate are the identity hashes that Room checks against room_master_table when it
        // opens the database.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Column types and NOT NULL flags here must agree with the columns declared in
                // onValidateSchema, or validation fails even on a fresh database.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `analysis` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serviceName` TEXT NOT NULL, `classify` TEXT NOT NULL, `label` TEXT NOT NULL, `eventName` TEXT NOT NULL, `eventParameter` TEXT NOT NULL, `sourcePage` TEXT, `sourceParameter` TEXT, `createAt` INTEGER NOT NULL, `updateAt` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the schema identity hash, which must equal the first hash passed to
                // RoomOpenHelper so that a later open sees no schema change.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '225db12497b4015abf4ce715b2b2d31d')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Called on destructive migration: the table is dropped before the callbacks are
                // told, and RoomOpenHelper then recreates it through createAllTables.
                _db.execSQL("DROP TABLE IF EXISTS `analysis`");
                if (AllegroDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AllegroDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AllegroDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (AllegroDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AllegroDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AllegroDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored and the invalidation tracker set up before the callbacks
                // run, so callback code can already query through it.
                AllegroDatabase_Impl.this.mDatabase = _db;
                AllegroDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AllegroDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AllegroDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        AllegroDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Runs before migrations; this schema creates no FTS tables, so there are no sync
                // triggers to remove.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each column gives its name, SQL type, not-null flag and primary key position: 1
                // marks id as the only key column and 0 marks a non-key column.
                final HashMap<String, TableInfo.Column> _columnsAnalysis = new HashMap<String, TableInfo.Column>(10);
                _columnsAnalysis.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsAnalysis.put("serviceName", new TableInfo.Column("serviceName", "TEXT", true, 0, null, 1));
                _columnsAnalysis.put("classify", new TableInfo.Column("classify", "TEXT", true, 0, null, 1));
                _columnsAnalysis.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
                _columnsAnalysis.put("eventName", new TableInfo.Column("eventName", "TEXT", true, 0, null, 1));
                _columnsAnalysis.put("eventParameter", new TableInfo.Column("eventParameter", "TEXT", true, 0, null, 1));
                _columnsAnalysis.put("sourcePage", new TableInfo.Column("sourcePage", "TEXT", false, 0, null, 1));
                _columnsAnalysis.put("sourceParameter", new TableInfo.Column("sourceParameter", "TEXT", false, 0, null, 1));
                _columnsAnalysis.put("createAt", new TableInfo.Column("createAt", "INTEGER", true, 0, null, 1));
                _columnsAnalysis.put("updateAt", new TableInfo.Column("updateAt", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAnalysis = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAnalysis = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAnalysis = new TableInfo("analysis", _columnsAnalysis, _foreignKeysAnalysis, _indicesAnalysis);
                final TableInfo _existingAnalysis = TableInfo.read(_db, "analysis");
                // Any difference from the table read from disk, such as an extra or a missing
                // column, fails validation with both descriptions in the message.
                if (!_infoAnalysis.equals(_existingAnalysis)) {
                    return new RoomOpenHelper.ValidationResult(false, "analysis(org.c2h4.analysys.allegro.datastore.db.AnalysisEntity).\n"
                            + " Expected:\n" + _infoAnalysis + "\n"
                            + " Found:\n" + _existingAnalysis);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "225db12497b4015abf4ce715b2b2d31d", "5495039f5ebfc0469b97d91a42c51f88");
        // The helper takes the database name from the configuration, and the configured factory
        // builds the open helper that calls the delegate through _openCallback.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No FTS shadow tables or views are registered, so only changes to analysis notify
        // observers.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "analysis");
    }

    @Override
    public void clearAllTables() {
        // Deleting on the main thread is rejected unless the database was configured to allow
        // main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `analysis`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // These run in finally, after the transaction ends. The WAL checkpoint writes the
            // deletions into the main file and its cursor is closed at once, and VACUUM is skipped
            // while an outer transaction is still open because SQLite cannot vacuum inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Room uses this map to check that each DAO's required type converters were supplied.
        _typeConvertersMap.put(AnalysisDao.class, AnalysisDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs or auto migrations exist, so both collections are returned
        // empty.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMixedObjects = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMixedObjects;
    }

    @Override
    public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public AnalysisDao getAnalysisDao() {
        // Double-checked locking: the volatile field gives a fast unlocked read once it is set,
        // and the second null check under the lock stops two threads from each creating a DAO.
        if (analysisDao != null) {
            return analysisDao;
        } else {
            synchronized (this) {
                if (analysisDao == null) {
                    analysisDao = new AnalysisDao_Impl(this);
                }
                return analysisDao;
            }
        }
    }
}
