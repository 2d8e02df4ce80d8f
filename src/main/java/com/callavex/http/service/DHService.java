/*
 * Declares the account, group, file, push, message and app endpoints as Retrofit calls. Most
 * methods post a URL-encoded form and return a cold Observable that sends the request on each
 * subscription. Uploads are sent as multipart. Downloads are streamed GETs to a full URL the
 * caller supplies. Replies with data are left as JsonObject; outcome-only calls map to
 * DHBaseResult's error_code and error.
 */
package com.callavex.http.service;

import com.callavex.http.DHBaseResult;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The account, group, file, push, message and app calls of DHSender. Form fields are named as DHSender's parameters.
 */
public interface DHService {

    /**
     * fpwd is sent exactly as passed, with no hashing here, unlike HttpMethods.register, which
     * MD5-hashes the password before sending it.
     */
    @FormUrlEncoded
    @POST("users/login")
    Observable<JsonObject> login(@Field("faccount") String faccount, @Field("fpwd") String fpwd, @Field("ftoken") String ftoken);

    @FormUrlEncoded
    @POST("users/getPhoneSmsCode")
    Observable<DHBaseResult> getPhoneSmsCode(@Field("fcountrycode") String fcountrycode, @Field("ftel") String ftel, @Field("freg") String freg);

    @FormUrlEncoded
    @POST("users/checkPhoneSmsCode")
    Observable<DHBaseResult> checkPhoneSmsCode(@Field("fcountrycode") String fcountrycode, @Field("ftel") String ftel, @Field("fvcode") String fvcode);

    /**
     * Registration takes the fvcode the user received from getPhoneSmsCode's flow; this interface
     * does not enforce any order between the calls.
     */
    @FormUrlEncoded
    @POST("users/phoneRigster")
    Observable<JsonObject> phoneRigster(@Field("fcountrycode") String fcountrycode, @Field("ftel") String ftel, @Field("fpwd") String fpwd, @Field("fvcode") String fvcode);

    @FormUrlEncoded
    @POST("users/pwdReset")
    Observable<DHBaseResult> pwdReset(@Field("fcountrycode") String fcountrycode, @Field("ftel") String ftel, @Field("fpwd") String fpwd, @Field("fvcode") String fvcode);

    @FormUrlEncoded
    @POST("users/pwdModify")
    Observable<DHBaseResult> pwdModify(@Field("foldpwd") String foldpwd, @Field("fpwd") String fpwd);

    @FormUrlEncoded
    @POST("users/logout")
    Observable<DHBaseResult> logout(@Field("ipaddr") String ipaddr);

    @FormUrlEncoded
    @POST("users/updateUserInfo")
    Observable<DHBaseResult> updateUserInfo(@Field("fnick") String fnick, @Field("furlId") String furlId);

    @POST("users/queryUserInfo")
    Observable<JsonObject> queryUserInfo();

    @Multipart
    @POST("files/uploadUserHead")
    Observable<JsonObject> uploadUserHead(@Query("ftag") String ftag, @Part MultipartBody.Part file);

    /**
     * This overload shares its path with the no-argument getMyDeviceList further down; that one
     * posts no paging fields.
     */
    @FormUrlEncoded
    @POST("users/getMyDeviceList")
    Observable<JsonObject> getMyDeviceList(@Field("pageno") String pageno, @Field("pagesize") String pagesize);

    @FormUrlEncoded
    @POST("groups/createGroup")
    Observable<JsonObject> createGroup(@Field("fdeviceid") String fdeviceid, @Field("fname") String fname);

    @FormUrlEncoded
    @POST("groups/updateGroupInfo")
    Observable<DHBaseResult> updateGroupInfo(@Field("fgroupid") String fgroupid, @Field("fname") String fname);

    @FormUrlEncoded
    @POST("groups/addGroupMember")
    Observable<DHBaseResult> addGroupMember(@Field("fgroupid") String fgroupid, @Field("fuserid") String fuserid, @Field("fisdevice") String fisdevice);

    @FormUrlEncoded
    @POST("groups/deleteGroupMember")
    Observable<DHBaseResult> deleteGroupMember(@Field("fgroupid") String fgroupid, @Field("fuserid") String fuserid);

    @FormUrlEncoded
    @POST("groups/getMyGroupList")
    Observable<JsonObject> getMyGroupList(@Field("pageno") String pageno, @Field("pagesize") String pagesize);

    @FormUrlEncoded
    @POST("groups/getGroupInfo")
    Observable<JsonObject> getGroupInfo(@Field("fgroupid") String fgroupid);

    @FormUrlEncoded
    @POST("groups/joinGroup")
    Observable<DHBaseResult> joinGroup(@Field("fgroupid") String fgroupid);

    @FormUrlEncoded
    @POST("users/saveUserFeedback")
    Observable<DHBaseResult> saveUserFeedback(@Field("ftel") String ftel, @Field("fmsg") String fmsg);

    @FormUrlEncoded
    @POST("app/getAppUpgradeAddress")
    Observable<JsonObject> getAppUpgradeAddress(@Field("ftype") String ftype, @Field("fversionno") String fversionno);

    /**
     * Built the same way as uploadUserHead: ftag goes in the query, and the part carries its own
     * name.
     */
    @Multipart
    @POST("files/uploadVoiceFile")
    Observable<JsonObject> uploadVoiceFile(@Query("ftag") String ftag, @Part MultipartBody.Part file);

