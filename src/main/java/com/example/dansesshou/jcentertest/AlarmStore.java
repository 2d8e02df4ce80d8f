package com.example.dansesshou.jcentertest;

import com.p2p.core.P2PHandler;

import java.util.List;

import entity.AlarmInfo;
import entity.AlarmInfoDao;

/**
 * Stores each alarm the SDK reports as an AlarmInfo, once per picture, and reads them back.
 */
public class AlarmStore implements P2PHandler.P2PListener {

    @Override
    public void onResult(String deviceId, String command, int result, List<String> data) {
        if (!command.equals("alarm")) {
            return;
        }
        AlarmInfoDao dao = MyApp.app.getDaoSession().getAlarmInfoDao();
        String imagePath = data.get(0);
        if (dao.queryBuilder().where(AlarmInfoDao.Properties.SrcId.eq(deviceId),
                AlarmInfoDao.Properties.ImagePath.eq(imagePath)).count() > 0) {
            return;
        }
        AlarmInfo alarm = new AlarmInfo();
        alarm.setSrcId(deviceId);
        alarm.setImagePath(imagePath);
        alarm.setImagecounts(1);
        alarm.setDeviceType(Integer.parseInt(data.get(1)));
        dao.insert(alarm);
    }

    /** The stored alarms, newest first. */
    static List<AlarmInfo> all() {
        return MyApp.app.getDaoSession().getAlarmInfoDao().queryBuilder()
                .orderDesc(AlarmInfoDao.Properties.Id).list();
    }

    /** The newest stored alarm, or null. */
    static AlarmInfo newest() {
        return MyApp.app.getDaoSession().getAlarmInfoDao().queryBuilder()
                .orderDesc(AlarmInfoDao.Properties.Id).limit(1).unique();
    }

    /** One line describing an alarm, as the screens show it. */
    static String describe(AlarmInfo alarm) {
        return "Alarm from " + alarm.getSrcId() + ": " + alarm.getImagePath();
    }
}
