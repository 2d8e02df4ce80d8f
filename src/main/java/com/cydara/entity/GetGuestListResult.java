/*
 * Holds a device's guest list together with a stated count and a maximum, and derives how many
 * more guests fit. getGuestCount prefers the real list size over the count string, getGuestMax
 * parses the maximum, and getCanShareCount combines the two. removeGuest relies on
 * GuestListBean.equals, which matches by GuestID. Numeric fields arrive as strings, and most
 * getters turn unparsable text into 0 instead of throwing.
 */
package com.cydara.entity;

import android.text.TextUtils;
import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;

public class GetGuestListResult extends HttpResult implements Serializable {
    /**
     * The defaults "0" and "10" apply until a setter replaces them.
     */
    private String GuestCount = "0";
    private ArrayList<GuestListBean> GuestList;
    private String GuestMax = "10";
    private int CanShareCount;

    /**
     * When GuestList is set, its size wins even if GuestCount says otherwise; GuestCount is parsed
     * only when there is no list. Example: no list and "4" gives 4, while no list and "abc" logs
     * the error and gives 0.
     */
    public int getGuestCount() {
        int count = 0;
        if (GuestList != null)
            count = GuestList.size();
        else {
            try {
                count = Integer.parseInt(GuestCount);
            } catch (NumberFormatException e) {
                Log.e("cydara", "NumberFormatException getGuestCount error :" + GuestCount);
            }
        }
        return count;
    }

    public void setGuestCount(String GuestCount) {
        this.GuestCount = GuestCount;
    }

    public ArrayList<GuestListBean> getGuestList() {
        return GuestList;
    }

    public void setGuestList(ArrayList<GuestListBean> GuestList) {
        this.GuestList = GuestList;
    }

    /**
     * An unparsable or null GuestMax logs the error and yields 0, which in turn makes
     * getCanShareCount 0.
     */
    public int getGuestMax() {
        int count = 0;
        try {
            count = Integer.parseInt(GuestMax);
        } catch (NumberFormatException e) {
            Log.e("cydara", "NumberFormatException getGuestMax error :" + GuestMax);
        }
        return count;
    }

    public void setGuestMax(String guestMax) {
        GuestMax = guestMax;
    }

    /**
     * Computed on each call. With the default maximum of 10 and three guests in the list the
     * result is 7, and twelve guests gives 0 instead of -2.
     */
    public int getCanShareCount() {
        return Math.max(getGuestMax() - getGuestCount(), 0);
    }

    public void setCanShareCount(int canShareCount) {
        CanShareCount = canShareCount;
    }

    /**
     * Removes the first entry equal to the argument by GuestID. An argument with an empty GuestID
     * matches nothing, so nothing is removed.
     */
    public void removeGuest(GetGuestListResult.GuestListBean guestListBean) {
        if (GuestList != null && GuestList.size() > 0) {
            GuestList.remove(guestListBean);
        }
    }

    /**
     * Integer status codes 0 to 5, comparable with the value returned by GuestListBean.getStatus.
     */
    public static class Status {
        public static final int DEFAUlT = 0;
        public static final int NEW_ADD = 1;
        public static final int ALREADY_PULL = 2;
        public static final int READ = 3;
        public static final int REJECT = 4;
        public static final int IGNORE = 5;
    }

    /**
     * One guest entry; it is Serializable so the ArrayList of entries serializes along with the
     * result.
     */
    public static class GuestListBean implements Serializable {
        private String GuestID;
        private String ImageID;
        private String ImageURL;
        private String Permission;
        private String Name;
        private String CreateTime;
        private String Status;
        private String NickName;
        private String SupportPermission;

        public String getGuestID() {
            return GuestID;
        }

        public void setGuestID(String GuestID) {
            this.GuestID = GuestID;
        }

        public String getImageID() {
            return ImageID;
        }

        public void setImageID(String ImageID) {
            this.ImageID = ImageID;
        }

        public String getImageURL() {
            return ImageURL;
        }

        public void setImageURL(String ImageURL) {
            this.ImageURL = ImageURL;
        }

        /**
         * Unlike the other numeric getters, this one parses without a fallback, so a null or
         * non-numeric Permission throws NumberFormatException.
         */
        public long getPermission() {
            return Long.parseLong(Permission);
        }

        public void setPermission(String Permission) {
            this.Permission = Permission;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public int getStatus() {
            int status = 0;
            try {
                status = Integer.parseInt(Status);
            } catch (NumberFormatException e) {
                // unparsable status counts as 0
            }
            return status;
        }

        public void setStatus(String status) {
            Status = status;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String nickName) {
            NickName = nickName;
        }

        public long getSupportPermission() {
            long supportPermission = 0;
            try {
                supportPermission = Long.parseLong(SupportPermission);
            } catch (NumberFormatException e) {
                // unparsable value counts as 0
            }
            return supportPermission;
        }

        public void setSupportPermission(String supportPermission) {
            SupportPermission = supportPermission;
        }

        /**
         * Two entries are equal only when both have a non-empty GuestID and the IDs match; all
         * other fields are ignored.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj != null && (obj instanceof GuestListBean)) {
                GetGuestListResult.GuestListBean temp = (GetGuestListResult.GuestListBean) obj;
                if (!TextUtils.isEmpty(GuestID) && !TextUtils.isEmpty(temp.GuestID)) {
                    return GuestID.equals(temp.getGuestID());
                }
            }
            return false;
        }

        /**
         * Kept consistent with equals: entries with the same GuestID hash alike, and an empty ID
         * hashes to 0.
         */
        @Override
        public int hashCode() {
            return TextUtils.isEmpty(GuestID) ? 0 : GuestID.hashCode();
        }

        @Override
        public String toString() {
            return "GuestListBean{" +
                    "GuestID='" + GuestID + '\'' +
                    ", ImageID='" + ImageID + '\'' +
                    ", ImageURL='" + ImageURL + '\'' +
                    ", Permission='" + Permission + '\'' +
                    ", Name='" + Name + '\'' +
                    ", CreateTime='" + CreateTime + '\'' +
                    ", Status='" + Status + '\'' +
                    ", NickName='" + NickName + '\'' +
                    ", SupportPermission='" + SupportPermission + '\'' +
                    '}';
        }
    }

    /**
     * Prints the raw GuestCount string rather than getGuestCount, and leaves out GuestMax.
     */
    @Override
    public String toString() {
        return "GetGuestListResult{" +
                super.toString() +
                "GuestCount='" + GuestCount + '\'' +
                ", GuestList=" + GuestList +
                '}';
    }
}
