/*
 * Shows the current camera's info and receives its log records. onCreate asks P2PHandler to check
 * the saved camera, and the "checkDevice" answer fills txDeviceinfo. sendLogPort validates the
 * typed address, stops any earlier receiving and starts a thread. That thread opens a server
 * socket, asks the camera through sendLog to connect to it and reads one record per line; each
 * record is stored through LogInfoDao and listed on the UI thread. The receiving field is shared
 * by both threads, and StopSendLog closes whatever it holds, which ends the blocking accept or
 * read.
 */
package com.example.dansesshou.jcentertest;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.gwelldemo.R;
import com.p2p.core.P2PHandler;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;

import entity.LogInfo;

/**
 * The current camera's info, and its log records: the app listens on etIp:etPort, the camera sends
 * its records there, each is stored through LogInfoDao and listed.
 */
public class DeviceActivity extends Activity implements P2PHandler.P2PListener {
    TextView txDeviceinfo;
    Button btnSendlog;
    RecyclerView ryContent;
    TextView txGetport;
    EditText etIp;
    EditText etPort;
    Button btnStopsendlog;
    TextView txLog;
    TextView txUertips;
    private Unbinder unbinder;
    /**
     * Created with the activity, so the UI runnables posted by the receiving thread append to the
     * same list the RecyclerView shows.
     */
    private final LinesAdapter adapter = new LinesAdapter();
    /** The listening socket, then the camera's connection; closing it ends the receiving. */
    private volatile Closeable receiving;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device);
        unbinder = ButterKnife.bind(this);
        ryContent.setLayoutManager(new LinearLayoutManager(this));
        ryContent.setAdapter(adapter);
        P2PHandler.getInstance().addListener(this);
        P2PHandler.getInstance().checkDevice(MyApp.app.getCameraId(), MyApp.app.getCameraPwd());
    }

    void StopSendLog() {
        // Read and cleared before closing, so the IOException that the close raises in the
        // receiving thread finds receiving null and shows no error.
        Closeable closeable = receiving;
        receiving = null;
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // Closed either way.
            }
            // Shown only when something was open; calling StopSendLog with nothing open changes
            // nothing.
            txUertips.setText("Stopped");
        }
    }

    void sendLogPort() {
        final String ip = etIp.getText().toString().trim();
        final String port = etPort.getText().toString().trim();
        if (ip.isEmpty() || port.isEmpty()) {
            txUertips.setText("Enter the IP address and the port");
            return;
        }
        // The format is checked before parsing: "\d{1,5}" keeps parseInt from overflowing, and the
        // 65535 limit then rejects a port such as 70000. Port "0" passes and lets the socket pick
        // any free port.
        if (!isIp(ip) || !port.matches("\\d{1,5}") || Integer.parseInt(port) > 65535) {
            txUertips.setText("Bad address " + ip + ":" + port);
            return;
        }
        // Any earlier receiving is closed first, so its socket is shut before a new one is opened.
        StopSendLog();
        txUertips.setText("Waiting for the camera's log");
        // Runs off the UI thread because accept and readLine block until the camera connects and
        // sends.
        new Thread(new Runnable() {
            @Override
            public void run() {
                receive(ip, Integer.parseInt(port));
            }
        }).start();
    }

    static boolean isIp(String text) {
        String[] parts = text.split("\\.", -1);
        for (String part : parts) {
            if (!part.matches("\\d{1,3}") || Integer.parseInt(part) > 255) {
                return false;
            }
        }
        return parts.length == 4;
    }

    /** Listens on ip:port (port 0: any free one), asks the camera to send there and reads its records. */
    private void receive(String ip, int port) {
        // A backlog of 1 queues a single pending connection. Binding to ip requires ip to be an
        // address of this device; otherwise the constructor throws and the catch below runs.
        try (ServerSocket server = new ServerSocket(port, 1, InetAddress.getByName(ip))) {
            // Published before sendLog, so StopSendLog can close the server socket while accept is
            // still waiting.
            receiving = server;
            // getLocalPort gives the actual port when 0 was requested, and that is the port sent
            // to the camera.
            final int localPort = server.getLocalPort();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    txGetport.setText("Port " + localPort);
                }
            });
            P2PHandler.getInstance().sendLog(MyApp.app.getCameraId(), MyApp.app.getCameraPwd(), ip, localPort);
            try (Socket camera = server.accept();
                 BufferedReader in = new BufferedReader(new InputStreamReader(camera.getInputStream(), StandardCharsets.UTF_8))) {
                // Replaced by the connection once the camera connects; the outer
                // try-with-resources still closes the server socket.
                receiving = camera;
                String line;
                while ((line = in.readLine()) != null) {
                    final LogInfo log = parseLog(line);
                    // Only the database insert and view updates are posted, since views may be
                    // touched only on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            MyApp.app.getDaoSession().getLogInfoDao().insert(log);
                            String text = describe(log);
                            adapter.add(text);
                            txLog.setText(text);
                        }
                    });
                }
            }
        } catch (final IOException e) {
            // receiving is null after StopSendLog, so a close the user asked for is not reported;
            // a failure while receiving is still set, such as a dropped connection, is shown.
            if (receiving != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        txUertips.setText("Cannot receive the log: " + e.getMessage());
                    }
                });
            }
        }
    }

    /**
     * A record the camera sends: SrcID,DataType,data (hex, empty for none),dataLen,dwChkOpt,
     * dwChkSubState,dwErrCode,fgChkEndFlag,dwCurAppVersion,dwUbootVersion,dwKernelVersion,
     * dwRootfsVersion,RecTime.
     */
    static LogInfo parseLog(String line) {
        // The -1 limit keeps empty fields, so an empty data field stays at index 2 and the later
        // fields keep their positions; a record with fewer than 13 fields throws
        // ArrayIndexOutOfBoundsException.
        String[] f = line.split(",", -1);
        // fgChkEndFlag is parsed as a byte, so it must lie between -128 and 127; RecTime is the
        // only long field.
        return new LogInfo(null, Integer.parseInt(f[0]), Integer.parseInt(f[1]),
                f[2].isEmpty() ? null : SerialAppActivity.parseHex(f[2]), Integer.parseInt(f[3]),
                Integer.parseInt(f[4]), Integer.parseInt(f[5]), Integer.parseInt(f[6]), Byte.parseByte(f[7]),
                Integer.parseInt(f[8]), Integer.parseInt(f[9]), Integer.parseInt(f[10]), Integer.parseInt(f[11]),
                Long.parseLong(f[12]));
    }

    private static String describe(LogInfo log) {
        return "source " + log.getSrcID() + ", type " + log.getDataType() + ", " + log.getDataLen()
                + " bytes, error " + log.getDwErrCode() + ", end flag " + log.getFgChkEndFlag()
                + ", time " + log.getRecTime();
    }

    @Override
    public void onResult(String deviceId, String command, int result, List<String> data) {
        // RESULT_SEND_ERROR carries the camera's own message in data.get(0); every other non-OK
        // code is turned into text by MonitorActivity.errorText.
        String error = result == P2PHandler.RESULT_OK ? null : result == P2PHandler.RESULT_SEND_ERROR
                ? "Camera could not send: " + data.get(0) : MonitorActivity.errorText(result);
        if ("checkDevice".equals(command)) {
            txDeviceinfo.setText(error != null ? error
                    : "type=" + data.get(0) + "\nsubtype=" + data.get(1) + "\nversion=" + data.get(2));
        } else if ("sendlog".equals(command)) {
            if (error != null) {
                // A failed sendLog closes the socket that is waiting for the camera, so the
                // receiving thread does not stay blocked in accept.
                StopSendLog();
            }
            txUertips.setText(error != null ? error : "Camera sent " + data.get(0) + " records");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        P2PHandler.getInstance().removeListener(this);
        // Closing the socket makes the receiving thread leave its blocking call instead of running
        // on after the screen is gone.
        StopSendLog();
        unbinder.unbind();
    }
}
