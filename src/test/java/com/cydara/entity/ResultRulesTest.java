/*
 * Checks the parsing rules of the result classes: Gson turns test JSON into objects, and the test
 * reads back their derived values. Each case pins one rule: guest counts and free slots, guest
 * removal, the UserID format, account masking, update text, and splitting the packed device list
 * with its normalised values.
 */
package com.cydara.entity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultRulesTest {

    private static <T> T parse(String json, Class<T> type) {
        // Every single quote becomes a double quote, so test JSON cannot contain an apostrophe
        // inside a value.
        return new Gson().fromJson(json.replace('\'', '"'), type);
    }

    @Test
    public void guestCountsFreeSlotsAndRemoveGuest() {
        GetGuestListResult counted = parse("{'GuestCount':'3','GuestMax':'10'}", GetGuestListResult.class);
        assertEquals(3, counted.getGuestCount());
        // Free slots are GuestMax minus GuestCount: 10 - 3 = 7.
        assertEquals(7, counted.getCanShareCount());
        GetGuestListResult unreadable = parse("{'GuestCount':'x','GuestMax':'y'}", GetGuestListResult.class);
        // Counts that are not numbers read as 0 instead of throwing, and free slots are then 0 as
        // well.
        assertEquals(0, unreadable.getGuestCount());
        assertEquals(0, unreadable.getCanShareCount());

        GetGuestListResult listed = parse("{'GuestCount':'9','GuestMax':'2','GuestList':[{'GuestID':'1'},{'GuestID':'2'},{'GuestID':''}]}",
                GetGuestListResult.class);
        // When GuestList is present, the count is the list size (3), not the GuestCount string
        // (9). Free slots with a max of 2 come out as 0, not 2 - 3 = -1.
        assertEquals(3, listed.getGuestCount());
        assertEquals(0, listed.getCanShareCount());
        GetGuestListResult.GuestListBean guest = new GetGuestListResult.GuestListBean();
        guest.setGuestID("1");
        listed.removeGuest(guest);
        guest.setGuestID("");
        // Removal matches on GuestID, and an empty ID removes nothing. Of the three entries only
        // "1" goes, leaving two with "2" first.
        listed.removeGuest(guest);
        assertEquals(2, listed.getGuestCount());
        assertEquals("2", listed.getGuestList().get(0).getGuestID());
    }

    @Test
    public void visitorIdMaskedAccountsAndUpdateMessage() {
        // A missing UserID becomes "0"; this negative value is formatted as "01000".
        assertEquals("01000", parse("{'UserID':'-2147482648'}", GetVisitorInformationResult.class).getUserID());
        assertEquals("0", parse("{}", GetVisitorInformationResult.class).getUserID());
        // An absent or empty Account is masked as "****" in both bind result types, while a real
        // account comes back unchanged.
        assertEquals("****", parse("{}", DeviceBindMasterResult.class).getAccount());
        assertEquals("a@example.com", parse("{'Account':'a@example.com'}", DeviceBindMasterResult.class).getAccount());
        assertEquals("****", parse("{'Account':''}", LockDeviceBindMasterResult.class).getAccount());
        // Each UpgInfo Content is followed by a newline, the last one included.
        assertEquals("a\nb\n", parse("{'UpgInfo':[{'Content':'a'},{'Content':'b'}]}", AppUpdateResult.class).getVerionMsg());
    }

    @Test
    public void deviceListAndDeviceSyncNormalising() {
        // DeviceInfo holds records separated by "|" and fields separated by ",". The record
        // "short" has too few fields and is dropped, so two devices remain. The fourth field is
        // the permission, the fifth the secret key and the sixth the modify time.
        LoadDeviceResult result = parse("{'DeviceInfo':'7,1,2,3,,null,Fa,0|short|8,0,0,0,k,NULL,,1','UpgCheckList':'7|8'}",
                LoadDeviceResult.class);
        List<DeviceSync> devices = result.getDevices();
        assertEquals(2, devices.size());
        assertEquals("7", devices.get(0).getDeviceID());
        assertEquals("3", devices.get(0).getPermission());
        // An empty secret key becomes "0", and a modify time of "null" or "NULL" also becomes "0".
        assertEquals("0", devices.get(0).getSecretKey());
        assertEquals("0", devices.get(0).getModifyTime());
        assertEquals("k", devices.get(1).getSecretKey());
        assertEquals("0", devices.get(1).getModifyTime());
        assertArrayEquals(new String[]{"7", "8"}, result.getRetUpgCheckList());
        // A missing field gives an empty array or list, not null.
        assertEquals(0, parse("{}", LoadDeviceResult.class).getRetUpgCheckList().length);
        assertEquals(0, parse("{}", LoadDeviceResult.class).getDevices().size());

        // The constructor applies the same rules: "NULL" becomes "0", and the "|" and "," that
        // separate records and fields are stripped from the remark, so "a|b,c" becomes "abc".
        DeviceSync sync = new DeviceSync("1", "", "NULL", "a|b,c");
        assertEquals("0", sync.getModifyTime());
        assertEquals("abc", sync.getRemarkName());
        // The setter normalises too, here for lowercase "null", as toString shows.
        sync.setModifyTime("null");
        assertTrue(sync.toString().contains("modifyTime='0'"));
    }
}
