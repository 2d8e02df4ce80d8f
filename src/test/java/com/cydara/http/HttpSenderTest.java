/*
 * Tests the interceptors of the OkHttp client behind HttpSender's Retrofit instance. Raw requests
 * go to a local CloudServer stub that answers with the path, query and added parameters it
 * received as JSON. get takes the client from getRetrofit().callFactory(), so requests skip
 * Retrofit but still pass through the same interceptor chain. setUp points the singleton at this
 * test's stub through cutoverService. The tests cover public parameters, redirects, url_name
 * requests, debug logging and the persisted mode and hosts.
 */
package com.cydara.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cydara.entity.HttpMode;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.gwelldemo.stub.CloudServer;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HttpSenderTest {
    private final CloudServer server = new CloudServer();
    private String base;

    @Before
    public void setUp() throws IOException {
        base = "http://127.0.0.1:" + server.start(0) + "/";
        // Makes the stub on this test's port the base url for the singleton.
        HttpSender.getInstance().cutoverService(base);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void publicParametersIdsWhenLoggedInAndVasTokenOnVasPaths() throws IOException {
        // Saves the ids and the token but does not log in yet, so the first request must carry
        // neither.
        HttpRegistrant.getInstance().saveUserIdAndSessionId("1000", "s1");
        HttpRegistrant.getInstance().saveVasToken("vt");
        JsonObject plain = get(base + "a?x=1");
        assertEquals("1", plain.get("x").getAsString());
        assertEquals("gwelldemo", plain.get("AppID").getAsString());
        assertEquals("gwelldemo-token", plain.get("AppToken").getAsString());
        assertEquals("3", plain.get("AppOS").getAsString());
        // AppVersion is sent as 1 << 24, which is "16777216".
        assertEquals(String.valueOf(1 << 24), plain.get("AppVersion").getAsString());
        // Without the login flag, the saved ids and token are not added.
        assertFalse(plain.has("UserID"));
        assertFalse(plain.has("Token"));

        // Once logged in, a vas/ path also gets UserID, SessionID, Token and JavaApiVersion.
        HttpRegistrant.getInstance().saveIsToLogin(true);
        JsonObject vas = get(base + "vas/b");
        assertEquals("1000", vas.get("UserID").getAsString());
        assertEquals("s1", vas.get("SessionID").getAsString());
        assertEquals("vt", vas.get("Token").getAsString());
        assertEquals("V1", vas.get("JavaApiVersion").getAsString());
    }

    @Test
    public void redirectsAreFollowedAndUrlNameRequestsSkipPublicParameters() throws IOException {
        // A second server on a free loopback port answers with the status code given by its path,
        // such as /301. Its Location header always points at the stub's /moved.
        HttpServer redirector = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        redirector.createContext("/", exchange -> {
            exchange.getResponseHeaders().set("Location", base + "moved");
            // A length of -1 tells HttpServer to send no body.
            exchange.sendResponseHeaders(Integer.parseInt(exchange.getRequestURI().getPath().substring(1)), -1);
            exchange.close();
        });
        redirector.start();
        try {
            for (int code : new int[]{301, 302, 307}) {
                String from = "http://127.0.0.1:" + redirector.getAddress().getPort() + "/" + code;
                // For each of 301, 302 and 307 the client follows the redirect to the stub, which
                // echoes /moved.
                assertEquals("/moved", get(from).get("path").getAsString());
            }
        } finally {
            redirector.stop(0);
        }

        // a url_name other than wx keeps its own host, not the one of the request before it
        JsonObject own = get(base + "own?x=1", "url_name", "other");
        // With a url_name header the request keeps its own path and query and gets no public
        // parameters such as AppID.
        assertEquals("/own", own.get("path").getAsString());
        assertEquals("1", own.get("x").getAsString());
        assertFalse(own.has("AppID"));
        CloudServer other = new CloudServer();
        String otherBase = "http://127.0.0.1:" + other.start(0) + "/";
        try {
            JsonObject link = get(otherBase + "Device/GetInviteLink?DeviceID=d1", "url_name", "other");
            // The link is built from the second stub's base, so the request went to otherBase and
            // not to the base the earlier requests used.
            assertTrue(link.get("ShareLink").getAsString().startsWith(otherBase));
        } finally {
            other.stop();
        }
    }

    @Test
    public void requestsAreLoggedOnlyInDebugMode() throws IOException {
        // With debug mode closed, no lines are logged under the RetrofitLog tag.
        HttpSender.getInstance().closeDebugMode();
        get(base + "a");
        assertTrue(ShadowLog.getLogsForTag("RetrofitLog").isEmpty());
        // Setting DEBUG mode turns request logging back on for later calls.
        HttpSender.getInstance().setMode(HttpMode.DEBUG, base);
        get(base + "a");
        assertFalse(ShadowLog.getLogsForTag("RetrofitLog").isEmpty());
    }

    @Test
    public void getHttpModeReadsThePersistedModeAndHosts() {
        HttpSender sender = HttpSender.getInstance();
        // Mode "0" maps to DEBUG. The host string is split on "|" into the cloud links, and the
        // first link becomes the cloud url.
        sender.setMode("0", "http://127.0.0.1:1/|http://localhost:2/");
        assertEquals(HttpMode.DEBUG, sender.getHttpMode());
        assertEquals(Arrays.asList("http://127.0.0.1:1/", "http://localhost:2/"), ServicePath.getInstance().getCloud_links_Service());
        assertEquals("http://127.0.0.1:1/", ServicePath.getInstance().getCloudUrl());
        sender.setMode("0", "http://127.0.0.1:3/");
        // Reading the mode reloads the persisted hosts, replacing the two-link list with the
        // single new host.
        sender.getHttpMode();
        assertEquals(Arrays.asList("http://127.0.0.1:3/"), ServicePath.getInstance().getCloud_links_Service());
        sender.setMode("1", "");
        // Mode "1" maps to RELEASE, even with an empty host string.
        assertEquals(HttpMode.RELEASE, sender.getHttpMode());
    }

    private static JsonObject get(String url, String... header) throws IOException {
        Request.Builder request = new Request.Builder().url(url);
        // Only one name/value pair is sent; any other number of header strings is ignored.
        if (header.length == 2) {
            request.header(header[0], header[1]);
        }
        // The cast relies on the call factory being an OkHttpClient; otherwise it throws
        // ClassCastException.
        OkHttpClient client = (OkHttpClient) HttpSender.getInstance().getRetrofit().callFactory();
        try (Response response = client.newCall(request.build()).execute()) {
            // Throws if the body is not a JSON object.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
