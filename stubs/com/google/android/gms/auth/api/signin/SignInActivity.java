// Stand-in for Google's sign-in screen: asks for an email and a name and returns the account with
// a fresh ID token ("googleSignInAccount") and a success status ("googleSignInStatus").
// Leaving it any other way (back) returns RESULT_CANCELED with a canceled status.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Patterns;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.common.api.Status;

/**
 * Unlike Google's sign-in, which offers the accounts on the device, this screen takes any
 * well-formed email and a nonempty name, asks for no password, and mints the account locally
 * through IssuedTokens.
 */
public class SignInActivity extends Activity {
    public EditText emailField;
    public EditText nameField;
    public Button signInButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Login Google");
        // A back press returns status code 16 here, whereas Google's sign-in reports a user cancel
        // as 12501 (SIGN_IN_CANCELLED).
        setResult(RESULT_CANCELED, new Intent().putExtra("googleSignInStatus",
                new Status(Status.CANCELED, "Sign-in canceled")));

        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView label = new TextView(this);
        label.setText("Masuk dengan akun Google");
        root.addView(label);

        emailField = new EditText(this);
        emailField.setHint("Email");
        emailField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        root.addView(emailField, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        nameField = new EditText(this);
        nameField.setHint("Nama");
        nameField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        root.addView(nameField, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        signInButton = new Button(this);
        signInButton.setText("Masuk");
        signInButton.setOnClickListener(v -> submit());
        root.addView(signInButton);

        setContentView(root);
    }

    private void submit() {
        String email = emailField.getText().toString().trim();
        String name = nameField.getText().toString().trim();
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            emailField.setError("Email tidak valid");
            emailField.requestFocus();
            return;
        }
        if (name.isEmpty()) {
            nameField.setError("Nama harus diisi");
            nameField.requestFocus();
            return;
        }
        GoogleSignInAccount account = IssuedTokens.issue(email, name);
        Intent data = new Intent();
        data.putExtra("googleSignInAccount", account);
        data.putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        setResult(RESULT_OK, data);
        finish();
    }
}
