/*
 * Finishes a sign-up. It dismisses the verification dialog left on the activity, if any, posts a
 * success message, and swaps the visible sign-up layout for the login layout.
 */
package app.call.ui;

import android.view.View;

import com.prireza.tmu.MainActivity;

import app.util.ProviderHelpers;

public class SignUpSuccessRunnable implements Runnable {


    public final MainActivity activity;

    public SignUpSuccessRunnable(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        if (activity.signupVerifyDialog != null)
            activity.signupVerifyDialog.dismiss();
        ProviderHelpers.postToUiThread(activity, "Sign Up succeded. Now please Sign In.");
        activity.signUpLayout.setVisibility(View.INVISIBLE);
        activity.loginLayout.setVisibility(View.VISIBLE);



    }
}
