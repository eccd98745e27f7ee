/*
 * Second step of sign-up: it holds the name, email and password gathered earlier and asks for the
 * emailed code. Validate checks that the code is exactly six digits. It then sends Register
 * through the guest client with a new account profile, the credentials and the code, and
 * RegisterReplyHandler takes the reply. The link asks the activity to send the verification email
 * again with the same details.
 */
package app.call.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prireza.testing.sassymqtest.dataclasses.account_profile;
import com.prireza.testing.sassymqtest.dataclasses.mre_call_provider;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;
import com.prireza.tmu.R;

import java.util.UUID;

public class SignupVerifyDialog extends Dialog {
    /**
     * These values are set once at construction and never changed here, so both a resend and a
     * register use the values the dialog was opened with.
     */
    public String firstName;
    public String lastName;
    public String email;
    public String password;
    public EditText verificationCodeField;
    public Button validateButton;
    public TextView haventReceivedLink;
    public MainActivity activity;

    public SignupVerifyDialog(@NonNull MainActivity activity, String firstName, String lastName, String email, String password){
        super(activity);

        //Save the activity
        this.activity = activity;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.password = password;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.signup_verify_email_dialog);

        //Setup verification code field and validate button
        verificationCodeField = findViewById(R.id.signupVerifyDialogVerificationCodeEditText);
        validateButton = findViewById(R.id.signupVerifyDialogValidateButton);
        validateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean error = false;

                // Trimmed, so " 123456 " is accepted as 123456.
                String verificationCode = verificationCodeField.getText().toString().trim();

                verificationCodeField.setError(null);

                //Check for blank field
                if (verificationCodeField.getText().toString().trim().equalsIgnoreCase("")) {
                    error = true;
                    verificationCodeField.requestFocus();
                    verificationCodeField.setError("This field can not be blank");
                }

                //Check that the code is 6 digits long
                if (!error) {
                    // isDigitsOnly is true for an empty string, so the blank check above is what
                    // rejects empty input. It tests each character with Character.isDigit, so
                    // non-ASCII digits pass too, while "12345" or "12a456" fail. Unlike the blank
                    // check, this error does not move focus.
                    if (!TextUtils.isDigitsOnly(verificationCode) || verificationCode.length() != 6) {
                        error = true;
                        verificationCodeField.setError("code is invalid");
                    }
                }
                if (!error) {
                    //Register the account with the verification code
                    Payload payload = new Payload();
                    payload.MreCallProvider = new mre_call_provider();
                    payload.MreCallProvider.setmre_call_provider_id(UUID.fromString(MainActivity.providerId));
                    // The screen name is the first name plus the first letter of the last name;
                    // "Ann" and "Lee" give "AnnL". An empty lastName makes charAt(0) throw
                    // StringIndexOutOfBoundsException.
                    String screenName = firstName + lastName.charAt(0);
                    payload.AccountProfile = new account_profile();
                    payload.AccountProfile.setemail_address(email);
                    payload.AccountProfile.setfirst_name(firstName);
                    payload.AccountProfile.setlast_name(lastName);
                    payload.AccountProfile.setscreen_name(screenName);
                    // The email is sent twice, in the profile and as the payload's own
                    // EmailAddress.
                    payload.EmailAddress = email;
                    payload.Password = password;
                    payload.Code = verificationCode;
                    activity.guestClient.Register(payload, new RegisterReplyHandler(activity));
                }
            }
        });

        //Setup haven't received a link option
        haventReceivedLink = findViewById(R.id.signupVerifyDialogHaventReceivedCodeLink);
        haventReceivedLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resends using the stored details without any validation, so it always targets
                // the email the dialog was opened with.
                activity.requestEmailVerification(firstName, lastName, email, password);
            }
        });
    }
}
