/*
 * Runs a three-step password reset in one dialog. The email step sends ForgotPassword through the
 * guest client. The reset-code step calls the activity's login with the typed code and
 * emailAddress. The save step sends UpdateAccountProfile with the new password through the user
 * client. Only part 1 is shown at first, and emailAddress is never assigned inside this class, so
 * the later panels and the stored email depend on outside code. The save step also needs
 * activity.authToken and activity.accountProfile to be in place before it is pressed.
 */
package app.call.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prireza.testing.sassymqtest.dataclasses.mre_call_provider;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;
import com.prireza.tmu.R;

import java.util.UUID;

public class ForgotPasswordDialog extends Dialog {
    /**
     * Each step has its own panel. Hidden ones use INVISIBLE rather than GONE, so they keep their
     * layout space.
     */
    public ConstraintLayout part1Layout;
    public ConstraintLayout part2Layout;
    public ConstraintLayout part3Layout;

    public EditText emailField;
    public EditText resetCodeField;
    public EditText passwordField;
    public EditText confirmPasswordField;

    public Button sendEmailButton;
    public Button sendResetCodeButton;
    public Button savePasswordButton;

    public MainActivity activity;
    /**
     * Read at click time rather than captured in onCreate, so a value set after the dialog opens
     * is still used by the reset-code step.
     */
    public String emailAddress;

    public ForgotPasswordDialog(@NonNull MainActivity activity){
        super(activity);

        //Save the activity
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.forgot_password_dialog);

        //Show part 1
        part1Layout = findViewById(R.id.forgotPasswordDialogPart1ConstraintLayout);
        part2Layout = findViewById(R.id.forgotPasswordDialogPart2ConstraintLayout);
        part3Layout = findViewById(R.id.forgotPasswordDialogPart3ConstraintLayout);
        part1Layout.setVisibility(View.VISIBLE);
        part2Layout.setVisibility(View.INVISIBLE);
        part3Layout.setVisibility(View.INVISIBLE);

        //Setup Send Email button to do some validation then call the forgot password service
        emailField = findViewById(R.id.forgotPasswordDialogEmailEditText);
        sendEmailButton = findViewById(R.id.forgotPasswordDialogSendEmailButton);
        sendEmailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean error = false;

                // Clears the previous message first, so a corrected entry doesn't keep showing an
                // old error.
                emailField.setError(null);

                //Check for blanks
                if (emailField.getText().toString().trim().equalsIgnoreCase("")) {
                    error = true;
                    emailField.requestFocus();
                    emailField.setError("This field can not be blank");
                }
                //Check for valid email
                if (!error) {
                    if (!Patterns.EMAIL_ADDRESS.matcher(emailField.getText().toString().trim()).matches()) {
                        error = true;
                        emailField.requestFocus();
                        emailField.setError("Email invalid");
                    }
                }
                if (!error) {
                    //Forgot password
                    String email = emailField.getText().toString().trim();
                    Payload payload = new Payload();
                    payload.MreCallProvider = new mre_call_provider();
                    // UUID.fromString throws IllegalArgumentException if MainActivity.providerId
                    // is not a well-formed UUID string, and that exception escapes the click
                    // handler.
                    payload.MreCallProvider.setmre_call_provider_id(UUID.fromString(MainActivity.providerId));
                    payload.EmailAddress = email;
                    // The trimmed email goes into the payload and also to the reply handler, which
                    // carries it on to the result step when the reply comes back.
                    activity.guestClient.ForgotPassword(payload, new ForgotPasswordReplyHandler(activity, email));
                }
            }
        });

        //Setup Send Reset Code button to do some validation then log in with the reset code
        resetCodeField = findViewById(R.id.forgotPasswordDialogResetCodeEditText);
        sendResetCodeButton = findViewById(R.id.forgotPasswordDialogSendResetCodeButton);
        sendResetCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean error = false;

                // The typed code, kept apart from the stored emailAddress field.
                String resetCode = resetCodeField.getText().toString().trim();

                resetCodeField.setError(null);

                //Check for blank
                if (resetCode.equalsIgnoreCase("")) {
                    error = true;
                    resetCodeField.requestFocus();
                    resetCodeField.setError("This field can not be blank");
                }

                if (ForgotPasswordDialog.this.emailAddress == null || ForgotPasswordDialog.this.emailAddress.isEmpty()) {

                }

                if (!error) {
                    //Login
                    activity.login(null, resetCode, ForgotPasswordDialog.this.emailAddress);
                }
            }
        });

        //Setup Save Password button to do some validation then call the account update service with the updated user info
        passwordField = findViewById(R.id.forgotPasswordDialogPasswordEditText);
        confirmPasswordField = findViewById(R.id.forgotPasswordDialogConfirmPasswordEditText);
        savePasswordButton = findViewById(R.id.forgotPasswordDialogSavePasswordButton);
        savePasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean error = false;

                // Both entries are trimmed, so outer spaces are dropped from the saved password; "
                // abc " and "abc" count as equal.
                String password = passwordField.getText().toString().trim();
                String confirmPassword = confirmPasswordField.getText().toString().trim();

                passwordField.setError(null);
                confirmPasswordField.setError(null);

                //Check for blank password
                if (password.equalsIgnoreCase("")) {
                    error = true;
                    passwordField.requestFocus();
                    passwordField.setError("This field can not be blank");
                }
                //Check for blank confirmation
                if (confirmPassword.equalsIgnoreCase("")) {
                    error = true;
                    confirmPasswordField.requestFocus();
                    confirmPasswordField.setError("This field can not be blank");
                }
                //Check that the passwords match
                if (!error) {
                    // The comparison is case-sensitive, so "Abc" and "abc" are reported as not
                    // matching.
                    if (!password.equals(confirmPassword)) {
                        error = true;
                        confirmPasswordField.requestFocus();
                        confirmPasswordField.setError("The passwords do not match");
                    }
                }
                if (!error) {
                    //Update the account with the new password
                    Payload payload = new Payload();
                    // activity.authToken must be non-null here, or reading the access token throws
                    // a NullPointerException.
                    payload.AccessToken = activity.authToken.getaccess_token();
                    payload.MreCallProvider = new mre_call_provider();
                    payload.MreCallProvider.setmre_call_provider_id(UUID.fromString(MainActivity.providerId));
                    payload.Password = password;
                    // The activity's in-memory profile object is sent along with the new password,
                    // so the update carries whatever profile values it currently holds.
                    payload.AccountProfile = activity.accountProfile;
                    activity.userClient.UpdateAccountProfile(payload, new AccountUpdateReplyHandler(activity));
                }
            }
        });
    }
}
