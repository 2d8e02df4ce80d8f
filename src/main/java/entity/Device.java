/*
 * Holds the basic description of one device (id, IP, name, status and type codes) as a
 * serializable value that sorts by id. Most getters return the stored field, but getId and getIP
 * turn the value into text, getType and getSubType turn numeric codes into labels of the form
 * NAME(code), and getVersion and getRtspflag each read a single bit of rtspflag.
 */
package entity;

import android.support.annotation.NonNull;

import java.io.Serializable;

/**
 * 此类描述设备的一些基本信息
 */
public class Device implements Serializable, Comparable<Device> {
    private String id;//表示设备的ID
    private String IP;//表示设备的IP地址
    private String name;//表示设备的别名
    private int version;//表示设备的版本
    /**
     * A new device starts with flag 1 and type 0, and getType reports type 0 as UNKNOWN(0).
     */
    private int flag = 1;//表示设备的状态，如在线离线
    private int type = 0;//设备类型为0
    /**
     * Bit field read by two getters: bit 2 backs getRtspflag and bit 4 backs getVersion, so
     * setRtspflag changes both results.
     */
    private int rtspflag;//按位保存的标志
    private int subType;//设备的子类型

    //getId() | setId 表示设备id的获取和设置
    public String getId() {
        // Concatenating with an empty string means a null id comes back as the text null instead
        // of a null reference; getIP behaves the same way.
        return "" + id;
    }

    public void setId(String id) {
        this.id = id;
    }

    //getIP() | setIP 表示设备IP的获取和设置
    public String getIP() {
        return "" + IP;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }

    //getName() | setName 表示设备名称的获取和设置
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    //getVersion() | setVersion 表示设备版本的获取和设置
    public String getVersion() {
        // Reads bit 4 of rtspflag, not the version field, which only toString uses; for rtspflag
        // 0x14 (binary 10100) this returns the string 1.
        return "" + ((rtspflag >> 4) & 0x0001);
    }

    public void setVersion(int version) {
        this.version = version;
    }

    //getFlag() | setFlag 表示设备在线状态的获取和设置
    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    //getType() | setType 表示设备类型的获取和设置
    public String getType() {
        String sType = "";
        // Codes without a case, such as 1 or 6, fall to default and get the same UNKNOWN label as
        // 0, e.g. type 1 gives UNKNOWN(1) while type 11 gives NVR(11).
        switch (type) {
            case 0:
                sType += "UNKNOWN" + "(" + type + ")";
                break;
            case 2:
                sType += "NPC" + "(" + type + ")";
                break;
            case 3:
                sType += "Phone" + "(" + type + ")";
                break;
            case 4:
                sType += "PC" + "(" + type + ")";
                break;
            case 5:
                sType += "门铃" + "(" + type + ")";
                break;
            case 7:
                sType += "IPC" + "(" + type + ")";
                break;
            case 11:  //设备类型为NVR
                sType += "NVR" + "(" + type + ")";
                break;
            default:
                sType += "UNKNOWN" + "(" + type + ")";
                break;
        }
        return sType;
    }

    public void setType(int type) {
        this.type = type;
    }

    //getRtspflag() | setRtspflag 表示设备RTSP的获取和设置
    public int getRtspflag() {
        // Shifts right two places and keeps the low bit, so rtspflag 4 (binary 100) gives 1 and
        // rtspflag 3 (binary 011) gives 0.
        return (rtspflag >> 2) & 0x0001;
    }

    public void setRtspflag(int rtspflag) {
        this.rtspflag = rtspflag;
    }

    //getSubType() | setSubType 表示设备子类型的获取和设置
    public String getSubType() {
        String sType = "";
        // -1 has its own case but yields the same UNKNOWN(-1) text the default branch would give;
        // subType 23, for example, gives IPC_DEV_SUB_TYPE_200W_DOORBELL(23).
        switch (subType) {
            case -1:
                sType += "UNKNOWN" + "(" + subType + ")";
                break;
            case 8:
                sType += "IPC_8" + "(" + subType + ")";
                break;
            case 13:
                sType += "IPC_DEV_SUB_TYPE_130W_DOORBELL" + "(" + subType + ")";
                break;
            case 18:
                sType += "IPC_18" + "(" + subType + ")";
                break;
            case 23:
                sType += "IPC_DEV_SUB_TYPE_200W_DOORBELL" + "(" + subType + ")";
                break;
            case 28:
                sType += "IPC_28" + "(" + subType + ")";
                break;
            case 30:
                sType += "IPC_868" + "(" + subType + ")";
                break;
            case 31:
                sType += "IPC_868_SCENE_MODE" + "(" + subType + ")";
                break;
            case 32:
                sType += "IPC_868_SCENE_MODE_SHARE" + "(" + subType + ")";
                break;
            case 33:
                sType += "IPC_PANOMA_360_720" + "(" + subType + ")";
                break;
            case 34:
                sType += "IPC_PANOMA_180_720" + "(" + subType + ")";
                break;
            case 35:
                sType += "IPC_PANOMA_360_960" + "(" + subType + ")";
                break;
            case 36:
                sType += "IPC_PANOMA_180_960" + "(" + subType + ")";
                break;
            default:
                sType += "UNKNOWN" + "(" + subType + ")";
                break;
        }
        return sType;
    }


    public void setSubType(int subType) {
        this.subType = subType;
    }

    //重写toString()方法
    @Override
    public String toString() {
        // Prints the raw fields, so type and subType appear as plain numbers and version shows the
        // stored field rather than the rtspflag bit.
        return "Device{" +
                "id='" + id + '\'' +
                ", IP='" + IP + '\'' +
                ", name='" + name + '\'' +
                ", version=" + version +
                ", flag=" + flag +
                ", type=" + type +
                ", rtspflag=" + rtspflag +
                ", subType=" + subType +
                '}';
    }

    @Override
    public int compareTo(@NonNull Device o) {
        // Orders devices by the natural String order of their ids; this.id must not be null or
        // NullPointerException is thrown, while the other side goes through getId, so a null id
        // there compares as the text null.
        return this.id.compareTo(o.getId());
    }
}
