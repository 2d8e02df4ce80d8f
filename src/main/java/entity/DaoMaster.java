/*
 * Binds the two record tables to one database at schema version 1. The constructor registers both
 * DAO classes, each newSession call hands their configs to a new DaoSession, and DevOpenHelper
 * builds the tables when the database is first created. createAllTables and the constructor list
 * the same two DAOs and must be kept in step.
 */
package entity;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Knows the schema: creates both tables and hands out DaoSessions.
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    /**
     * ifNotExists is passed to each DAO's createTable unchanged.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        AlarmInfoDao.createTable(db, ifNotExists);
        LogInfoDao.createTable(db, ifNotExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(AlarmInfoDao.class);
        registerDaoClass(LogInfoDao.class);
    }

    @Override
    public DaoSession newSession() {
        // With no argument, the session uses the Session identity scope.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates the tables on first open.
     */
    public static class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Passes false, so table creation is not guarded against existing tables; it is only
            // called from onCreate.
            createAllTables(db, false);
        }
    }
}
