/*
 * Builds one AlarmInfoDao and one LogInfoDao over a shared database and registers each under its
 * entity class, so callers reach both tables through one session object.
 */
package entity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
*/
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig alarmInfoDaoConfig;
    private final DaoConfig logInfoDaoConfig;

    private final AlarmInfoDao alarmInfoDao;
    private final LogInfoDao logInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Each config is cloned so this session gets its own identity scope of the requested type;
        // a map without an AlarmInfoDao entry makes get return null and the clone call throw
        // NullPointerException.
        alarmInfoDaoConfig = daoConfigMap.get(AlarmInfoDao.class).clone();
        alarmInfoDaoConfig.initIdentityScope(type);

        logInfoDaoConfig = daoConfigMap.get(LogInfoDao.class).clone();
        logInfoDaoConfig.initIdentityScope(type);

        alarmInfoDao = new AlarmInfoDao(alarmInfoDaoConfig, this);
        logInfoDao = new LogInfoDao(logInfoDaoConfig, this);

        registerDao(AlarmInfo.class, alarmInfoDao);
        registerDao(LogInfo.class, logInfoDao);
    }
    
    /**
     * Empties both identity scopes, so entities loaded earlier are no longer served from them.
     */
    public void clear() {
        alarmInfoDaoConfig.clearIdentityScope();
        logInfoDaoConfig.clearIdentityScope();
    }

    public AlarmInfoDao getAlarmInfoDao() {
        return alarmInfoDao;
    }

    public LogInfoDao getLogInfoDao() {
        return logInfoDao;
    }

}
