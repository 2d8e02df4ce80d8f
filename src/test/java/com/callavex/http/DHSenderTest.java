/*
 * Runs DHSender against a local CloudServer stub and checks the request fields that the stub
 * echoes back as JSON. Each test starts the stub on a free port and points DHRegistrant's dh/,
 * dhres/ and dhpush/ urls at it before calling the singleton sender. Replies arrive on the main
 * looper, so Recorder collects the listener callbacks while await idles the Robolectric main
 * looper between short sleeps until a value or an error appears. setUp re-inits the registrant and
 * logs out before every test, because the sender reads its urls and session from it.
 */
package com.callavex.http;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.gwelldemo.stub.CloudServer;

import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DHSenderTest {
    private Context context;
    private String server;
    /**
     * The singleton instance shared across tests; the targets it calls come from DHRegistrant as
     * set in setUp.
     */
    private final DHSender sender = DHSender.getInstance();
    private final CloudServer cloud = new CloudServer();

    /**
     * Counts onStart calls, keeps every onNext value in arrival order and keeps only the last
     * error. Tests read these fields directly once await returns.
     */
    static class Recorder<T> implements DHSubscriberListener<T> {
        int starts;
        final List<T> values = new ArrayList<>();
        Throwable error;

        @Override
        public void onStart() {
            starts++;
        }

        @Override
        public void onNext(T t) {
            values.add(t);
        }

        @Override
        public void onError(Throwable e) {
            error = e;
        }
    }

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the stub choose a free port; the base url is built from the port it returns.
        server = "http://127.0.0.1:" + cloud.start(0) + "/";
        context = RuntimeEnvironment.getApplication();
        // All three urls point at the same stub but differ by path prefix, so the echoed path
        // shows which base url a call used.
        DHRegistrant.getInstance().init(context, "2.1", "127.0.0.1", server + "dh/", server + "dhres/", server + "dhpush/");
        // Each test starts logged out with an empty session, so calls carry sessionid "" unless
        // the test logs in.
        DHRegistrant.getInstance().saveHttpIsToLogin(false, "");
    }

    @After
    public void tearDown() {
        cloud.stop();
    }

    /** Idles the main looper until the listener has a reply or an error. */
    private static void await(Recorder<?> r) throws InterruptedException {
        // Stops after 200 rounds of 50 ms, about 10 seconds. On timeout it returns quietly and
        // leaves the failure to the caller's assertions.
        for (int i = 0; i < 200 && r.values.isEmpty() && r.error == null; i++) {
            // Runs the tasks posted to the main looper, where reply callbacks are delivered; the
            // sleep gives the network thread time to finish.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Fails unless exactly one value arrived and no error did.
     */
    private static <T> T reply(Recorder<T> r) throws InterruptedException {
        await(r);
        assertNull(r.error);
        assertEquals(1, r.values.size());
        return r.values.get(0);
    }

    /**
     * Gson's get returns null for an absent name, so a missing field ends in a
     * NullPointerException here.
     */
    private static String field(JsonObject echo, String name) {
        return echo.get(name).getAsString();
    }

    @Test
    public void loginSendsHashedPasswordAndPublicParameters() throws Exception {
        Recorder<JsonObject> login = new Recorder<>();
        // The last argument is true, so the listener gets exactly one onStart; with false, as in
        // the group test, it gets none.
        sender.login("ann@example.com", "secret", "tok", login, true);
        JsonObject echo = reply(login);
        assertEquals(1, login.starts);
        assertEquals("ann@example.com", field(echo, "faccount"));
        // The password is sent only in hashed form; this is the expected form for "secret".
        assertEquals("5EBE2294ECD0E0F08EAB7690D2A6EE69", field(echo, "fpwd"));
        assertEquals("tok", field(echo, "ftoken"));
        assertEquals("2.1", field(echo, "fappversion"));
        assertEquals("127.0.0.1", field(echo, "fipaddr"));
        assertEquals("1", field(echo, "fplatform"));
        assertEquals("com.gwelldemo", field(echo, "fpkname"));
        assertEquals("en_US", field(echo, "fapplan"));
        // setUp logged out, so the session id is sent as an empty string.
        assertEquals("", field(echo, "sessionid"));

    }

    @Test
    public void groupCallCarriesSessionOnceLoggedIn() throws Exception {
        // After this, calls in the test carry "sess-9" as their session id.
        DHRegistrant.getInstance().saveHttpIsToLogin(true, "sess-9");
        Recorder<JsonObject> group = new Recorder<>();
        sender.createGroup("dev-1", "Home", group, false);
        JsonObject echo = reply(group);
        assertEquals(0, group.starts);
        assertEquals("dev-1", field(echo, "fdeviceid"));
        assertEquals("Home", field(echo, "fname"));
        assertEquals("sess-9", field(echo, "sessionid"));

        Recorder<DHBaseResult> join = new Recorder<>();
        sender.joinGroup("g-1", join, false);
        // joinGroup parses its reply into DHBaseResult, and error code "0" is what the stub
        // returns.
        assertEquals("0", reply(join).getError_code());
    }

    @Test
    public void uploadThenDownloadAndMissingFile() throws Exception {
        byte[] voice = {1, 2, 3, 4, 5, 6, 7};
        File file = new File(context.getCacheDir(), "voice.amr");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(voice);
        }
        Recorder<JsonObject> upload = new Recorder<>();
        sender.uploadAudioFile("tag-1", file.getPath(), upload, false);
        JsonObject echo = reply(upload);
        assertEquals("tag-1", field(echo, "ftag"));
        // The stub reports the number of bytes it received, so 7 shows the whole file was
        // uploaded.
        assertEquals(voice.length, echo.get("size").getAsInt());
        // Uploads use the dhres base url, as the echoed path shows.
        assertEquals("/dhres/files/uploadVoiceFile", field(echo, "path"));

        Recorder<ResponseBody> download = new Recorder<>();
        // The download url is absolute rather than built from a configured base. The byte
        // comparison needs the stub to serve the bytes just uploaded.
        sender.downloadAudioFile(server + "download/androidAudio.amr", download, false);
        assertArrayEquals(voice, reply(download).bytes());

        // a missing file is not sent and the listener hears of it
        Recorder<JsonObject> missing = new Recorder<>();
        sender.uploadUserHead("tag-2", new File(context.getCacheDir(), "none.jpg").getPath(), missing, true);
        // No reply is expected, so instead of await a fixed wait and one idle give the error time
        // to be posted.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // Even with the start flag set to true, no start is delivered because the call fails
        // before any request is made.
        assertEquals(0, missing.starts);
        assertTrue(missing.values.isEmpty());
        assertTrue(missing.error instanceof FileNotFoundException);
    }

    @Test
    public void doorbellAndLockCalls() throws Exception {
        Recorder<JsonObject> records = new Recorder<>();
        // The strings after the device id are begin time, end time, page number and page size,
        // checked here by their echoed names.
        sender.getDoorbellRemoteRecordList("bell-1", "100", "200", "1", "20", records, false);
        JsonObject echo = reply(records);
        assertEquals("bell-1", field(echo, "fdeviceid"));
        assertEquals("200", field(echo, "fendtime"));
        assertEquals("20", field(echo, "pagesize"));

        Recorder<JsonObject> lock = new Recorder<>();
        // The lock list takes page number and size as ints, but the echo shows they are sent as
        // strings.
        sender.getLockRecordList("lock-1", "100", "200", 2, 10, lock, false);
        echo = reply(lock);
        assertEquals("lock-1", field(echo, "fdeviceid"));
        assertEquals("100", field(echo, "fbegintime"));
        assertEquals("2", field(echo, "pageno"));
    }

    @Test
    public void pushCallsUsePushUrlAndErrorsReachListener() throws Exception {
        int deadPort;
        // Binds a free loopback port and closes the socket at once, so connections to that port
        // are then refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            deadPort = socket.getLocalPort();
        }
        String dead = "http://127.0.0.1:" + deadPort + "/";
        // Only the push url still points at the live stub; dh and dhres now lead to the dead port.
        DHRegistrant.getInstance().initSever(dead + "dh/", dead + "dhres/", server + "dhpush/");

        Recorder<DHBaseResult> push = new Recorder<>();
        sender.bindingPushToken("u-1", "0", "robo", "g", "m", "a", "google", push, false);
        // This succeeds while the other bases are dead, which shows push calls go through the push
        // url.
        assertEquals("0", reply(push).getError_code());

        Recorder<JsonObject> login = new Recorder<>();
        sender.login("ann@example.com", "secret", "tok", login, true);
        await(login);
        assertEquals(1, login.starts);
        assertTrue(login.values.isEmpty());
        // The start is delivered before the connection fails, and the ConnectException reaches the
        // listener with no value.
        assertTrue(login.error instanceof ConnectException);
    }

    @Test
    public void progressSubscriberRules() {
        // no handler unless asked: the start is not delivered
        Recorder<String> quiet = new Recorder<>();
        // With false, onSubscriberStart has no handler to post to, so even after idling no start
        // arrives.
        new DHProgressSubscriber<String>(quiet, false).onSubscriberStart();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, quiet.starts);

        // the first reply ends the subscription
        Recorder<String> first = new Recorder<>();
        DHProgressSubscriber<String> subscriber = new DHProgressSubscriber<>(first, true);
        PublishSubject<String> replies = PublishSubject.create();
        replies.subscribe(subscriber);
        subscriber.onSubscriberStart();
        shadowOf(Looper.getMainLooper()).idle();
        // After the first value the subscriber disposes itself, so "b" is never delivered and the
        // subject is left with no observers.
        replies.onNext("a");
        replies.onNext("b");
        assertEquals(1, first.starts);
        assertEquals(Arrays.asList("a"), first.values);
        assertFalse(replies.hasObservers());

        // an error ends it too, and drops a start not yet delivered
        Recorder<String> failed = new Recorder<>();
        DHProgressSubscriber<String> failing = new DHProgressSubscriber<>(failed, true);
        PublishSubject<String> errors = PublishSubject.create();
        errors.subscribe(failing);
        failing.onSubscriberStart();
        // The start is posted but the error arrives before the looper runs. The pending start is
        // dropped, so starts stays 0 after idling.
        errors.onError(new IOException("down"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, failed.starts);
        assertEquals("down", failed.error.getMessage());
        assertFalse(errors.hasObservers());
    }

    @Test
    public void readmeExample() throws Exception {
        // Re-inits with version "1.0" instead of "2.1", so the echoed version shows that the
        // latest init is the one in use.
        DHRegistrant.getInstance().init(context, "1.0", "127.0.0.1", server + "dh/", server + "dhres/", server + "dhpush/");
        final JsonObject[] reply = new JsonObject[1];
        DHSender.getInstance().getServerTime(new DHSubscriberListener<JsonObject>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onNext(JsonObject r) {
                reply[0] = r;
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        }, false);
        // the reply comes on the main thread: let its looper run until the reply is there
        for (int i = 0; i < 100 && reply[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        System.out.println("reply: " + reply[0]);
        assertEquals("1.0", field(reply[0], "fappversion"));
    }
}
