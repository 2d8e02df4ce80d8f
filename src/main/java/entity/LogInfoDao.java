/*
 * Stores LogInfo records in the LOG_INFO table for greenDAO, keyed by a Long in the _id column.
 * Apart from that key, data is the only field that may be NULL in the table; every other field is
 * a primitive mapped to a NOT NULL INTEGER column, including a byte flag and a long time value.
 * Property ordinals, the column list in createTable, the parameter indexes in both bindValues
 * overloads and the offsets in both readers all follow one order, so adding or moving a column
 * means editing each of them.
 */
package entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "LOG_INFO".
*/
public class LogInfoDao extends AbstractDao<LogInfo, Long> {

    /**
     * Kept equal to the table name written literally in createTable and dropTable.
     */
    public static final String TABLENAME = "LOG_INFO";

    /**
     * Properties of entity LogInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SrcID = new Property(1, int.class, "SrcID", false, "SRC_ID");
        public final static Property DataType = new Property(2, int.class, "DataType", false, "DATA_TYPE");
        /**
         * data is the one byte[] property and maps to a nullable BLOB column; dataLen is a
         * separate int column stored as the entity gives it, not computed from the array.
         */
        public final static Property Data = new Property(3, byte[].class, "data", false, "DATA");
        public final static Property DataLen = new Property(4, int.class, "dataLen", false, "DATA_LEN");
        public final static Property DwChkOpt = new Property(5, int.class, "dwChkOpt", false, "DW_CHK_OPT");
        public final static Property DwChkSubState = new Property(6, int.class, "dwChkSubState", false, "DW_CHK_SUB_STATE");
        public final static Property DwErrCode = new Property(7, int.class, "dwErrCode", false, "DW_ERR_CODE");
        /**
         * The byte flag is stored in an INTEGER column, widened to long on write and read back
         * through getShort followed by a cast.
         */
        public final static Property FgChkEndFlag = new Property(8, byte.class, "fgChkEndFlag", false, "FG_CHK_END_FLAG");
        public final static Property DwCurAppVersion = new Property(9, int.class, "dwCurAppVersion", false, "DW_CUR_APP_VERSION");
        public final static Property DwUbootVersion = new Property(10, int.class, "dwUbootVersion", false, "DW_UBOOT_VERSION");
        public final static Property DwKernelVersion = new Property(11, int.class, "dwKernelVersion", false, "DW_KERNEL_VERSION");
        public final static Property DwRootfsVersion = new Property(12, int.class, "dwRootfsVersion", false, "DW_ROOTFS_VERSION");
        /**
         * RecTime is a long read with getLong, so its full 64-bit range survives, unlike the int
         * columns read with getInt.
         */
        public final static Property RecTime = new Property(13, long.class, "RecTime", false, "REC_TIME");
    }


    public LogInfoDao(DaoConfig config) {
        super(config);
    }

    public LogInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true turns the statement into a no-op when LOG_INFO already exists instead
        // of an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOG_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SRC_ID\" INTEGER NOT NULL ," + // 1: SrcID
                "\"DATA_TYPE\" INTEGER NOT NULL ," + // 2: DataType
                "\"DATA\" BLOB," + // 3: data
                "\"DATA_LEN\" INTEGER NOT NULL ," + // 4: dataLen
                "\"DW_CHK_OPT\" INTEGER NOT NULL ," + // 5: dwChkOpt
                "\"DW_CHK_SUB_STATE\" INTEGER NOT NULL ," + // 6: dwChkSubState
                "\"DW_ERR_CODE\" INTEGER NOT NULL ," + // 7: dwErrCode
                "\"FG_CHK_END_FLAG\" INTEGER NOT NULL ," + // 8: fgChkEndFlag
                "\"DW_CUR_APP_VERSION\" INTEGER NOT NULL ," + // 9: dwCurAppVersion
                "\"DW_UBOOT_VERSION\" INTEGER NOT NULL ," + // 10: dwUbootVersion
                "\"DW_KERNEL_VERSION\" INTEGER NOT NULL ," + // 11: dwKernelVersion
                "\"DW_ROOTFS_VERSION\" INTEGER NOT NULL ," + // 12: dwRootfsVersion
                "\"REC_TIME\" INTEGER NOT NULL );"); // 13: RecTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping LOG_INFO from a database that lacks it makes execSQL fail;
        // true skips quietly.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOG_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LogInfo entity) {
        // Bindings from the previous entity are wiped so that skipped parameters, such as a null
        // id or null data, go in as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSrcID());
        stmt.bindLong(3, entity.getDataType());
 
        byte[] data = entity.getData();
        if (data != null) {
            // Only the nullable BLOB is guarded; when data is null, dataLen is still bound at
            // parameter 5 with whatever value the entity holds.
            stmt.bindBlob(4, data);
        }
        stmt.bindLong(5, entity.getDataLen());
        stmt.bindLong(6, entity.getDwChkOpt());
        stmt.bindLong(7, entity.getDwChkSubState());
        stmt.bindLong(8, entity.getDwErrCode());
        // The signed byte widens to long, so a flag of -1 is stored as -1, not 255.
        stmt.bindLong(9, entity.getFgChkEndFlag());
        stmt.bindLong(10, entity.getDwCurAppVersion());
        stmt.bindLong(11, entity.getDwUbootVersion());
        stmt.bindLong(12, entity.getDwKernelVersion());
        stmt.bindLong(13, entity.getDwRootfsVersion());
        stmt.bindLong(14, entity.getRecTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LogInfo entity) {
        // Mirror of the DatabaseStatement overload for Android's own SQLiteStatement; parameter
        // numbers and null checks have to match it exactly.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getSrcID());
        stmt.bindLong(3, entity.getDataType());
 
        byte[] data = entity.getData();
        if (data != null) {
            stmt.bindBlob(4, data);
        }
        stmt.bindLong(5, entity.getDataLen());
        stmt.bindLong(6, entity.getDwChkOpt());
        stmt.bindLong(7, entity.getDwChkSubState());
        stmt.bindLong(8, entity.getDwErrCode());
        stmt.bindLong(9, entity.getFgChkEndFlag());
        stmt.bindLong(10, entity.getDwCurAppVersion());
        stmt.bindLong(11, entity.getDwUbootVersion());
        stmt.bindLong(12, entity.getDwKernelVersion());
        stmt.bindLong(13, entity.getDwRootfsVersion());
        stmt.bindLong(14, entity.getRecTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key column at offset, giving null for a NULL _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LogInfo readEntity(Cursor cursor, int offset) {
        // Builds a new LogInfo from 14 consecutive columns starting at offset, passed in the
        // constructor's parameter order; a NULL DATA column gives a null array.
        LogInfo entity = new LogInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // SrcID
            cursor.getInt(offset + 2), // DataType
            cursor.isNull(offset + 3) ? null : cursor.getBlob(offset + 3), // data
            cursor.getInt(offset + 4), // dataLen
            cursor.getInt(offset + 5), // dwChkOpt
            cursor.getInt(offset + 6), // dwChkSubState
            cursor.getInt(offset + 7), // dwErrCode
            (byte) cursor.getShort(offset + 8), // fgChkEndFlag
            cursor.getInt(offset + 9), // dwCurAppVersion
            cursor.getInt(offset + 10), // dwUbootVersion
            cursor.getInt(offset + 11), // dwKernelVersion
            cursor.getInt(offset + 12), // dwRootfsVersion
            cursor.getLong(offset + 13) // RecTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LogInfo entity, int offset) {
        // Overwrites every field of an existing LogInfo in place, using the same column layout as
        // the constructor-based reader.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSrcID(cursor.getInt(offset + 1));
        entity.setDataType(cursor.getInt(offset + 2));
        entity.setData(cursor.isNull(offset + 3) ? null : cursor.getBlob(offset + 3));
        entity.setDataLen(cursor.getInt(offset + 4));
        entity.setDwChkOpt(cursor.getInt(offset + 5));
        entity.setDwChkSubState(cursor.getInt(offset + 6));
        entity.setDwErrCode(cursor.getInt(offset + 7));
        // The narrowing cast keeps only the low eight bits, so a stored -1 reads back as -1, while
        // a value of 300 written by other code would come back as 44.
        entity.setFgChkEndFlag((byte) cursor.getShort(offset + 8));
        entity.setDwCurAppVersion(cursor.getInt(offset + 9));
        entity.setDwUbootVersion(cursor.getInt(offset + 10));
        entity.setDwKernelVersion(cursor.getInt(offset + 11));
        entity.setDwRootfsVersion(cursor.getInt(offset + 12));
        entity.setRecTime(cursor.getLong(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(LogInfo entity, long rowId) {
        // Writes the SQLite row id back into the entity, so a LogInfo inserted with a null id then
        // holds its real key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LogInfo entity) {
        // A null entity gives a null key here rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(LogInfo entity) {
        // An entity with a null id returns false; a null entity throws NullPointerException from
        // the getId call.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
