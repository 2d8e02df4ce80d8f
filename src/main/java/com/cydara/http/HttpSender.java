/*
 * Builds the shared Retrofit and OkHttp stack and decorates every outgoing request. Each request
 * passes through httpInterceptor, which appends public query parameters and follows one
 * 301/302/307 redirect by hand. It then passes urlInterceptor, which swaps the host for requests
 * tagged with a url_name header, and finally the logging interceptor. initContext must run before
 * anything else, and cutoverService must set a base URL before getRetrofit returns an instance.
 * Debug mode and debug hosts can be held in memory or persisted to SharedPreferences, then
 * re-applied through getHttpMode.
 */
package com.cydara.http;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.cydara.entity.HttpMode;
import com.cydara.subscribers.ProgressSubscriber;
import com.cydara.utils.HttpUtils;
import com.cydara.utils.MD5;
import com.cydara.utils.SharedPrefreUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpSender {
    /**
     * 常量定义
     */
    private static final int DEFAULT_TIMEOUT = 10;
    /**
     * A persisted value of "0" means debug in getHttpMode; any other non-empty value means
     * release.
     */
    public static final String KEY_HTTPMODE = "http_mode";
    public static final String KEY_HTTPDEBUG_HOST = "http_debug_host";
    public static final String KEY_ADDED_SERVER_MODE = "added_server_mode";
    public static final String KEY_ADDED_SERVER_DEBUG_HOST = "added_server_debug_host";
    /**
     * 成员变量定义
     */
    private Context context;
    private Retrofit.Builder retrofitBuilder;
    private Retrofit retrofit;
    /**
     * Shared by both HttpMode-taking setMode and setAddedServerMode calls, so the last call wins.
     */
    private HttpMode httpMode = HttpMode.RELEASE;
    private String hostApi;
    private String addedServerApi;
    private OkHttpClient.Builder httpBuilder;

    private Interceptor httpInterceptor = new Interceptor() {

        @Override
        public Response intercept(Chain chain) throws IOException {
            // Tagged requests skip the public parameters and go on unchanged. They keep the
            // url_name header for urlInterceptor, which runs next.
            Request oldRequest = chain.request();
            List<String> url_name = oldRequest.headers("url_name");
            if (null != url_name && url_name.size() > 0)
                return chain.proceed(oldRequest);

            Request request = addPublicParameter(chain.request());
            Response response = chain.proceed(request);

            // OkHttp redirects are turned off, so 301, 302 and 307 responses with a Location
            // header are followed here. The first response is closed, and Location is resolved
            // against the current URL, so a relative "/a" keeps the current scheme and host. The
            // rebuilt request keeps the public parameters; a second redirect is returned as is.
            int code = response.code();
            String location = response.headers().get("Location");
            if ((code == 302 || code == 301 || code == 307) && !TextUtils.isEmpty(location)) {
                response.close();
                return chain.proceed(request.newBuilder().url(request.url().resolve(location)).build());
            }
            return response;
        }
    };

    private Interceptor urlInterceptor = new Interceptor() {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl oldHttpUrl = request.url();
            HttpUrl baseUrl = oldHttpUrl;
            Request.Builder builder = request.newBuilder();

            // Only the first url_name value counts. "wx" switches scheme, host and port to the
            // fixed base, and any other value keeps them; path and query are kept either way. The
            // header is removed so it never reaches the server.
            List<String> url_name = request.headers("url_name");
            if (null != url_name && url_name.size() > 0) {
                //获取url_name成功，删除请求头设置。
                builder.removeHeader("url_name");
                String url = url_name.get(0);
                if ("wx".equals(url)) {
                    //修改baseUrl
                    baseUrl = HttpUrl.parse("https://api.weixin.qq.com/");
                }
            }

            //重建新的HttpUrl，需要重新设置的url部分
            HttpUrl newHttpUrl = oldHttpUrl.newBuilder()
                    .scheme(baseUrl.scheme())//http协议如：http或者https
                    .host(baseUrl.host())//主机地址
                    .port(baseUrl.port())//端口
                    .build();

            //获取处理后的新newRequest
            Request newRequest = builder.url(newHttpUrl).build();
            return chain.proceed(newRequest);
        }
    };

    private HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
        @Override
        public void log(String message) {
            // The level is BODY, but lines print only while httpMode is DEBUG, checked for each
            // message, so a mode switch takes effect without rebuilding the client.
            if (httpMode == HttpMode.DEBUG)
                Log.i("RetrofitLog", "retrofitBack = " + message);
        }
    });
    /**
     * Holds the MD5 digest set by setHttpSerialNumber; empty by default.
     */
    private String httpSerialNumber = "";

    /**
     * 单例模式
     */
    public static HttpSender getInstance() {
        return HttpSenderHolder.INSTANCE;
    }

    private static class HttpSenderHolder {
        private static final HttpSender INSTANCE = new HttpSender();
    }

    public void initContext(Context context) {
        this.context = context;
        HttpMethods.getInstance().initContext(context);
        // Recreates the client and Retrofit builder on each call. The retrofit field keeps its old
        // instance until cutoverService rebuilds it.
        initHttp();
    }

    private void initHttp() {
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpBuilder = new OkHttpClient.Builder()
                .followRedirects(false)//禁制OkHttp的重定向操作，我们自己处理重定向
                .followSslRedirects(false)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(httpInterceptor)//先于urlInterceptor，才能看到url_name请求头
                .addInterceptor(urlInterceptor)
                .addInterceptor(loggingInterceptor)
                .retryOnConnectionFailure(true);//如果出现失败的场景，OkHttp默认是重连的。
        retrofitBuilder = new Retrofit.Builder()
                .client(httpBuilder.build())
                //增加返回值为Gson的支持(以实体类返回)
                .addConverterFactory(GsonConverterFactory.create())
                //增加返回值为Rxjava的支持适配
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

    public HttpMode getHttpMode() {
        // Re-reads the persisted mode on each call and, in debug, re-applies it with side effects.
        // Both in-memory hosts are cleared, and the stored host lists are pushed into ServicePath.
        // An empty mode returns the current field untouched. A non-"0" value returns RELEASE
        // without changing the field.
        String spHttpMode = SharedPrefreUtils.getInstance().getHttpMode(context, KEY_HTTPMODE);
        String spHttpDebugHost = SharedPrefreUtils.getInstance().getHttpMode(context, KEY_HTTPDEBUG_HOST);
        String spAddedServerHost = SharedPrefreUtils.getInstance().getHttpMode(context, KEY_ADDED_SERVER_DEBUG_HOST);
        if (TextUtils.isEmpty(spHttpMode))
            return this.httpMode;
        else if (spHttpMode.equals("0")) {
            setMode(HttpMode.DEBUG, "");
            setAddedServerMode(HttpMode.DEBUG, "");
            if (!TextUtils.isEmpty(spHttpDebugHost)) {
                // Hosts are stored pipe-separated, so "a|b" becomes a two-entry list, and a value
                // without a pipe becomes a one-entry list.
                if (spHttpDebugHost.contains("|")) {
                    String[] hosts = spHttpDebugHost.split("\\|");
                    List<String> hostsList = new ArrayList<>(Arrays.asList(hosts));
                    setDomainNames(hostsList);
                } else {
                    List<String> hostsList = new ArrayList<>();
                    hostsList.add(spHttpDebugHost);
                    setDomainNames(hostsList);
                }
            }
            // The value-added hosts are split the same way and pushed to ServicePath through
            // setAddedServerNames.
            if (!TextUtils.isEmpty(spAddedServerHost)) {
                List<String> addedServerList;
                if (spAddedServerHost.contains("|")) {
                    String[] addServers = spAddedServerHost.split("\\|");
                    addedServerList = new ArrayList<>(Arrays.asList(addServers));
                } else {
                    addedServerList = new ArrayList<>();
                    addedServerList.add(spAddedServerHost);
                }
                setAddedServerNames(addedServerList);
            }
            return HttpMode.DEBUG;
        } else
            return HttpMode.RELEASE;
    }

    /**
     * 切换http请求通用地址，切换调试模式
     */
    public HttpSender setMode(HttpMode httpMode, String testHost) {
        // Changes memory only and persists nothing. A later getHttpMode with a stored "0" resets
        // the host field to "".
        this.httpMode = httpMode;
        hostApi = testHost;
        return this;
    }

    /**
     * 切换http请求增值服务器地址，切换调试模式
     */
    public HttpSender setAddedServerMode(HttpMode httpMode, String addedServerHost) {
        this.httpMode = httpMode;
        addedServerApi = addedServerHost;
        return this;
    }

    /**
     * 切换http请求通用地址，切换调试模式 <br>
     * 该方法可长期有效保存
     */
    public HttpSender setMode(String httpMode, @Nullable String testHost) {
        // Only persists; the in-memory mode changes when getHttpMode next reads these keys. Both
        // persisting overloads write the same KEY_HTTPMODE, so the later call decides the mode.
        SharedPrefreUtils.getInstance().putHttpMode(context, KEY_HTTPMODE, httpMode);
        SharedPrefreUtils.getInstance().putHttpMode(context, KEY_HTTPDEBUG_HOST, testHost);
        return this;
    }

    /**
     * 切换http请求增值服务器地址，切换调试模式 <br>
     * 该方法可长期有效保存
     */
    public HttpSender setAddedServerMode(String httpMode, String addedServerHost) {
        SharedPrefreUtils.getInstance().putHttpMode(context, KEY_HTTPMODE, httpMode);
        SharedPrefreUtils.getInstance().putHttpMode(context, KEY_ADDED_SERVER_DEBUG_HOST, addedServerHost);
        return this;
    }

    /**
     * 切换http请求调用模式 关闭调试模式
     */
    public HttpSender closeDebugMode() {
        // Leaves the persisted mode alone, so a stored "0" turns debug back on at the next
        // getHttpMode.
        this.httpMode = HttpMode.RELEASE;
        return this;
    }

    /**
     * 设置多路通用服务器地址（客户主控设置）
     * 可选
     */
    public HttpSender setDomainNames(List<String> domainNames) {
        ServicePath.getInstance().setCloud_links_Service(domainNames);
        return this;
    }

    /**
     * 设置多路增值服务器地址（客户主控设置）
     * 可选
     */
    public HttpSender setAddedServerNames(List<String> domainAddedServerNames) {
        ServicePath.getInstance().setVasSrvice(domainAddedServerNames);
        return this;
    }

    /**
     * 切换 baseUrl 并重建 retrofit
     */
    public void cutoverService(String url) {
        // Requires initContext first, since retrofitBuilder is created there. Each rebuild reuses
        // the client built in initHttp.
        retrofitBuilder.baseUrl(url);
        retrofit = retrofitBuilder.build();
    }

    /**
     * 获取 retrofit 对象
     */
    public Retrofit getRetrofit() {
        // Null until cutoverService has run at least once.
        return this.retrofit;
    }

    /**
     * 订阅 Observable。使用ProgressSubscriber封装的，回调有统一等待框
     */
    public <T> void toSubscribe(Observable<T> o, final ProgressSubscriber<T> s) {
        // The subscriber is told the request is starting when subscription happens. The request
        // runs on the io scheduler, and results reach s on the Android main thread.
        o.doOnSubscribe(new Consumer<Disposable>() {//订阅开始时回调
            @Override
            public void accept(Disposable disposable) throws Exception {
                s.onSubscriberStart();
            }
        }).subscribeOn(Schedulers.io())//请求在io线程中执行
                .unsubscribeOn(Schedulers.io())//取消订阅时在线程中执行
                .observeOn(AndroidSchedulers.mainThread())//在主线程中回调
                .subscribe(s);//观察回调的类
    }

    private Request addPublicParameter(Request request) {
        // Appends fixed client parameters to the existing query. AppOS and ApiVersion are
        // constants, and AppName and PackageName both carry the package name.
        HttpUrl.Builder builder = request.url().newBuilder()
                .addQueryParameter("AppID", SharedPrefreUtils.getInstance().getStringData(context, HttpRegistrant.HTTP_APPID))
                .addQueryParameter("AppToken", SharedPrefreUtils.getInstance().getStringData(context, HttpRegistrant.HTTP_APPTOKEN))
                .addQueryParameter("Language", HttpUtils.getLanguage(context))
                .addQueryParameter("AppOS", "3")
                .addQueryParameter("AppName", context.getPackageName())
                .addQueryParameter("AppVersion", HttpUtils.getBitProcessingVersion(context))
                .addQueryParameter("PackageName", context.getPackageName())
                .addQueryParameter("ApiVersion", "1");
        // Session parameters are added only after saveIsToLogin(true).
        if (SharedPrefreUtils.getInstance().getBooleanData(context, HttpRegistrant.IS_TO_LOGIN)) {
            builder.addQueryParameter("UserID", SharedPrefreUtils.getInstance().getStringData(context, HttpRegistrant.HTTP_USERID))
                    .addQueryParameter("SessionID", SharedPrefreUtils.getInstance().getStringData(context, HttpRegistrant.HTTP_SESSIONID));
        }

        String debugVas = SharedPrefreUtils.getInstance().getHttpMode(context, HttpSender.KEY_ADDED_SERVER_DEBUG_HOST);
        // && binds tighter than ||, so this reads: the URL contains VAS_BASEPATH, or a debug
        // value-added host is stored and the URL contains it. Matching uses request.toString(),
        // which includes the URL.
        if (request.toString().contains(ServicePath.VAS_BASEPATH) || (!TextUtils.isEmpty(debugVas)) && request.toString().contains(debugVas)) {
            builder.addQueryParameter("Token", SharedPrefreUtils.getInstance().getStringData(context, HttpRegistrant.VAS_TOKEN))
                    .addQueryParameter("JavaApiVersion", "V1");
        }
        // Prints the fully built URL at error level only when the digest stored by
        // setHttpSerialNumber equals this fixed value.
        if ("15AC56B9D04278CE86D888BE52667ABF".equals(httpSerialNumber)) {
            Log.e("httpsender", "\n\n------------------------------------\n\n" +
                    builder.build() + "\n\n------------------------------------\n\n");
        }
        // Method and body are carried over so request bodies survive the URL rewrite.
        return request.newBuilder().method(request.method(), request.body())
                .url(builder.build())
                .build();
    }

    public void setHttpSerialNumber(String httpSerialNumber) {
        // The argument is hashed before it is stored, so the check in addPublicParameter compares
        // digest against digest.
        this.httpSerialNumber = new MD5().getMD5ofStr(httpSerialNumber);
    }
}
