/*
 * Registers a cloud account from an email and a password typed twice. The checks run in order and
 * stop at the first failing field. Only valid input sends the register request, with the form
 * hidden behind a progress bar. On success the user and session ids are stored with
 * HttpRegistrant. On success or failure a toast reports the result and the form comes back.
 */
package com.example.dansesshou.jcentertest;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Toast;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.cydara.entity.LoginResult;
import com.cydara.http.HttpMethods;
import com.cydara.http.HttpRegistrant;
import com.cydara.subscribers.ProgressSubscriber;
import com.gwelldemo.R;

public class RegisterActivity extends Activity {
    AutoCompleteTextView etEmail;
    EditText etPassword;
    EditText etRepassword;
    Button btnRegister;
    ProgressBar registerProgress;
    ScrollView registerForm;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        unbinder = ButterKnife.bind(this);
        // Starts with the form shown and the progress bar hidden.
        showProgress(false);
    }

    void onClick() {
        String email = etEmail.getText().toString().trim();
        // The email is trimmed but the password is not, so spaces are part of the password.
        String password = etPassword.getText().toString();
        // Clearing the errors first means only the field failing this time shows one.
        etEmail.setError(null);
        etPassword.setError(null);
        etRepassword.setError(null);
        // Only the first failing check sets an error. For example, an empty email hides any
        // password mismatch until the email is filled in.
        if (TextUtils.isEmpty(email)) {
            etEmail.setError(getString(R.string.error_field_required));
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            etEmail.setError(getString(R.string.error_invalid_email));
        } else if (TextUtils.isEmpty(password)) {
            etPassword.setError(getString(R.string.error_field_required));
        } else if (!password.equals(etRepassword.getText().toString())) {
            etRepassword.setError(getString(R.string.error_password_differ));
        } else {
            showProgress(true);
            HttpMethods.getInstance().register(email, password, new ProgressSubscriber<LoginResult>() {
                @Override
                public void onNext(LoginResult result) {
                    showProgress(false);
                    // The returned ids are saved right away, so later HTTP calls can use this
                    // session without a separate login.
                    HttpRegistrant.getInstance().saveUserIdAndSessionId(result.getUserID(), result.getSessionID());
                    Toast.makeText(RegisterActivity.this, getString(R.string.register_done, result.getUserID()), Toast.LENGTH_LONG).show();
                }

                @Override
                public void onError(Throwable e) {
                    showProgress(false);
                    Toast.makeText(RegisterActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    private void showProgress(boolean show) {
        // The progress bar and the form are always shown one at a time, never both.
        registerProgress.setVisibility(show ? View.VISIBLE : View.GONE);
        registerForm.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
