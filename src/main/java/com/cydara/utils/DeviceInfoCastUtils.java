package com.cydara.utils;

import com.cydara.entity.DeviceSync;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the DeviceInfo text of a device list reply: devices separated by '|', each the eight
 * ','-separated fields deviceID, deviceInfoVersion, groupID, permission, secretKey, modifyTime,
 * remarkName, dropFlag. A record with fewer fields is skipped.
 */
public class DeviceInfoCastUtils {

    private DeviceInfoCastUtils() {
    }

    public static List<DeviceSync> getDevices(String deviceInfo) {
        List<DeviceSync> devices = new ArrayList<>();
        if (TextUtils.isEmpty(deviceInfo)) {
            return devices;
        }
        for (String record : deviceInfo.split("\\|")) {
            String[] fields = record.split(",", -1);
            if (fields.length < 8) {
                continue;
            }
            DeviceSync device = new DeviceSync();
            device.setDeviceID(fields[0]);
            device.setDeviceInfoVersion(fields[1]);
            device.setGroupID(fields[2]);
            device.setPermission(fields[3]);
            device.setSecretKey(fields[4]);
            device.setModifyTime(fields[5]);
            device.setRemarkName(fields[6]);
            device.setDropFlag(fields[7]);
            devices.add(device);
        }
        return devices;
    }
}
