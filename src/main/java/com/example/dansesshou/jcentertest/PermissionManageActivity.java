/*
 * Manages the visitors of a device on the cloud account: it lists them and can delete one, rename
 * one or set its permission. The device field starts with the last-used camera. Each change takes
 * the visitor id from its field, and its ListAgain subscriber calls getVisitorList after success,
 * so the text view always shows the server's current list or the last error.
 */
package com.example.dansesshou.jcentertest;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.cydara.entity.GetGuestListResult;
import com.cydara.entity.GetVisitorInformationResult;
import com.cydara.entity.HttpResult;
import com.cydara.http.HttpMethods;
import com.cydara.subscribers.ProgressSubscriber;
import com.gwelldemo.R;

public class PermissionManageActivity extends Activity {
    /** The screen has a field for the visitor only: the permission it sets is this fixed one. */
    private static final String VISITOR_PERMISSION = "1";
    EditText etId;
    EditText etVisitorId;
    Button btnGetVisitorList;
    TextView txt;
    Button btnSetVisitorPermission;
    Button btnDeleteVisitor;
    Button btnRemarkName;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_manage);
        unbinder = ButterKnife.bind(this);
        // Prefills the device id with the last-used camera, or "" if none is saved.
        etId.setText(MyApp.app.getCameraId());
    }

    void deleteVisitor() {
        String visitorId = visitorId();
        if (visitorId != null) {
            // The device id is trimmed on each use. The ListAgain subscriber refreshes the list
            // once the delete succeeds.
            HttpMethods.getInstance().deleteGuest(etId.getText().toString().trim(), visitorId, new ListAgain<HttpResult>());
        }
    }

    void getVisitorList() {
        // An empty device id shows an error and sends no request.
        if (etId.getText().toString().trim().isEmpty()) {
            txt.setText(R.string.error_no_device);
            return;
        }
        HttpMethods.getInstance().getGuestList(etId.getText().toString().trim(), new ProgressSubscriber<GetGuestListResult>() {
            @Override
            public void onNext(GetGuestListResult result) {
                // The header is filled from the guest count and the can-share count.
                StringBuilder text = new StringBuilder(getString(R.string.visitor_list, result.getGuestCount(), result.getCanShareCount()));
                // Each guest adds a line of id, name and permission, so a list of three guests
                // gives four lines in all.
                for (GetGuestListResult.GuestListBean guest : result.getGuestList()) {
                    text.append('\n').append(guest.getGuestID()).append(' ').append(guest.getName())
                            .append(" permission ").append(guest.getPermission());
                }
                // This replaces whatever the view showed before, including an earlier error.
                txt.setText(text);
            }

            @Override
            public void onError(Throwable e) {
                txt.setText(e.getMessage());
            }
        });
    }

    void remarkName() {
        String visitorId = visitorId();
        if (visitorId != null) {
            // The new name is the fixed string resource visitor_remark_name, not anything typed on
            // this screen.
            HttpMethods.getInstance().setRemarkName(etId.getText().toString().trim(), visitorId,
                    getString(R.string.visitor_remark_name), new ListAgain<GetVisitorInformationResult>());
        }
    }

    void setVisitorPermission() {
        String visitorId = visitorId();
        if (visitorId != null) {
            HttpMethods.getInstance().setGuestPermission(etId.getText().toString().trim(), visitorId,
                    VISITOR_PERMISSION, new ListAgain<HttpResult>());
        }
    }

    /** The visitor id typed, or null after setting the error on its field. */
    private String visitorId() {
        String visitorId = etVisitorId.getText().toString().trim();
        if (visitorId.isEmpty()) {
            etVisitorId.setError(getString(R.string.error_field_required));
            return null;
        }
        return visitorId;
    }

    /** After a change the list is shown again; an error is shown as is. */
    private class ListAgain<T> extends ProgressSubscriber<T> {
        @Override
        public void onNext(T result) {
            // On success the list is reloaded, and that request uses its own subscriber.
            getVisitorList();
        }

        @Override
        public void onError(Throwable e) {
            txt.setText(e.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
