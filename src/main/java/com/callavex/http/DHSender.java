/*
 * Wraps three Retrofit service interfaces behind one shared object whose public methods each start
 * one HTTP call and report the outcome to a listener. Every call passes through an OkHttp client
 * whose interceptor appends the same query parameters and a Connection: close header, reading
 * values through a Context and stored preferences, so initContext has to run before the first
 * request. Before building its Observable, each request method calls cutoverService with one of
 * three base URLs. That call rebuilds the Retrofit instance and all three proxies only when the
 * target differs from the URL last used. The Observable is then wrapped in a DHProgressSubscriber
 * and handed to toSubscribe, which runs the network work on the io scheduler and delivers results
 * on the Android main thread.
 */
package com.callavex.http;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.callavex.http.service.DHBlelockService;
import com.callavex.http.service.DHDoorbellService;
import com.callavex.http.service.DHService;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.cydara.utils.HttpUtils;
import com.cydara.utils.MD5;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one set of network objects used by every request method; the base URLs, builders and
 * proxies are instance state shared by all calls, and no method here locks, so they are read and
 * replaced by whichever thread makes the call.
 */
public class DHSender {

    /**
     * Connect timeout in seconds. OkHttp applies the read and write limits below to each socket
     * read or write rather than to a whole transfer, so a long download can take well over 60
     * seconds without timing out.
     */
    private static final int DEFAULT_TIMEOUT = 10;
    private static final int DEFAULT_READ_TIMEOUT = 60;
    private static final int DEFAULT_WRITE_TIMEOUT = 60;

    /**
     * Set only by initContext and read on every request by addPublicParameter; it stays null until
     * initContext runs, and the interceptor then calls context.getPackageName(), which throws a
     * NullPointerException on null.
     */
    private Context context;

    /**
     * Default base URLs. The setters below only replace these strings; a change takes effect when
     * the next request method passes the new value to cutoverService.
     */
    private String ordinaryApiUrl = "https://api.vendor.example";
    private String resUploadUrl = "https://res.vendor.example";
    private String pushUrl = "https://push.vendor.example";
    /**
     * Base URL the current retrofit and proxies were built with; cutoverService compares against
     * it to decide on a rebuild. It starts empty, but the constructor sets it before any request
     * can run.
     */
    private String nowHttpUrl = "";

    /**
     * Kept after construction so OpenHttpLog can add an interceptor. The OkHttpClient handed to
     * retrofitBuilder is built from a copy of these settings, so later changes reach requests only
     * after createRetrofitAndService runs again.
     */
    private OkHttpClient.Builder httpBuilder;
    /**
     * Reused by cutoverService, which only swaps the base URL, so the converter, call adapter and
     * client chosen in createRetrofitAndService carry over to every rebuild.
     */
    private Retrofit.Builder retrofitBuilder;
    private Retrofit retrofit;
    /**
     * The three proxies are always recreated together from the same Retrofit instance and so share
     * one base URL; each request method reads its proxy after calling cutoverService, because that
     * call may replace these fields.
     */
    private DHService service;
    private DHDoorbellService doorbellService;
    private DHBlelockService blelockService;
    /**
     * Applied only to password arguments: every method here that takes a password runs it through
     * getMD5ofStr before the service call, and phoneNumBind and emailBind skip it when the
     * password is empty.
     */
    private MD5 md5;

    /**
     * Order matters: createRetrofitAndService calls httpBuilder.build(), so the builder must exist
     * first. httpInterceptor is a field initializer, and Java runs those before the constructor
     * body, so it is already set when createHttpBuilder adds it.
     */
    public DHSender() {
        md5 = new MD5();
        createHttpBuilder();
        createRetrofitAndService();
    }

    /**
     * Returns the instance held by DHSenderHolder. The JVM creates it when the holder class is
     * first initialized, which happens on the first getInstance call, and runs that initialization
     * once even when several threads call at the same time. The public constructor can still make
     * separate instances that share none of this state.
     */
    public static DHSender getInstance() {
        return DHSenderHolder.INSTANCE;
    }

    private static class DHSenderHolder {
        private static final DHSender INSTANCE = new DHSender();
    }

    /**
     * Must be called before the first request, because addPublicParameter reads preferences and
     * the package name through this context on every call. The object keeps the reference for as
     * long as it lives.
     */
    public void initContext(Context context) {
        this.context = context;
    }

    /**
     * Changes only the stored string. The live Retrofit is left alone until the next method that
     * calls cutoverService with ordinaryApiUrl finds it differs from nowHttpUrl. A value with a
     * path must end in a slash, or Retrofit throws IllegalArgumentException during that rebuild.
     */
    public void setOrdinaryApiUrl(String ordinaryApiUrl) {
        this.ordinaryApiUrl = ordinaryApiUrl;
    }

    /**
     * Used by the upload and download methods; like the other setters, it is applied lazily by
     * cutoverService.
     */
    public void setResUploadUrl(String resUploadUrl) {
        this.resUploadUrl = resUploadUrl;
    }

