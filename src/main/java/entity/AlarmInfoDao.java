/*
 * Maps AlarmInfo objects to rows of the ALARM_INFO SQLite table for greenDAO, keyed by a Long
 * stored in the _id column. Each property's ordinal is the cursor column offset used by the
 * readers, and the ordinal plus one is the parameter index used by the two binders, so Properties,
 * createTable, bindValues and readEntity must keep one column order. Writes go from entity to
 * statement through bindValues, and updateKeyAfterInsert then stores the new row id back into the
 * entity. Reads go from cursor to entity through readKey and readEntity.
 */
package entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class AlarmInfoDao extends AbstractDao<AlarmInfo, Long> {

    /**
     * Kept equal to the table name written literally in createTable and dropTable, so a rename has
     * to change all three together.
     */
    public static final String TABLENAME = "ALARM_INFO";

    /**
     * Properties of entity AlarmInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name; only
         * Id is marked as the key, and it maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SrcId = new Property(1, String.class, "srcId", false, "SRC_ID");
        /**
         * Every property typed int maps to a NOT NULL INTEGER column in createTable and is read
         * with getInt without a null check, while every String property maps to a nullable TEXT
         * column.
         */
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property Option = new Property(3, int.class, "option", false, "OPTION");
        public final static Property IGroup = new Property(4, int.class, "iGroup", false, "I_GROUP");
        public final static Property IItem = new Property(5, int.class, "iItem", false, "I_ITEM");
        public final static Property Imagecounts = new Property(6, int.class, "imagecounts", false, "IMAGECOUNTS");
        public final static Property ImagePath = new Property(7, String.class, "imagePath", false, "IMAGE_PATH");
        public final static Property AlarmCapDir = new Property(8, String.class, "alarmCapDir", false, "ALARM_CAP_DIR");
        public final static Property VideoPath = new Property(9, String.class, "VideoPath", false, "VIDEO_PATH");
        public final static Property SensorName = new Property(10, String.class, "sensorName", false, "SENSOR_NAME");
        public final static Property DeviceType = new Property(11, int.class, "deviceType", false, "DEVICE_TYPE");
    }


    public AlarmInfoDao(DaoConfig config) {
        super(config);
    }

    public AlarmInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has ALARM_INFO does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is declared INTEGER PRIMARY KEY, which in SQLite aliases the rowid, so a row
        // inserted with a NULL _id is given the next row id automatically.
        db.execSQL("CREATE TABLE " + constraint + "\"ALARM_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SRC_ID\" TEXT," + // 1: srcId
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"OPTION\" INTEGER NOT NULL ," + // 3: option
                "\"I_GROUP\" INTEGER NOT NULL ," + // 4: iGroup
                "\"I_ITEM\" INTEGER NOT NULL ," + // 5: iItem
                "\"IMAGECOUNTS\" INTEGER NOT NULL ," + // 6: imagecounts
                "\"IMAGE_PATH\" TEXT," + // 7: imagePath
                "\"ALARM_CAP_DIR\" TEXT," + // 8: alarmCapDir
                "\"VIDEO_PATH\" TEXT," + // 9: VideoPath
                "\"SENSOR_NAME\" TEXT," + // 10: sensorName
                "\"DEVICE_TYPE\" INTEGER NOT NULL );"); // 11: deviceType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ALARM_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AlarmInfo entity) {
        // Clearing first matters because a statement may be reused: a parameter left unbound after
        // clearing is NULL, and that is how a null id or null string reaches the table instead of
        // the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String srcId = entity.getSrcId();
        if (srcId != null) {
            stmt.bindString(2, srcId);
        }
        // The primitive int fields are always bound, so these NOT NULL columns never receive NULL;
        // the parameter index is the property ordinal plus one, e.g. Type has ordinal 2 and goes
        // to parameter 3.
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getOption());
        stmt.bindLong(5, entity.getIGroup());
        stmt.bindLong(6, entity.getIItem());
        stmt.bindLong(7, entity.getImagecounts());
 
        String imagePath = entity.getImagePath();
        if (imagePath != null) {
            stmt.bindString(8, imagePath);
        }
 
        String alarmCapDir = entity.getAlarmCapDir();
        if (alarmCapDir != null) {
            stmt.bindString(9, alarmCapDir);
        }
 
        String VideoPath = entity.getVideoPath();
        if (VideoPath != null) {
            stmt.bindString(10, VideoPath);
        }
 
        String sensorName = entity.getSensorName();
        if (sensorName != null) {
            stmt.bindString(11, sensorName);
        }
        stmt.bindLong(12, entity.getDeviceType());
    }

    /**
     * Same binding as the DatabaseStatement overload but for Android's SQLiteStatement; the two
     * must change together, or inserts would write different values depending on which statement
     * type is used.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AlarmInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String srcId = entity.getSrcId();
        if (srcId != null) {
            stmt.bindString(2, srcId);
        }
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getOption());
        stmt.bindLong(5, entity.getIGroup());
        stmt.bindLong(6, entity.getIItem());
        stmt.bindLong(7, entity.getImagecounts());
 
        String imagePath = entity.getImagePath();
        if (imagePath != null) {
            stmt.bindString(8, imagePath);
        }
 
        String alarmCapDir = entity.getAlarmCapDir();
        if (alarmCapDir != null) {
            stmt.bindString(9, alarmCapDir);
        }
 
        String VideoPath = entity.getVideoPath();
        if (VideoPath != null) {
            stmt.bindString(10, VideoPath);
        }
 
        String sensorName = entity.getSensorName();
        if (sensorName != null) {
            stmt.bindString(11, sensorName);
        }
        stmt.bindLong(12, entity.getDeviceType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column at offset plus 0 is read, and a NULL _id comes back as null rather
        // than being passed to getLong.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AlarmInfo readEntity(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, so the same code reads
        // rows whose columns start past index 0; with offset 5, for example, srcId comes from
        // column 6 and deviceType from column 16.
        AlarmInfo entity = new AlarmInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // srcId
            cursor.getInt(offset + 2), // type
            cursor.getInt(offset + 3), // option
            cursor.getInt(offset + 4), // iGroup
            cursor.getInt(offset + 5), // iItem
            cursor.getInt(offset + 6), // imagecounts
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // imagePath
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // alarmCapDir
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // VideoPath
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // sensorName
            cursor.getInt(offset + 11) // deviceType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AlarmInfo entity, int offset) {
        // Refills an existing instance in place using the same column layout as the
        // constructor-based reader, so the two readers must stay in step.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSrcId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setOption(cursor.getInt(offset + 3));
        entity.setIGroup(cursor.getInt(offset + 4));
        entity.setIItem(cursor.getInt(offset + 5));
        entity.setImagecounts(cursor.getInt(offset + 6));
        entity.setImagePath(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAlarmCapDir(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setVideoPath(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSensorName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDeviceType(cursor.getInt(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AlarmInfo entity, long rowId) {
        // Copies the row id SQLite assigned into the entity, so later updates and deletes keyed
        // through getKey reach the same row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AlarmInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(AlarmInfo entity) {
        // Unlike getKey this dereferences the entity, so a null argument throws
        // NullPointerException; an entity whose id is still null reports false.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to update existing rows of this table.
        return true;
    }
}
