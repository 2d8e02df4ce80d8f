/*
 * Shares a device in two ways: with an account named by phone or email, or by an invite link that
 * is also drawn as a QR code. The device field starts with the last-used camera. Fetching the link
 * stores it in shareLink, which the link-share button needs before it can open the platform share
 * chooser. Results and errors go to the text view.
 */
package com.example.dansesshou.jcentertest;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.cydara.entity.GetInviteCodeResult;
import com.cydara.entity.HttpResult;
import com.cydara.http.HttpMethods;
import com.cydara.subscribers.ProgressSubscriber;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.gwelldemo.R;

public class ShareDeviceActivity extends Activity {
    /**
     * The QR bitmap is square, QR_SIZE pixels on each side.
     */
    private static final int QR_SIZE = 400;
    EditText etId;
    EditText etPhoneEmail;
    Button btn;
    TextView txt;
    ImageView ivQrcode;
    Button btnPhoneEmail;
    Button btnLink;
    private Unbinder unbinder;
    /**
     * Null until an invite link is fetched. It then holds the latest link for as long as the
     * activity lives.
     */
    private String shareLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_device);
        unbinder = ButterKnife.bind(this);
        etId.setText(MyApp.app.getCameraId());
    }

    void onShareByLink() {
        // Nothing is shared before a link exists.
        if (shareLink == null) {
            txt.setText(R.string.share_get_link_first);
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, shareLink);
        // A null title lets the chooser show its default heading.
        startActivity(Intent.createChooser(send, null));
    }

    void onShareByPhoneOrEmail() {
        // Declared final because the subscriber below reads it to build the message.
        final String account = etPhoneEmail.getText().toString().trim();
        // Called before the account check, so an empty device id writes its message even when the
        // account error is also shown.
        String deviceId = deviceId();
        if (TextUtils.isEmpty(account)) {
            etPhoneEmail.setError(getString(R.string.error_field_required));
        } else if (deviceId != null) {
            HttpMethods.getInstance().shareDevice(deviceId, account, new ProgressSubscriber<HttpResult>() {
                @Override
                public void onNext(HttpResult result) {
                    txt.setText(getString(R.string.share_done, account));
                }

                @Override
                public void onError(Throwable e) {
                    txt.setText(e.getMessage());
                }
            });
        }
    }

    void onViewClicked() {
        String deviceId = deviceId();
        if (deviceId == null) {
            return;
        }
        HttpMethods.getInstance().getInviteLink(deviceId, new ProgressSubscriber<GetInviteCodeResult>() {
            @Override
            public void onNext(GetInviteCodeResult result) {
                // The link is stored before the QR code is drawn, so it can be shared even if
                // encoding throws.
                shareLink = result.getShareLink();
                txt.setText(shareLink);
                try {
                    ivQrcode.setImageBitmap(qrCode(shareLink));
                } catch (WriterException e) {
                    // An encoding failure replaces the link text with the exception.
                    txt.setText(e.toString());
                }
            }

            @Override
            public void onError(Throwable e) {
                txt.setText(e.getMessage());
            }
        });
    }

    /** The device id typed (the camera used last at first), or null after saying it is missing. */
    private String deviceId() {
        // Trimmed, so a field holding only spaces counts as empty.
        String deviceId = etId.getText().toString().trim();
        if (deviceId.isEmpty()) {
            txt.setText(R.string.error_no_device);
            return null;
        }
        return deviceId;
    }

    private static Bitmap qrCode(String text) throws WriterException {
        // ZXing returns a QR_SIZE by QR_SIZE matrix of set and unset modules.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
        int[] pixels = new int[QR_SIZE * QR_SIZE];
        for (int y = 0; y < QR_SIZE; y++) {
            for (int x = 0; x < QR_SIZE; x++) {
                // Row-major order: x=3, y=2 goes to index 2*400+3 = 803. Set modules become black
                // and all others white.
                pixels[y * QR_SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