    /**
     * Read only by bindingPushToken and unbindALiPush, the two calls that switch to this server.
     */
    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    /**
     * Sets all three base URLs at once. None is checked here, so a malformed value shows up only
     * when a request first switches to it and Retrofit's baseUrl call throws.
     */
    public void setSeverUrl(String ordinaryApiUrl, String resUploadUrl, String pushUrl) {
        this.ordinaryApiUrl = ordinaryApiUrl;
        this.resUploadUrl = resUploadUrl;
        this.pushUrl = pushUrl;
    }

    /**
     * Appends a body-level logging interceptor after httpInterceptor. Application interceptors run
     * in the order they were added, so the log shows each URL with the public parameters and
     * session id already attached. The client must be rebuilt for this to apply, which is why
     * createRetrofitAndService runs again; that rebuild also resets the proxies to ordinaryApiUrl.
     * Each call adds another logger, so calling it twice prints every request twice.
     */
    public void OpenHttpLog() {    //调试http请求用
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpBuilder.addInterceptor(loggingInterceptor);
        createRetrofitAndService();
    }

    /**
     * Client settings shared by every rebuild: 10 s to connect, 60 s per read or write, the
     * public-parameter interceptor, and no automatic retry after a connection failure, so such a
     * failure reaches the subscriber as an error on the first attempt.
     */
    private void createHttpBuilder() {
        httpBuilder = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_WRITE_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(httpInterceptor)
                .retryOnConnectionFailure(false);
    }

