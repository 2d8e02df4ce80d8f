/*
 * Declares the lock endpoints as Retrofit calls. Each method posts its arguments as a URL-encoded
 * form to a path under lock/, resolved against the Retrofit base URL. It returns a cold
 * Observable: nothing is sent until it is subscribed, and each subscription sends the request
 * again. Replies that carry data come back as a raw JsonObject for the caller to read. Calls that
 * only succeed or fail return DHBaseResult, which holds just error_code and error.
 */
package com.callavex.http.service;

import com.callavex.http.DHBaseResult;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The electronic lock calls of DHSender. Form fields are named as DHSender's parameters.
 */
public interface DHBlelockService {

    @FormUrlEncoded
    @POST("lock/lockShare")
    Observable<JsonObject> lockShare(@Field("fdeviceid") String fdeviceid, @Field("faccount") String faccount, @Field("fcode1") String fcode1, @Field("fcode2") String fcode2);

    @FormUrlEncoded
    @POST("lock/getlockShareList")
    Observable<JsonObject> getlockShareList(@Field("fdeviceid") String fdeviceid, @Field("pageno") Integer pageno, @Field("pagesize") Integer pagesize);

    @FormUrlEncoded
    @POST("lock/stopLockShare")
    Observable<DHBaseResult> stopLockShare(@Field("fdeviceid") String fdeviceid, @Field("fuserid") String fuserid, @Field("fcode1") String fcode1, @Field("fcode2") String fcode2);

    /**
     * The path keeps its capital S exactly as written, unlike stopLockShare above; changing the
     * case changes the URL that is posted.
     */
    @FormUrlEncoded
    @POST("lock/StopLockAllShare")
    Observable<JsonObject> StopLockAllShare(@Field("fdeviceid") String fdeviceid, @Field("fcode1") String fcode1, @Field("fcode2") String fcode2);

    /**
     * Here ftype and fenergy are the only numeric fields; Retrofit writes them as decimal text in
     * the form, and a null one is omitted.
     */
    @FormUrlEncoded
    @POST("lock/bindLock")
    Observable<JsonObject> bindLock(@Field("frealid") String frealid, @Field("ftype") Integer ftype, @Field("ffirmware") String ffirmware, @Field("fenergy") Integer fenergy, @Field("fbluetooth") String fbluetooth);

    @FormUrlEncoded
    @POST("lock/confirmLockBind")
    Observable<JsonObject> confirmLockBind(@Field("fdeviceid") String fdeviceid, @Field("fmanageid") String fmanageid);

    @FormUrlEncoded
    @POST("lock/unbindLock")
    Observable<DHBaseResult> unbindLock(@Field("fdeviceid") String fdeviceid, @Field("fmanageid") String fmanageid);

    @FormUrlEncoded
    @POST("lock/rsetLockAttr")
    Observable<DHBaseResult> rsetLockAttr(@Field("fdeviceid") String fdeviceid, @Field("fname") String fname, @Field("fenergy") Integer fenergy, @Field("ffirmware") String ffirmware);

    @FormUrlEncoded
    @POST("lock/getLockAttr")
    Observable<JsonObject> getLockAttr(@Field("fdeviceid") String fdeviceid);

    @FormUrlEncoded
    @POST("lock/getLockManageID")
    Observable<JsonObject> getLockManageID(@Field("fdeviceid") String fdeviceid);

    @FormUrlEncoded
    @POST("lock/getLockDynaCip")
    Observable<JsonObject> getLockDynaCip(@Field("fdeviceid") String fdeviceid, @Field("fclear") Integer fclear);

    @FormUrlEncoded
    @POST("lock/confirmLockDynaCip")
    Observable<JsonObject> confirmLockDynaCip(@Field("fdeviceid") String fdeviceid);

    /**
     * fvalidtime is a primitive int, so unlike the Integer fields it can never be null and is
     * always sent.
     */
    @FormUrlEncoded
    @POST("lock/createNumcip")
    Observable<JsonObject> createNumcip(@Field("fdeviceid") String fdeviceid, @Field("fvalidtime") int fvalidtime);

    @FormUrlEncoded
    @POST("lock/getLockNumcipList")
    Observable<JsonObject> getLockNumcipList(@Field("fdeviceid") String fdeviceid, @Field("pageno") Integer pageno, @Field("pagesize") Integer pagesize);

    @FormUrlEncoded
    @POST("lock/deleteLockNumcip")
    Observable<JsonObject> deleteLockNumcip(@Field("fdeviceid") String fdeviceid, @Field("fid") String fid);

    @FormUrlEncoded
    @POST("lock/uploadLockRecord")
    Observable<DHBaseResult> uploadLockRecord(@Field("fdeviceid") String fdeviceid, @Field("log") String log);

    /**
     * fbegintime and fendtime are sent exactly as the caller formats them; nothing here parses or
     * checks them.
     */
    @FormUrlEncoded
    @POST("lock/getLockRecordList")
    Observable<JsonObject> getLockRecordList(@Field("fdeviceid") String fdeviceid, @Field("fbegintime") String fbegintime, @Field("fendtime") String fendtime, @Field("pageno") Integer pageno, @Field("pagesize") Integer pagesize);

    @FormUrlEncoded
    @POST("lock/findOwner")
    Observable<JsonObject> findOwner(@Field("fdeviceid") String fdeviceid);

    @FormUrlEncoded
    @POST("lock/authcode")
    Observable<JsonObject> authcode(@Field("fdeviceid") String fdeviceid);

    @FormUrlEncoded
    @POST("lock/bindByQrcode")
    Observable<DHBaseResult> bindByQrcode(@Field("fdeviceid") String fdeviceid, @Field("authcode") String authcode);
}
