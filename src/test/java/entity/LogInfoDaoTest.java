package entity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.example.dansesshou.jcentertest.MyApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogInfoDaoTest {

    @Test
    public void recordsRoundTripThroughTheDatabase() {
        LogInfoDao dao = MyApp.app.getDaoSession().getLogInfoDao();
        LogInfo withData = new LogInfo(null, 1, 2, new byte[]{1, -2}, 2, 3, 4, 5, (byte) 1, 6, 7, 8, 9, 1700000000000L);
        LogInfo noData = new LogInfo(null, 11, 12, null, 0, 13, 14, -15, (byte) -1, 16, 17, 18, 19, Long.MAX_VALUE);
        dao.insert(withData);
        // Inserted with the same statement: the previous record's data must not stay bound.
        dao.insert(noData);
        dao.detachAll();

        assertArrayEquals(new byte[]{1, -2}, dao.load(withData.getId()).getData());
        LogInfo read = dao.load(noData.getId());
        assertNull(read.getData());
        assertEquals(-1, read.getFgChkEndFlag());
        assertEquals(Long.MAX_VALUE, read.getRecTime());
        assertEquals(-15, read.getDwErrCode());
        int[] expected = {11, 12, 0, 13, 14, 16, 17, 18, 19};
        int[] actual = {read.getSrcID(), read.getDataType(), read.getDataLen(), read.getDwChkOpt(),
                read.getDwChkSubState(), read.getDwCurAppVersion(), read.getDwUbootVersion(),
                read.getDwKernelVersion(), read.getDwRootfsVersion()};
        assertArrayEquals(expected, actual);
    }
}
