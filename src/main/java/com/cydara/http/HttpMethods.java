/*
 * Wraps the account cloud's Retrofit calls so that every reply is checked before the caller sees
 * it. Each public method builds a Service on HttpSender's Retrofit, using the cloud URL from
 * ServicePath at that moment. It then passes the Observable to send, which turns any non-"0"
 * error_code into an error. No state is kept between calls, so a host changed in ServicePath takes
 * effect on the next call.
 */
package com.cydara.http;

import android.content.Context;

import com.cydara.entity.GetGuestListResult;
import com.cydara.entity.GetInviteCodeResult;
import com.cydara.entity.GetVisitorInformationResult;
import com.cydara.entity.HttpResult;
import com.cydara.entity.LoginResult;
import com.cydara.subscribers.ProgressSubscriber;
import com.cydara.utils.MD5;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The account cloud's calls the screens make. Each goes through HttpSender's Retrofit on the base
 * URL of ServicePath; a reply whose error_code is not "0" reaches onError with the cloud's error.
 */
public class HttpMethods {

    interface Service {
        @FormUrlEncoded
        @POST("Users/Register")
        Observable<LoginResult> register(@Field("Email") String email, @Field("Pwd") String pwd);

        @FormUrlEncoded
        @POST("Device/GetInviteLink")
        Observable<GetInviteCodeResult> getInviteLink(@Field("DeviceID") String deviceId);

        @FormUrlEncoded
        @POST("Device/ShareToAccount")
        Observable<HttpResult> shareDevice(@Field("DeviceID") String deviceId, @Field("Account") String account);

        @FormUrlEncoded
        @POST("Device/GuestList")
        Observable<GetGuestListResult> getGuestList(@Field("DeviceID") String deviceId);

        @FormUrlEncoded
        @POST("Device/SetGuestPermission")
        Observable<HttpResult> setGuestPermission(@Field("DeviceID") String deviceId, @Field("GuestID") String guestId,
                                                  @Field("Permission") String permission);

        @FormUrlEncoded
        @POST("Device/DeleteGuest")
        Observable<HttpResult> deleteGuest(@Field("DeviceID") String deviceId, @Field("GuestID") String guestId);

        @FormUrlEncoded
        @POST("Device/SetGuestRemarkName")
        Observable<GetVisitorInformationResult> setRemarkName(@Field("DeviceID") String deviceId, @Field("GuestID") String guestId,
                                                              @Field("RemarkName") String remarkName);
    }

    /**
     * The holder idiom creates the instance when getInstance is first called; the JVM's class
     * initialisation makes that creation thread-safe without locking.
     */
    public static HttpMethods getInstance() {
        return HttpMethodsHolder.INSTANCE;
    }

    private static class HttpMethodsHolder {
        private static final HttpMethods INSTANCE = new HttpMethods();
    }

    public void initContext(Context context) {
        // nothing to keep: the service is built on HttpSender's Retrofit at each call
    }

    public void register(String email, String pwd, ProgressSubscriber<LoginResult> s) {
        // The password is replaced by its 32-digit upper-case MD5 hex text, so the cloud never
        // receives the typed value.
        send(service().register(email, new MD5().getMD5ofStr(pwd)), s);
    }

    public void getInviteLink(String deviceId, ProgressSubscriber<GetInviteCodeResult> s) {
        send(service().getInviteLink(deviceId), s);
    }

    public void shareDevice(String deviceId, String account, ProgressSubscriber<HttpResult> s) {
        send(service().shareDevice(deviceId, account), s);
    }

    public void getGuestList(String deviceId, ProgressSubscriber<GetGuestListResult> s) {
        send(service().getGuestList(deviceId), s);
    }

    public void setGuestPermission(String deviceId, String guestId, String permission, ProgressSubscriber<HttpResult> s) {
        send(service().setGuestPermission(deviceId, guestId, permission), s);
    }

    public void deleteGuest(String deviceId, String guestId, ProgressSubscriber<HttpResult> s) {
        send(service().deleteGuest(deviceId, guestId), s);
    }

    public void setRemarkName(String deviceId, String guestId, String remarkName, ProgressSubscriber<GetVisitorInformationResult> s) {
        send(service().setRemarkName(deviceId, guestId, remarkName), s);
    }

    private Service service() {
        // Switching HttpSender to the cloud URL has to happen before getRetrofit, so the Service
        // created below posts to the account cloud and not to a host set by an earlier call.
        HttpSender.getInstance().cutoverService(ServicePath.getInstance().getCloudUrl());
        // A new Service proxy is built on every call instead of being cached, so it always follows
        // the Retrofit that cutoverService just selected.
        return HttpSender.getInstance().getRetrofit().create(Service.class);
    }

    private <T extends HttpResult> void send(Observable<T> o, ProgressSubscriber<T> s) {
        HttpSender.getInstance().toSubscribe(o.map(new Function<T, T>() {
            @Override
            public T apply(T result) throws Exception {
                // The check is "0".equals, so a missing error_code (null) also counts as a
                // failure. For example, error_code "5" with error "busy" throws, and onError
                // receives an Exception whose message is "busy".
                if (!"0".equals(result.getError_code())) {
                    throw new Exception(result.getError());
                }
                return result;
            }
        }), s);
    }
}