    /**
     * Builds Retrofit from a freshly built client with Gson conversion and an RxJava2 call
     * adapter, so the service methods can return Observables of parsed JSON. It always targets
     * ordinaryApiUrl, whatever URL the previous proxies used.
     */
    private void createRetrofitAndService() {
        retrofitBuilder = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpBuilder.build())
                .baseUrl(ordinaryApiUrl);
        retrofit = retrofitBuilder.build();
        // the services now point at ordinaryApiUrl, keep cutoverService in step
        nowHttpUrl = ordinaryApiUrl;
        // Proxies must be recreated from the new Retrofit; ones made from the old instance would
        // keep the old client and base URL.
        service = retrofit.create(DHService.class);
        doorbellService = retrofit.create(DHDoorbellService.class);
        blelockService = retrofit.create(DHBlelockService.class);
    }

    /**
     * As a field initializer it exists before the constructor body runs. It sits on the client for
     * every request, uploads and downloads included, so each URL the client sends gets the public
     * parameters.
     */
    private Interceptor httpInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // Replaces the outgoing request with the augmented copy before passing it on;
            // interceptors added later, such as the logger, see only the copy.
            return chain.proceed(addPublicParameter(chain.request()));
        }
    };

    /**
     * Builds a new URL from the request's own URL, keeping any query it already has and appending
     * fappversion, fipaddr, fplatform, fpkname and fapplan. The values come from stored
     * preferences, the package name and HttpUtils.getCountryLanguage. They are added in
     * already-encoded form, so percent escapes inside a value are not escaped a second time.
     * Adding does not replace, so a parameter of the same name already in the URL ends up present
     * twice.
     */
    private Request addPublicParameter(Request request) {  //添加公共参数到request
        HttpUrl.Builder pubparamBuilder = request.url()
                .newBuilder()
                .addEncodedQueryParameter("fappversion", DHSharedPrefreUtils.getInstance().getStringData(context, DHRegistrant.HTTP_FAPPVERSION))
                .addEncodedQueryParameter("fipaddr", DHSharedPrefreUtils.getInstance().getStringData(context, DHRegistrant.HTTP_FIPADDR))
                .addEncodedQueryParameter("fplatform", "1")
                .addEncodedQueryParameter("fpkname", context.getPackageName())
                .addEncodedQueryParameter("fapplan", HttpUtils.getCountryLanguage(context));
        // The stored session id is sent only while the stored login flag is true. Otherwise the
        // parameter is still present but empty, so the URL ends in sessionid= rather than leaving
        // it out.
        boolean isLogin = DHSharedPrefreUtils.getInstance().getBooleanData(context, DHRegistrant.HTTP_IS_TO_LOGIN);
        if (isLogin) {
            pubparamBuilder.addEncodedQueryParameter("sessionid", DHSharedPrefreUtils.getInstance().getStringData(context, DHRegistrant.HTTP_SESSIONID));
        } else {
            pubparamBuilder.addEncodedQueryParameter("sessionid", "");
        }
        // Keeps the method and body unchanged and swaps only the URL. The added Connection: close
        // header asks the server to close the socket after the response, so OkHttp does not reuse
        // that connection for the next request.
        return request.newBuilder()
                .method(request.method(), request.body())
                .addHeader("Connection", "close")
                .url(pubparamBuilder.build())
                .build();
    }

    /**
     * Connects a request Observable to its subscriber. Retrofit's RxJava Observables are cold, so
     * nothing is sent until subscribe runs here. subscribeOn moves the HTTP call to an io thread;
     * because doOnSubscribe sits upstream of subscribeOn, onSubscriberStart also runs on that io
     * thread rather than on the caller's thread. observeOn delivers the results on the main
     * thread, and unsubscribeOn moves disposal, which cancels the call, onto io.
     */
    private <T> void toSubscribe(Observable<T> o, final DHProgressSubscriber<T> s) {
        o.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                s.onSubscriberStart();
            }
        })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }
    //-----------下面开始是http请求-------------
    private void cutoverService(String url) {
        // Rebuilds only when the requested base URL differs from nowHttpUrl, so a run of calls to
        // the same server reuses one set of proxies. Example: login, then uploadUserHead, then
        // login again causes two rebuilds (ordinary to upload and back), while three logins in a
        // row cause none. The match is exact string equality, so a URL that differs only by a
        // trailing slash counts as a change.
        if (!nowHttpUrl.equals(url)) {
            nowHttpUrl = url;
            // Reusing the shared builder keeps the converter, call adapter and client; only the
            // base URL is overwritten.
            retrofitBuilder.baseUrl(url);
            retrofit = retrofitBuilder.build();
            service = retrofit.create(DHService.class);
            doorbellService = retrofit.create(DHDoorbellService.class);
            blelockService = retrofit.create(DHBlelockService.class);
        }
    }

    /**
     * The raw fpwd never reaches the service; it is hashed first, while the account and token are
     * sent as given. The reply arrives as a raw JsonObject rather than a DHBaseResult.
     */
    public void login(String faccount, String fpwd, String ftoken, DHSubscriberListener<JsonObject> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        Observable<JsonObject> observable = service.login(faccount, md5.getMD5ofStr(fpwd), ftoken);
        DHProgressSubscriber<JsonObject> progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    /**
     * freg is passed through unchanged; only passwords are transformed in this class.
     */
    public void getPhoneSmsCode(String fcountrycode, String ftel, String freg, DHSubscriberListener<DHBaseResult> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        Observable<DHBaseResult> observable = service.getPhoneSmsCode(fcountrycode, ftel, freg);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    /**
     * The verification code goes through as typed and is not hashed.
     */
    public void checkPhoneSmsCode(String fcountrycode, String ftel, String fvcode, DHSubscriberListener<DHBaseResult> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        Observable<DHBaseResult> observable = service.checkPhoneSmsCode(fcountrycode, ftel, fvcode);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    /**
     * Same pattern as login: only fpwd is hashed, and the country code, phone number and code go
     * through unchanged.
     */
    public void phoneRigster(String fcountrycode, String ftel, String fpwd, String fvcode, DHSubscriberListener<JsonObject> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        Observable<JsonObject> observable = service.phoneRigster(fcountrycode, ftel, md5.getMD5ofStr(fpwd), fvcode);
        DHProgressSubscriber<JsonObject> progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    /**
     * The new password is hashed before sending; the code that authorizes the reset is not.
     */
    public void pwdReset(String fcountrycode, String ftel, String fpwd, String fvcode, DHSubscriberListener<DHBaseResult> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        Observable<DHBaseResult> observable = service.pwdReset(fcountrycode, ftel, md5.getMD5ofStr(fpwd), fvcode);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    /**
     * The old and the new password are hashed separately, so neither leaves in plain form.
     */
    public void pwdModify(String foldpwd, String fpwd, DHSubscriberListener<DHBaseResult> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        Observable<DHBaseResult> observable = service.pwdModify(md5.getMD5ofStr(foldpwd), md5.getMD5ofStr(fpwd));
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    /**
     * The ipaddr argument is sent independently of the fipaddr value the interceptor appends from
     * preferences, so a request can carry both.
     */
    public void logout(String ipaddr, DHSubscriberListener<DHBaseResult> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        Observable<DHBaseResult> observable = service.logout(ipaddr);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    /**
     * furlId is passed through unchanged; no upload happens here.
     */
    public void updateUserInfo(String fnick, String furlId, DHSubscriberListener<DHBaseResult> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        Observable<DHBaseResult> observable = service.updateUserInfo(fnick, furlId);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    /**
     * 弃用
     *
     * @param subscriberListener
     * @param isNeedHandler
     */
    @Deprecated
    public void queryUserInfo(DHSubscriberListener<JsonObject> subscriberListener, boolean isNeedHandler) {
        // queryUserInfos further down takes the same arguments and calls a different service
        // method.
        cutoverService(ordinaryApiUrl);
        Observable<JsonObject> observable = service.queryUserInfo();
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    public void uploadUserHead(String ftag, String fileUrl, DHSubscriberListener<JsonObject> subscriberListener, boolean isNeedHandler) {
        // Checks that the file exists first. A missing file is reported by calling onError
        // directly on the caller's thread, with no onSubscriberStart and no switch to the upload
        // server.
        File file = new File(fileUrl);
        if (!file.exists()) {
            Log.e("DHSender", "file not exists");
            subscriberListener.onError(new FileNotFoundException(fileUrl));
        } else {
            // Switches to resUploadUrl, so the next call aimed at ordinaryApiUrl rebuilds the
            // proxies again.
            cutoverService(resUploadUrl);
            // The content type is always application/octet-stream, and the part is always named
            // aImage with filename file.jpg, whatever the real file is. OkHttp reads the file only
            // when it writes the body, so a file that vanishes or cannot be read after the
            // existence check fails through the Observable instead.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            MultipartBody.Part fileBody = MultipartBody.Part.createFormData("aImage", "file.jpg", requestBody);
            Observable<JsonObject> observable = service.uploadUserHead(ftag, fileBody);
            DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
            toSubscribe(observable, progressSubscriber);
        }
    }

    /**
     * 已弃用
     *
     * @param pageno
     * @param pagesize
     * @param subscriberListener
     * @param isNeedHandler
     */
    @Deprecated
    public void getMyDeviceList(String pageno, String pagesize, DHSubscriberListener<JsonObject> subscriberListener, boolean isNeedHandler) {
        // Paged variant whose page number and size are strings passed as given; the no-argument
        // overload further down calls a different service method.
        cutoverService(ordinaryApiUrl);
        Observable<JsonObject> observable = service.getMyDeviceList(pageno, pagesize);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    /**
     * Both arguments go through unchanged, and the reply is a raw JsonObject.
     */
    public void createGroup(String fdeviceid, String fname, DHSubscriberListener<JsonObject> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        Observable<JsonObject> observable = service.createGroup(fdeviceid, fname);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    public void updateGroupInfo(String fgroupid, String fname, DHSubscriberListener<DHBaseResult> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        Observable<DHBaseResult> observable = service.updateGroupInfo(fgroupid, fname);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    /**
     * fisdevice is a string passed through without checking its value.
     */
    public void addGroupMember(String fgroupid, String fuserid, String fisdevice, DHSubscriberListener<DHBaseResult> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        Observable<DHBaseResult> observable = service.addGroupMember(fgroupid, fuserid, fisdevice);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    public void deleteGroupMember(String fgroupid, String fuserid, DHSubscriberListener<DHBaseResult> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        Observable<DHBaseResult> observable = service.deleteGroupMember(fgroupid, fuserid);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    /**
     * Paging arguments are strings here, unlike the Integer paging of the lock calls.
     */
    public void getMyGroupList(String pageno, String pagesize, DHSubscriberListener<JsonObject> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        Observable<JsonObject> observable = service.getMyGroupList(pageno, pagesize);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    public void getGroupInfo(String fgroupid, DHSubscriberListener<JsonObject> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        Observable<JsonObject> observable = service.getGroupInfo(fgroupid);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    public void joinGroup(String fgroupid, DHSubscriberListener<DHBaseResult> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        Observable<DHBaseResult> observable = service.joinGroup(fgroupid);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    public void saveUserFeedback(String ftel, String fmsg, DHSubscriberListener<DHBaseResult> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        Observable<DHBaseResult> observable = service.saveUserFeedback(ftel, fmsg);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    /**
     * The first argument is fixed to the literal "1", the same literal the interceptor sends as
     * fplatform; only the version number comes from the caller.
     */
    public void getAppUpgradeAddress(String fversionno, DHSubscriberListener<JsonObject> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        Observable<JsonObject> observable = service.getAppUpgradeAddress("1", fversionno);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    /**
     * Uses the same existence check as uploadUserHead: a missing file reaches the listener through
     * onError on the caller's thread and never switches servers.
     */
    public void uploadAudioFile(String ftag, String fileUrl, DHSubscriberListener<JsonObject> subscriberListener, boolean isNeedHandler) {
        File file = new File(fileUrl);
        if (!file.exists()) {
            Log.e("DHSender", "file not exists");
            subscriberListener.onError(new FileNotFoundException(fileUrl));
        } else {
            cutoverService(resUploadUrl);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            // Part name aVoice and filename androidAudio.amr are fixed, and the body goes to
            // uploadVoiceFile rather than the image endpoint.
            MultipartBody.Part fileBody = MultipartBody.Part.createFormData("aVoice", "androidAudio.amr", requestBody);
            Observable<JsonObject> observable = service.uploadVoiceFile(ftag, fileBody);
            DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
            toSubscribe(observable, progressSubscriber);
        }
    }

    /**
     * Switches to resUploadUrl and hands the listener the raw ResponseBody. Whatever URL the
     * service builds from downloadUrl, the interceptor still appends the public query parameters
     * to it.
     */
    public void downloadAudioFile(String downloadUrl, DHSubscriberListener<ResponseBody> subscriberListener, boolean isNeedHandler) {
        cutoverService(resUploadUrl);
        Observable<ResponseBody> observable = service.downloadVoiceFile(downloadUrl);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<ResponseBody>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    /**
     * Same shape as downloadAudioFile but through downAppUpdateFile; the body is delivered on the
     * main thread by toSubscribe.
     */
    public void downAppUpdateFile(String downloadUrl, DHSubscriberListener<ResponseBody> subscriberListener, boolean isNeedHandler) {
        cutoverService(resUploadUrl);
        Observable<ResponseBody> observable = service.downAppUpdateFile(downloadUrl);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<ResponseBody>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    public void bindingPushToken(String fuserid,
                                 String isDebug, String brand, String fgetuideviceId, String fmeizudeviceId, String falideviceid, String fgoogledeviceid, DHSubscriberListener<DHBaseResult> subscriberListener, boolean isNeedHandler) {
        // Uses pushUrl; this and unbindALiPush are the only calls that switch to the push server.
        // The seven string fields, including isDebug, are passed through unchanged.
        cutoverService(pushUrl);
        Observable<DHBaseResult> observable = service.bindingPushToken(fuserid, isDebug, brand, fgetuideviceId, fmeizudeviceId, falideviceid, fgoogledeviceid);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    public void unbindALiPush(String fuserid, DHSubscriberListener<DHBaseResult> subscriberListener, boolean isNeedHandler) {
        cutoverService(pushUrl);
        // Only the user id is sent; the interceptor adds the usual public parameters.
        Observable<DHBaseResult> observable = service.unbindALiPush(fuserid);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    public void getSystemMessagesList(DHSubscriberListener<JsonObject> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // Takes no arguments; the request carries only the public parameters from the interceptor.
        Observable<JsonObject> observable = service.getSystemMessagesList();
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    public void getSysteMsessageInfo(String fmessageid, DHSubscriberListener<JsonObject> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        Observable<JsonObject> observable = service.getSysteMsessageInfo(fmessageid);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    /**
     * A third download entry on resUploadUrl, which differs from the other two only in the service
     * method it calls.
     */
    public void downFile(String downloadUrl, DHSubscriberListener<ResponseBody> subscriberListener, boolean isNeedHandler) {
        cutoverService(resUploadUrl);
        Observable<ResponseBody> observable = service.downFile(downloadUrl);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<ResponseBody>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    /**
     * The caller builds the multipart part, so there is no existence check, and the part name and
     * filename are whatever the caller chose. It goes through the same service method as
     * uploadUserHead.
     */
    public void uploadPictureByProgress(String ftag, MultipartBody.Part filePart, DHSubscriberListener<JsonObject> subscriberListener, boolean isNeedHandler) {
        cutoverService(resUploadUrl);
        Observable<JsonObject> observable = service.uploadUserHead(ftag, filePart);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    /**
     * The no-argument overload; it leaves paging to whatever the service method sends.
     */
    public void getMyDeviceList(DHSubscriberListener<JsonObject> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        Observable<JsonObject> observable = service.getMyDeviceList();
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    public void findUserByAccount(String faccount, DHSubscriberListener<JsonObject> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // faccount is sent as given; it is not hashed, unlike a password.
        Observable<JsonObject> observable = service.findUserByAccount(faccount);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    public void getSmsSupportCode(DHSubscriberListener<JsonObject> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // Takes no arguments; the reply is a raw JsonObject.
        Observable<JsonObject> observable = service.getSmsSupportCode();
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    public void getEmailCode(String femail, String freg, DHSubscriberListener<DHBaseResult> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // freg is passed through unchanged, as in getPhoneSmsCode.
        Observable<DHBaseResult> observable = service.getEmailCode(femail, freg);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    public void checkEmailCode(String femail, String fvcode, DHSubscriberListener<DHBaseResult> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // The email code goes through as typed and is not hashed.
        Observable<DHBaseResult> observable = service.checkEmailCode(femail, fvcode);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    public void registerByEmail(String femail, String fpwd, String fvcode, DHSubscriberListener<JsonObject> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // Only fpwd is hashed; the email and code are sent unchanged.
        Observable<JsonObject> observable = service.registerByEmail(femail, md5.getMD5ofStr(fpwd), fvcode);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    public void pwdResetByEmail(String femail, String fpwd, String fvcode, DHSubscriberListener<DHBaseResult> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // Mirrors pwdReset for email: the new password is hashed and the code is not.
        Observable<DHBaseResult> observable = service.pwdResetByEmail(femail, md5.getMD5ofStr(fpwd), fvcode);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    public void thirdLogin(String fthridtype, String fcode, DHSubscriberListener<JsonObject> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // fcode goes through as given; no token handling happens in this class.
        Observable<JsonObject> observable = service.thirdLogin(fthridtype, fcode);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    public void thirdBindUser(String fthridtype, String ftoken, String ftype, String faccount, String fpwd, DHSubscriberListener<JsonObject> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // Only fpwd is hashed; the third-party token, type and account are sent unchanged.
        Observable<JsonObject> observable = service.thirdBindUser(fthridtype, ftoken, ftype, faccount, md5.getMD5ofStr(fpwd));
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    public void phoneNumBind(String fcountrycode, String ftel, String fvcode, String fpwd, DHSubscriberListener<DHBaseResult> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // TextUtils.isEmpty is true for both null and "", so an empty password becomes null
        // instead of the hash of an empty string, while a non-empty one is hashed as elsewhere.
        Observable<DHBaseResult> observable = service.phoneNumBind(fcountrycode, ftel, fvcode, TextUtils.isEmpty(fpwd) ? null : md5.getMD5ofStr(fpwd));
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    public void emailBind(String femail, String fvcode, String fpwd, DHSubscriberListener<DHBaseResult> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // Applies the same empty-password rule as phoneNumBind: null for empty input, otherwise
        // the hash.
        Observable<DHBaseResult> observable = service.emailBind(femail, fvcode, TextUtils.isEmpty(fpwd) ? null : md5.getMD5ofStr(fpwd));
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    /**
     * 发送微信订阅消息接口
     *
     * @param openId             要订阅的用户openId
     * @param scene              要发送的场景
     * @param subscriberListener
     * @param isNeedHandler
     */
    public void sendWxSubMessage(String openId, int scene, DHSubscriberListener<DHBaseResult> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // scene is an int handed straight to sendWxSubscreMessage; no range check happens here.
        Observable<DHBaseResult> observable = service.sendWxSubscreMessage(openId, scene);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    public void queryUserInfos(DHSubscriberListener<JsonObject> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // Takes no arguments and calls a different service method from the deprecated
        // queryUserInfo.
        Observable<JsonObject> observable = service.queryUserInfos();
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    public void bindWeChatLogin(String fcode, DHSubscriberListener<DHBaseResult> subscriberListener, boolean isNeedHandler){
        cutoverService(ordinaryApiUrl);
        // fcode is passed through unchanged, and the reply is a DHBaseResult.
        Observable<DHBaseResult> observable = service.bindWeChatLogin(fcode);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    public void leaveGroup(String fgroupid, DHSubscriberListener<DHBaseResult> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // Only the group id is sent.
        Observable<DHBaseResult> observable = service.leaveGroup(fgroupid);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    public void dissolveGroup(String fgroupid, DHSubscriberListener<DHBaseResult> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // Only the group id is sent; the reply is a DHBaseResult.
        Observable<DHBaseResult> observable = service.dissolveGroup(fgroupid);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    public void deviceMoveGroup(String fgroupid, String fnewgroupid, String fuserid, String fcreatenew, String fname, DHSubscriberListener<JsonObject> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // All five identifiers go through unchanged, including fcreatenew as a string.
        Observable<JsonObject> observable = service.deviceMoveGroup(fgroupid, fnewgroupid, fuserid, fcreatenew, fname);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    public void unbindDevice(String fdeviceid, DHSubscriberListener<DHBaseResult> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // The doorbell calls from here on use doorbellService. It is rebuilt together with
        // service, so cutoverService(ordinaryApiUrl) points it at the same server.
        Observable<DHBaseResult> observable = doorbellService.unbindDevice(fdeviceid);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    public void getDeviceSongList(String flang, String fmodel, String pageno, String pagesize, DHSubscriberListener<JsonObject> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // Language, model and paging are all strings passed as given.
        Observable<JsonObject> observable = doorbellService.getDeviceSongList(flang, fmodel, pageno, pagesize);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    public void getDeviceInfo(String fdeviceid, DHSubscriberListener<JsonObject> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // The reply is a raw JsonObject.
        Observable<JsonObject> observable = doorbellService.getDeviceInfo(fdeviceid);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    public void updateDeviceInfo(String fdeviceid, String fbellname, String fvolumeout, String fvolumein, String fmusicno, DHSubscriberListener<DHBaseResult> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // All five values are strings; nothing is parsed or range-checked here.
        Observable<DHBaseResult> observable = doorbellService.updateDeviceInfo(fdeviceid, fbellname, fvolumeout, fvolumein, fmusicno);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    public void getDoorbellLeaveMessageWaitTime(DHSubscriberListener<JsonObject> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // Takes no device id; the request carries only the public parameters.
        Observable<JsonObject> observable = doorbellService.getDoorbellLeaveMessageWaitTime();
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    public void getDoorbellAlarmInfo(String fdeviceid, DHSubscriberListener<JsonObject> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // Calls getAlarmInfo on the doorbell service.
        Observable<JsonObject> observable = doorbellService.getAlarmInfo(fdeviceid);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    public void getDoorbellTimeZone(String fdeviceid, DHSubscriberListener<JsonObject> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // Calls getTimeZone on the doorbell service.
        Observable<JsonObject> observable = doorbellService.getTimeZone(fdeviceid);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    public void getDoorbellVideoFormat(String fdeviceid, DHSubscriberListener<JsonObject> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // Calls getVideoFormat on the doorbell service.
        Observable<JsonObject> observable = doorbellService.getVideoFormat(fdeviceid);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    public void setVideobellAttr(String fdeviceid, String ftimezone, String fvideoformat, String fvmdswitch, String fvmdlevel, String ftamperalarm, String flowbattery, DHSubscriberListener<DHBaseResult> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // All seven attributes are strings passed unchanged; nothing is parsed or range-checked
        // here.
        Observable<DHBaseResult> observable = doorbellService.setVideobellAttr(fdeviceid, ftimezone, fvideoformat, fvmdswitch, fvmdlevel, ftamperalarm, flowbattery);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    public void getDoorbellRemoteRecordList(String fdeviceid, String fstarttime, String fendtime, String pageno, String pagesize, DHSubscriberListener<JsonObject> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // The time bounds and paging values go through as strings; this class does not check that
        // the start comes before the end.
        Observable<JsonObject> observable = doorbellService.getRemoteRecordList(fdeviceid, fstarttime, fendtime, pageno, pagesize);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

//-------------------------电子锁接口-------------------------------
    /**
     * 添加电子锁分享用户
     *
     * @param fdeviceid          要分享的设备ID
     * @param faccount           分享的用户账号
     * @param fcode1             分享体验开始时间
     * @param fcode2             分享体验结束时间
     * @param subscriberListener
     * @param isNeedHandler
     */
    public void lockShare(String fdeviceid, String faccount, String fcode1, String fcode2, DHSubscriberListener<JsonObject> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // Lock calls use blelockService, which cutoverService also rebuilds; fcode1 and fcode2 go
        // through as given.
        Observable<JsonObject> observable = blelockService.lockShare(fdeviceid, faccount, fcode1, fcode2);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    /**
     * 获取电子锁被分享体验的用户列表
     *
     * @param fdeviceid          设备ID
     * @param pageno             页数
     * @param pagesize           每页的数量
     * @param subscriberListener
     * @param isNeedHandler
     */
    public void getlockShareList(String fdeviceid, Integer pageno, Integer pagesize, DHSubscriberListener<JsonObject> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // pageno and pagesize are boxed Integers, unlike the string paging in the group and
        // doorbell calls, and are handed over as they are, null included.
        Observable<JsonObject> observable = blelockService.getlockShareList(fdeviceid, pageno, pagesize);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    /**
     * 主动下线分享出去的电子锁
     *
     * @param fdeviceid          设备ID
     * @param fuserid            要删除的子用户id
     * @param fcode1             电子锁原始序列号
     * @param fcode2             电子锁六位随机码
     * @param subscriberListener
     * @param isNeedHandler
     */
    public void stopLockShare(String fdeviceid, String fuserid, String fcode1, String fcode2, DHSubscriberListener<DHBaseResult> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // The four identifiers go through as given.
        Observable<DHBaseResult> observable = blelockService.stopLockShare(fdeviceid, fuserid, fcode1, fcode2);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    /**
     * 注销分享出去的电子锁
     *
     * @param fdeviceid          设备ID
     * @param fcode1             电子锁原始序列号
     * @param fcode2             电子锁六位随机码
     * @param subscriberListener
     * @param isNeedHandler
     */
    public void StopLockAllShare(String fdeviceid, String fcode1, String fcode2, DHSubscriberListener<JsonObject> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // The reply is a JsonObject here, unlike stopLockShare, which reports a DHBaseResult.
        Observable<JsonObject> observable = blelockService.StopLockAllShare(fdeviceid, fcode1, fcode2);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    /**
     * 电子锁绑定
     *
     * @param frealid            设备ID  原始序列号
     * @param ftype              设备类型
     * @param ffirmware          软件版本号
     * @param fenergy            电量百分比
     * @param fbluetooth         设备蓝牙Bluetooth ID
     * @param subscriberListener
     * @param isNeedHandler
     */
    public void bindLock(String frealid, Integer ftype, String ffirmware, Integer fenergy, String fbluetooth, DHSubscriberListener<JsonObject> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // ftype and fenergy are Integers passed without a range check, so a percentage outside 0
        // to 100 is sent as it is.
        Observable<JsonObject> observable = blelockService.bindLock(frealid, ftype, ffirmware, fenergy, fbluetooth);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    /**
     * 确认电子锁绑定
     *
     * @param fdeviceid          平台设备id
     * @param fmanageid          电子锁管理用户ID
     * @param subscriberListener
     * @param isNeedHandler
     */
    public void confirmLockBind(String fdeviceid, String fmanageid, DHSubscriberListener<JsonObject> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // This class keeps no state between bindLock and confirmLockBind; the caller passes the
        // ids each time.
        Observable<JsonObject> observable = blelockService.confirmLockBind(fdeviceid, fmanageid);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    /**
     * 注销解绑电子锁
     *
     * @param fdeviceid          平台设备id
     * @param fmanageid          电子锁管理用户ID
     * @param subscriberListener
     * @param isNeedHandler
     */
    public void unbindLock(String fdeviceid, String fmanageid, DHSubscriberListener<DHBaseResult> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // The reply is a DHBaseResult.
        Observable<DHBaseResult> observable = blelockService.unbindLock(fdeviceid, fmanageid);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    /**
     * 保存电子锁属性
     *
     * @param fdeviceid          电子锁平台设备ID
     * @param fname              电子锁名称
     * @param fenergy            电量百分比
     * @param ffirmware          软件版本号
     * @param subscriberListener
     * @param isNeedHandler
     */
    public void rsetLockAttr(String fdeviceid, String fname, Integer fenergy, String ffirmware, DHSubscriberListener<DHBaseResult> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // fenergy is passed without a range check, as in bindLock.
        Observable<DHBaseResult> observable = blelockService.rsetLockAttr(fdeviceid, fname, fenergy, ffirmware);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    /**
     * 获取电子锁属性信息
     *
     * @param fdeviceid          设备ID
     * @param subscriberListener
     * @param isNeedHandler
     */
    public void getLockAttr(String fdeviceid, DHSubscriberListener<JsonObject> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // The reply is a raw JsonObject.
        Observable<JsonObject> observable = blelockService.getLockAttr(fdeviceid);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    /**
     * 获取电子锁管理用户ID
     *
     * @param fdeviceid          设备ID
     * @param subscriberListener
     * @param isNeedHandler
     */
    public void getLockManageID(String fdeviceid, DHSubscriberListener<JsonObject> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // Only the device id is sent.
        Observable<JsonObject> observable = blelockService.getLockManageID(fdeviceid);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    /**
     * 请求获取动态密码
     *
     * @param fdeviceid          设备ID
     * @param fclear             请求时是否清除其他已经申请的动态密码
     * @param subscriberListener
     * @param isNeedHandler
     */
    public void getLockDynaCip(String fdeviceid, Integer fclear, DHSubscriberListener<JsonObject> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // fclear is a boxed Integer passed through as given.
        Observable<JsonObject> observable = blelockService.getLockDynaCip(fdeviceid, fclear);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    /**
     * 确认收到动态密码
     *
     * @param fdeviceid          设备ID
     * @param subscriberListener
     * @param isNeedHandler
     */
    public void confirmLockDynaCip(String fdeviceid, DHSubscriberListener<JsonObject> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // This class does not require getLockDynaCip to run first; each call stands alone.
        Observable<JsonObject> observable = blelockService.confirmLockDynaCip(fdeviceid);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    /**
     * 申请临时密码
     *
     * @param fdeviceid          设备ID
     * @param fvalidtime         密码有效时间
     * @param subscriberListener
     * @param isNeedHandler
     */
    public void createNumcip(String fdeviceid, int fvalidtime, DHSubscriberListener<JsonObject> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // fvalidtime is a primitive int, unlike the Integer arguments of the other lock calls, so
        // it can never be null.
        Observable<JsonObject> observable = blelockService.createNumcip(fdeviceid, fvalidtime);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    /**
     * 获取临时密码列表
     *
     * @param fdeviceid          设备ID
     * @param pageno             页数
     * @param pagesize           每页数目
     * @param subscriberListener
     * @param isNeedHandler
     */
    public void getLockNumcipList(String fdeviceid, Integer pageno, Integer pagesize, DHSubscriberListener<JsonObject> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // Paging uses boxed Integers, passed through as given.
        Observable<JsonObject> observable = blelockService.getLockNumcipList(fdeviceid, pageno, pagesize);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    /**
     * 删除临时密码
     *
     * @param fdeviceid          设备ID
     * @param fid                临时密码标识(从获取密码列表中获得)
     * @param subscriberListener
     * @param isNeedHandler
     */
    public void deleteLockNumcip(String fdeviceid, String fid, DHSubscriberListener<JsonObject> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // fid is sent unchanged; this class does not check it against any list.
        Observable<JsonObject> observable = blelockService.deleteLockNumcip(fdeviceid, fid);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    /**
     * 上传日志
     *
     * @param fdeviceid          设备ID
     * @param log                上传的日志文本信息
     * @param subscriberListener
     * @param isNeedHandler
     */
    public void uploadLockRecord(String fdeviceid, String log, DHSubscriberListener<DHBaseResult> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // The log text is sent as a single string, unchanged.
        Observable<DHBaseResult> observable = blelockService.uploadLockRecord(fdeviceid, log);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    /**
     * 获取日志列表
     *
     * @param fdeviceid          设备ID
     * @param fbegintime         开始时间
     * @param fendtime           结束时间
     * @param pageno             页数
     * @param pagesize           每页数目
     * @param subscriberListener
     * @param isNeedHandler
     */
    public void getLockRecordList(String fdeviceid, String fbegintime, String fendtime, Integer pageno, Integer pagesize, DHSubscriberListener<JsonObject> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // The time bounds are strings and the paging values Integers, all passed through
        // unchanged.
        Observable<JsonObject> observable = blelockService.getLockRecordList(fdeviceid, fbegintime, fendtime, pageno, pagesize);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    /**
     * 扫码发现电子锁从属关系
     *
     * @param fdeviceid          设备ID
     * @param subscriberListener
     * @param isNeedHandler
     */
    public void findOwner(String fdeviceid, DHSubscriberListener<JsonObject> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // The reply is a raw JsonObject.
        Observable<JsonObject> observable = blelockService.findOwner(fdeviceid);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    /**
     * 请求临时绑定授权码
     *
     * @param fdeviceid          设备ID
     * @param subscriberListener
     * @param isNeedHandler
     */
    public void authcode(String fdeviceid, DHSubscriberListener<JsonObject> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // The reply carries the code bindByQrcode needs, but this class keeps no state between the
        // two calls, so the caller must extract the code and pass it on.
        Observable<JsonObject> observable = blelockService.authcode(fdeviceid);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }

    /**
     * 请求绑定电子锁
     *
     * @param fdeviceid          设备ID
     * @param authcode           请求临时绑定授权码返回的数据
     * @param subscriberListener
     * @param isNeedHandler
     */
    public void bindByQrcode(String fdeviceid, String authcode, DHSubscriberListener<DHBaseResult> subscriberListener, boolean isNeedHandler) {
        cutoverService(ordinaryApiUrl);
        // authcode is sent as given; the reply is a DHBaseResult.
        Observable<DHBaseResult> observable = blelockService.bindByQrcode(fdeviceid, authcode);
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }
//-------------------------电子锁接口-------------------------------

    public void getServerTime(DHSubscriberListener<JsonObject> subscriberListener, boolean isNeedHandler) {
        // Takes no arguments; the request carries only the public parameters from the interceptor.
        cutoverService(ordinaryApiUrl);
        Observable<JsonObject> observable = service.getServerTime();
        DHProgressSubscriber progressSubscriber = new DHProgressSubscriber<>(subscriberListener, isNeedHandler);
        toSubscribe(observable, progressSubscriber);
    }


}
