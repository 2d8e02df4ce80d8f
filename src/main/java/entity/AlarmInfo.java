/*
 * Holds one alarm record as a plain mutable bean. It has a no-argument constructor, a constructor
 * that takes every field in declaration order, and a getter/setter pair for each field. Nothing is
 * validated or derived: each setter stores its argument as given and each getter returns it
 * unchanged.
 */
package entity;

/**
 * An alarm the SDK reported, stored through AlarmInfoDao.
 */
public class AlarmInfo {
    /**
     * This is the only boxed numeric field, so it alone can hold null; the int fields start at 0.
     */
    private Long id;
    private String srcId;
    private int type;
    private int option;
    private int iGroup;
    private int iItem;
    private int imagecounts;
    private String imagePath;
    private String alarmCapDir;
    /**
     * Unlike the other fields, this name starts with a capital letter; it is read and written
     * through getVideoPath and setVideoPath.
     */
    private String VideoPath;
    private String sensorName;
    private int deviceType;

    /**
     * Leaves every field at its Java default: null for id and the strings, 0 for the ints.
     */
    public AlarmInfo() {
    }

    /**
     * Arguments are matched by position in field declaration order. Several neighbouring
     * parameters share the type int or String, so swapping two of them still compiles and silently
     * stores values in the wrong fields.
     */
    public AlarmInfo(Long id, String srcId, int type, int option, int iGroup, int iItem, int imagecounts, String imagePath, String alarmCapDir, String VideoPath, String sensorName, int deviceType) {
        this.id = id;
        this.srcId = srcId;
        this.type = type;
        this.option = option;
        this.iGroup = iGroup;
        this.iItem = iItem;
        this.imagecounts = imagecounts;
        this.imagePath = imagePath;
        this.alarmCapDir = alarmCapDir;
        this.VideoPath = VideoPath;
        this.sensorName = sensorName;
        this.deviceType = deviceType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSrcId() {
        return srcId;
    }

    public void setSrcId(String srcId) {
        this.srcId = srcId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOption() {
        return option;
    }

    public void setOption(int option) {
        this.option = option;
    }

    /**
     * The accessor names capitalise the leading i, so iGroup is reached through getIGroup and
     * setIGroup; iItem follows the same pattern.
     */
    public int getIGroup() {
        return iGroup;
    }

    public void setIGroup(int iGroup) {
        this.iGroup = iGroup;
    }

    public int getIItem() {
        return iItem;
    }

    public void setIItem(int iItem) {
        this.iItem = iItem;
    }

    public int getImagecounts() {
        return imagecounts;
    }

    public void setImagecounts(int imagecounts) {
        this.imagecounts = imagecounts;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getAlarmCapDir() {
        return alarmCapDir;
    }

    public void setAlarmCapDir(String alarmCapDir) {
        this.alarmCapDir = alarmCapDir;
    }

    public String getVideoPath() {
        return VideoPath;
    }

    public void setVideoPath(String VideoPath) {
        this.VideoPath = VideoPath;
    }

    public String getSensorName() {
        return sensorName;
    }

    public void setSensorName(String sensorName) {
        this.sensorName = sensorName;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }
}
