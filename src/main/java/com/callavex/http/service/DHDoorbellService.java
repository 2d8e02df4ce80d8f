/*
 * Declares the doorbell endpoints as Retrofit calls under doorbell/, each a cold Observable that
 * posts when subscribed. Replies with data come back as JsonObject; setting and unbinding calls
 * return DHBaseResult.
 */
package com.callavex.http.service;

import com.callavex.http.DHBaseResult;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The doorbell device calls of DHSender. Form fields are named as DHSender's parameters.
 */
public interface DHDoorbellService {

    @FormUrlEncoded
    @POST("doorbell/unbindDevice")
    Observable<DHBaseResult> unbindDevice(@Field("fdeviceid") String fdeviceid);

    /**
     * Paging values are Strings here, unlike the lock service's Integers, so the caller turns page
     * numbers into text itself.
     */
    @FormUrlEncoded
    @POST("doorbell/getDeviceSongList")
    Observable<JsonObject> getDeviceSongList(@Field("flang") String flang, @Field("fmodel") String fmodel, @Field("pageno") String pageno, @Field("pagesize") String pagesize);

    @FormUrlEncoded
    @POST("doorbell/getDeviceInfo")
    Observable<JsonObject> getDeviceInfo(@Field("fdeviceid") String fdeviceid);

    @FormUrlEncoded
    @POST("doorbell/updateDeviceInfo")
    Observable<DHBaseResult> updateDeviceInfo(@Field("fdeviceid") String fdeviceid, @Field("fbellname") String fbellname, @Field("fvolumeout") String fvolumeout, @Field("fvolumein") String fvolumein, @Field("fmusicno") String fmusicno);

    @POST("doorbell/getDoorbellLeaveMessageWaitTime")
    Observable<JsonObject> getDoorbellLeaveMessageWaitTime();

    @FormUrlEncoded
    @POST("doorbell/getAlarmInfo")
    Observable<JsonObject> getAlarmInfo(@Field("fdeviceid") String fdeviceid);

    @FormUrlEncoded
    @POST("doorbell/getTimeZone")
    Observable<JsonObject> getTimeZone(@Field("fdeviceid") String fdeviceid);

    @FormUrlEncoded
    @POST("doorbell/getVideoFormat")
    Observable<JsonObject> getVideoFormat(@Field("fdeviceid") String fdeviceid);

    /**
     * Every attribute is a String. A null argument is dropped from the form, so a caller can leave
     * out values it does not want to send.
     */
    @FormUrlEncoded
    @POST("doorbell/setVideobellAttr")
    Observable<DHBaseResult> setVideobellAttr(@Field("fdeviceid") String fdeviceid, @Field("ftimezone") String ftimezone, @Field("fvideoformat") String fvideoformat, @Field("fvmdswitch") String fvmdswitch, @Field("fvmdlevel") String fvmdlevel, @Field("ftamperalarm") String ftamperalarm, @Field("flowbattery") String flowbattery);

    /**
     * fstarttime and fendtime are passed through unformatted; paging is text, as in
     * getDeviceSongList.
     */
    @FormUrlEncoded
    @POST("doorbell/getRemoteRecordList")
    Observable<JsonObject> getRemoteRecordList(@Field("fdeviceid") String fdeviceid, @Field("fstarttime") String fstarttime, @Field("fendtime") String fendtime, @Field("pageno") String pageno, @Field("pagesize") String pagesize);
}
