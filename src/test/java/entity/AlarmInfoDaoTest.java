package entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.example.dansesshou.jcentertest.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlarmInfoDaoTest {

    @Test
    public void roundTripKeepsNullStrings() {
        AlarmInfoDao dao = MyApp.app.getDaoSession().getAlarmInfoDao();
        long id = dao.insert(new AlarmInfo(null, "1001", 1, 2, 3, 4, 5, null, null, null, null, 6));
        MyApp.app.getDaoSession().clear();
        AlarmInfo read = dao.load(id);
        assertEquals("1001", read.getSrcId());
        assertEquals(1, read.getType());
        assertEquals(2, read.getOption());
        assertEquals(3, read.getIGroup());
        assertEquals(4, read.getIItem());
        assertEquals(5, read.getImagecounts());
        assertEquals(6, read.getDeviceType());
        assertNull(read.getImagePath());
        assertNull(read.getAlarmCapDir());
        assertNull(read.getVideoPath());
        assertNull(read.getSensorName());
    }
}
