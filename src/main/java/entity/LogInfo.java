/*
 * Holds one log record as a plain mutable bean, in the same shape as the alarm record. It has a
 * no-argument constructor, an all-fields constructor and one getter/setter pair per field, with no
 * checks anywhere. The raw payload is kept as a byte array beside a separate length field, with
 * several int status and version fields and a long time value.
 */
package entity;

/**
 * A log record a camera sent, stored through LogInfoDao.
 */
public class LogInfo {
    private Long id;
    /**
     * SrcID, DataType and RecTime start with a capital letter; their accessors are getSrcID,
     * getDataType and getRecTime.
     */
    private int SrcID;
    private int DataType;
    /**
     * The array reference is stored and returned as is. The record and its caller therefore share
     * one array, and changes made through either are seen by both.
     */
    private byte[] data;
    /**
     * This field is stored separately from data and is never compared with data.length. Nothing in
     * this class keeps the two consistent.
     */
    private int dataLen;
    private int dwChkOpt;
    private int dwChkSubState;
    private int dwErrCode;
    /**
     * The flag is a byte, not an int, and its setter takes a byte. A caller passing an int literal
     * needs a cast, because method arguments do not narrow implicitly.
     */
    private byte fgChkEndFlag;
    private int dwCurAppVersion;
    private int dwUbootVersion;
    private int dwKernelVersion;
    private int dwRootfsVersion;
    private long RecTime;

    /**
     * Leaves id and data as null, the ints and the flag as 0, and RecTime as 0L.
     */
    public LogInfo() {
    }

    /**
     * Takes fourteen arguments in field declaration order. Nine of them are consecutive ints, so a
     * positional mix-up compiles without warning.
     */
    public LogInfo(Long id, int SrcID, int DataType, byte[] data, int dataLen, int dwChkOpt, int dwChkSubState, int dwErrCode, byte fgChkEndFlag, int dwCurAppVersion, int dwUbootVersion, int dwKernelVersion, int dwRootfsVersion, long RecTime) {
        this.id = id;
        this.SrcID = SrcID;
        this.DataType = DataType;
        this.data = data;
        this.dataLen = dataLen;
        this.dwChkOpt = dwChkOpt;
        this.dwChkSubState = dwChkSubState;
        this.dwErrCode = dwErrCode;
        this.fgChkEndFlag = fgChkEndFlag;
        this.dwCurAppVersion = dwCurAppVersion;
        this.dwUbootVersion = dwUbootVersion;
        this.dwKernelVersion = dwKernelVersion;
        this.dwRootfsVersion = dwRootfsVersion;
        this.RecTime = RecTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getSrcID() {
        return SrcID;
    }

    public void setSrcID(int SrcID) {
        this.SrcID = SrcID;
    }

    public int getDataType() {
        return DataType;
    }

    public void setDataType(int DataType) {
        this.DataType = DataType;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public int getDataLen() {
        return dataLen;
    }

    public void setDataLen(int dataLen) {
        this.dataLen = dataLen;
    }

    public int getDwChkOpt() {
        return dwChkOpt;
    }

    public void setDwChkOpt(int dwChkOpt) {
        this.dwChkOpt = dwChkOpt;
    }

    public int getDwChkSubState() {
        return dwChkSubState;
    }

    public void setDwChkSubState(int dwChkSubState) {
        this.dwChkSubState = dwChkSubState;
    }

    public int getDwErrCode() {
        return dwErrCode;
    }

    public void setDwErrCode(int dwErrCode) {
        this.dwErrCode = dwErrCode;
    }

    public byte getFgChkEndFlag() {
        return fgChkEndFlag;
    }

    public void setFgChkEndFlag(byte fgChkEndFlag) {
        this.fgChkEndFlag = fgChkEndFlag;
    }

    public int getDwCurAppVersion() {
        return dwCurAppVersion;
    }

    public void setDwCurAppVersion(int dwCurAppVersion) {
        this.dwCurAppVersion = dwCurAppVersion;
    }

    public int getDwUbootVersion() {
        return dwUbootVersion;
    }

    public void setDwUbootVersion(int dwUbootVersion) {
        this.dwUbootVersion = dwUbootVersion;
    }

    public int getDwKernelVersion() {
        return dwKernelVersion;
    }

    public void setDwKernelVersion(int dwKernelVersion) {
        this.dwKernelVersion = dwKernelVersion;
    }

    public int getDwRootfsVersion() {
        return dwRootfsVersion;
    }

    public void setDwRootfsVersion(int dwRootfsVersion) {
        this.dwRootfsVersion = dwRootfsVersion;
    }

    public long getRecTime() {
        return RecTime;
    }

    public void setRecTime(long RecTime) {
        this.RecTime = RecTime;
    }
}