    @Streaming
    @GET
    Observable<ResponseBody> downloadVoiceFile(@Url String downloadUrl);

    /**
     * Same shape as downloadVoiceFile; the caller gives the whole URL and consumes the streamed
     * body.
     */
    @Streaming
    @GET
    Observable<ResponseBody> downAppUpdateFile(@Url String downloadUrl);

    /**
     * Each push id is a separate field; any that is null is left out of the form, so only the ids
     * a device has need to be passed.
     */
    @FormUrlEncoded
    @POST("push/bindingPushToken")
    Observable<DHBaseResult> bindingPushToken(@Field("fuserid") String fuserid, @Field("isDebug") String isDebug, @Field("brand") String brand, @Field("fgetuideviceId") String fgetuideviceId, @Field("fmeizudeviceId") String fmeizudeviceId, @Field("falideviceid") String falideviceid, @Field("fgoogledeviceid") String fgoogledeviceid);

    @FormUrlEncoded
    @POST("push/unbindALiPush")
    Observable<DHBaseResult> unbindALiPush(@Field("fuserid") String fuserid);

    /**
     * A POST with no form annotation and no fields sends an empty body.
     */
    @POST("messages/getSystemMessagesList")
    Observable<JsonObject> getSystemMessagesList();

    @FormUrlEncoded
    @POST("messages/getSysteMsessageInfo")
    Observable<JsonObject> getSysteMsessageInfo(@Field("fmessageid") String fmessageid);

    /**
     * A third streamed GET with the same shape as the two downloads above.
     */
    @Streaming
    @GET
    Observable<ResponseBody> downFile(@Url String downloadUrl);

    /**
     * This overload carries no fields, so the POST body is empty and no paging values are sent.
     */
    @POST("users/getMyDeviceList")
    Observable<JsonObject> getMyDeviceList();

    @FormUrlEncoded
    @POST("users/findUserByAccount")
    Observable<JsonObject> findUserByAccount(@Field("faccount") String faccount);

    @POST("users/getSmsSupportCode")
    Observable<JsonObject> getSmsSupportCode();

    @FormUrlEncoded
    @POST("users/getEmailCode")
    Observable<DHBaseResult> getEmailCode(@Field("femail") String femail, @Field("freg") String freg);

    @FormUrlEncoded
    @POST("users/checkEmailCode")
    Observable<DHBaseResult> checkEmailCode(@Field("femail") String femail, @Field("fvcode") String fvcode);

    @FormUrlEncoded
    @POST("users/registerByEmail")
    Observable<JsonObject> registerByEmail(@Field("femail") String femail, @Field("fpwd") String fpwd, @Field("fvcode") String fvcode);

    @FormUrlEncoded
    @POST("users/pwdResetByEmail")
    Observable<DHBaseResult> pwdResetByEmail(@Field("femail") String femail, @Field("fpwd") String fpwd, @Field("fvcode") String fvcode);

    @FormUrlEncoded
    @POST("users/thirdLogin")
    Observable<JsonObject> thirdLogin(@Field("fthridtype") String fthridtype, @Field("fcode") String fcode);

    @FormUrlEncoded
    @POST("users/thirdBindUser")
    Observable<JsonObject> thirdBindUser(@Field("fthridtype") String fthridtype, @Field("ftoken") String ftoken, @Field("ftype") String ftype, @Field("faccount") String faccount, @Field("fpwd") String fpwd);

    @FormUrlEncoded
    @POST("users/phoneNumBind")
    Observable<DHBaseResult> phoneNumBind(@Field("fcountrycode") String fcountrycode, @Field("ftel") String ftel, @Field("fvcode") String fvcode, @Field("fpwd") String fpwd);

    @FormUrlEncoded
    @POST("users/emailBind")
    Observable<DHBaseResult> emailBind(@Field("femail") String femail, @Field("fvcode") String fvcode, @Field("fpwd") String fpwd);

    /**
     * scene is a primitive int, so it is always present in the form.
     */
    @FormUrlEncoded
    @POST("users/sendWxSubscreMessage")
    Observable<DHBaseResult> sendWxSubscreMessage(@Field("openId") String openId, @Field("scene") int scene);

    @POST("users/queryUserInfos")
    Observable<JsonObject> queryUserInfos();

    @FormUrlEncoded
    @POST("users/bindWeChatLogin")
    Observable<DHBaseResult> bindWeChatLogin(@Field("fcode") String fcode);

    @FormUrlEncoded
    @POST("groups/leaveGroup")
    Observable<DHBaseResult> leaveGroup(@Field("fgroupid") String fgroupid);

    @FormUrlEncoded
    @POST("groups/dissolveGroup")
    Observable<DHBaseResult> dissolveGroup(@Field("fgroupid") String fgroupid);

    /**
     * fcreatenew and fname are plain text fields; none of them is checked against the others here.
     */
    @FormUrlEncoded
    @POST("groups/deviceMoveGroup")
    Observable<JsonObject> deviceMoveGroup(@Field("fgroupid") String fgroupid, @Field("fnewgroupid") String fnewgroupid, @Field("fuserid") String fuserid, @Field("fcreatenew") String fcreatenew, @Field("fname") String fname);

    /**
     * Empty-body POST; the server time comes back inside the raw JsonObject.
     */
    @POST("app/getServerTime")
    Observable<JsonObject> getServerTime();
}
