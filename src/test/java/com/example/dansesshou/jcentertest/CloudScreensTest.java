/*
 * Robolectric tests of the cloud account screens, RegisterActivity, ShareDeviceActivity and
 * PermissionManageActivity, against a CloudServer started on a free local port for each test.
 * setUp points HttpSender at that server and saves cam1 with password 123 as the current camera
 * before any screen opens; tearDown stops the server. Replies arrive later, so the tests poll with
 * waitFor, which keeps running the main looper until the expected text or visibility appears or
 * ten seconds pass. register and share are the shared steps that create a guest account and share
 * cam1 with it.
 */
package com.example.dansesshou.jcentertest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cydara.http.HttpRegistrant;
import com.cydara.http.HttpSender;
import com.cydara.utils.SharedPrefreUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.gwelldemo.stub.CloudServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CloudScreensTest {
    private final CloudServer server = new CloudServer();

    @Before
    public void setUp() throws Exception {
        // start(0) lets the server pick a free port and returns it, so the base URL always matches
        // the running server.
        HttpSender.getInstance().setMode("0", "http://127.0.0.1:" + server.start(0) + "/");
        HttpSender.getInstance().getHttpMode();
        MyApp.app.saveCamera("cam1", "123");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void registerChecksTheFormThenTheCloudRegisters() throws Exception {
        RegisterActivity activity = Robolectric.setupActivity(RegisterActivity.class);
        click(activity.btnRegister);
        // Validation goes field by field: an empty e-mail first, then its format, then the
        // repeated password.
        assertEquals("This field is required", activity.etEmail.getError().toString());
        activity.etEmail.setText("guest@");
        click(activity.btnRegister);
        assertEquals("This e-mail address is invalid", activity.etEmail.getError().toString());
        activity.etEmail.setText("guest@example.com");
        activity.etPassword.setText("secret");
        activity.etRepassword.setText("other");
        click(activity.btnRegister);
        assertEquals("The passwords differ", activity.etRepassword.getError().toString());

        activity.etRepassword.setText("secret");
        // performClick without idling, so the progress view can be seen before the looper runs
        // anything the click posted.
        activity.btnRegister.performClick();
        assertEquals(View.VISIBLE, activity.registerProgress.getVisibility());
        assertEquals(View.GONE, activity.registerForm.getVisibility());
        // Registration is over when the progress view is hidden again; the server gives user id
        // 1000 to the first account.
        waitFor(() -> activity.registerProgress.getVisibility() == View.GONE);
        assertEquals("Registered, user id 1000", ShadowToast.getTextOfLatestToast());
        // The new user id is kept in SharedPrefreUtils under HttpRegistrant.HTTP_USERID.
        assertEquals("1000", SharedPrefreUtils.getInstance().getStringData(activity, HttpRegistrant.HTTP_USERID));

        activity.btnRegister.performClick();
        // A second registration with the same e-mail is refused by the server, and the form is
        // shown again.
        waitFor(() -> "account already exists".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, activity.registerForm.getVisibility());
    }

    @Test
    public void shareDeviceByInviteLinkAndToAnAccount() throws Exception {
        register("guest@example.com");
        ShareDeviceActivity activity = Robolectric.setupActivity(ShareDeviceActivity.class);
        click(activity.btnLink);
        // Sharing by link needs the invite link to be fetched with btn first.
        assertEquals("Get the invite link first", text(activity.txt));

        click(activity.btn);
        waitFor(() -> text(activity.txt).contains("/invite/"));
        Bitmap qr = ((BitmapDrawable) activity.ivQrcode.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // Reads the QR bitmap's ARGB pixels and decodes them with ZXing; the decoded text must
        // equal the link shown in txt.
        assertEquals(text(activity.txt), new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());
        click(activity.btnLink);
        // The started intent carries the ACTION_SEND intent in EXTRA_INTENT, as a chooser intent
        // does.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(text(activity.txt), send.getStringExtra(Intent.EXTRA_TEXT));

        activity.etPhoneEmail.setText("nobody@example.com");
        click(activity.btnPhoneEmail);
        // An e-mail with no account gets the server's error text; the registered guest is then
        // shared successfully.
        waitFor(() -> text(activity.txt).equals("no such account"));
        share(activity, "guest@example.com");
    }

    @Test
    public void permissionScreenListsAndChangesTheGuests() throws Exception {
        register("guest@example.com");
        share(Robolectric.setupActivity(ShareDeviceActivity.class), "guest@example.com");
        PermissionManageActivity activity = Robolectric.setupActivity(PermissionManageActivity.class);
        click(activity.btnGetVisitorList);
        // One guest after one share, and 9 free slots means 10 in all, as the 10 shown after
        // deletion confirms; the guest line shows user id, e-mail and permission 0.
        waitFor(() -> text(activity.txt).equals("Guests: 1, free share slots: 9\n1000 guest@example.com permission 0"));

        click(activity.btnSetVisitorPermission);
        // Without a visitor id the permission button only sets the field error.
        assertEquals("This field is required", activity.etVisitorId.getError().toString());
        activity.etVisitorId.setText("1000");
        click(activity.btnSetVisitorPermission);
        waitFor(() -> text(activity.txt).endsWith("1000 guest@example.com permission 1"));
        click(activity.btnRemarkName);
        // The remark name replaces the e-mail in the guest line with Family.
        waitFor(() -> text(activity.txt).endsWith("1000 Family permission 1"));
        click(activity.btnDeleteVisitor);
        waitFor(() -> text(activity.txt).equals("Guests: 0, free share slots: 10"));
        click(activity.btnDeleteVisitor);
        // Deleting the same guest a second time gives the server's "no such guest" error.
        waitFor(() -> text(activity.txt).equals("no such guest"));
    }

    private void register(String email) throws Exception {
        RegisterActivity activity = Robolectric.setupActivity(RegisterActivity.class);
        activity.etEmail.setText(email);
        activity.etPassword.setText("secret");
        activity.etRepassword.setText("secret");
        click(activity.btnRegister);
        waitFor(() -> activity.registerProgress.getVisibility() == View.GONE);
    }

    private void share(ShareDeviceActivity activity, String account) throws Exception {
        activity.etPhoneEmail.setText(account);
        click(activity.btnPhoneEmail);
        waitFor(() -> text(activity.txt).equals("Shared with " + account));
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** Clicks and runs the main looper, which also lets the next click through Butter Knife's debounce. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Ten-second deadline; the loop checks every 20 ms and fails with "timed out" once the
        // deadline has passed.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling before each check lets results posted to the main looper update the views.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }
}
