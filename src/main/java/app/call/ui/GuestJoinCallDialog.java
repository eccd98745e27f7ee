/*
 * Builds the guest join dialog in onCreate by inflating the layout, finding each view, prefilling
 * the join code and wiring click listeners. The video and audio layouts flip their icon and text
 * through MainActivity.toggleOption. The join button checks both fields, reads those icons, and
 * calls joinAsGuest on the host's activity.
 */
package app.call.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.prireza.testing.sassymqtest.dataclasses.account_profile;
import com.prireza.tmu.MainActivity;
import com.prireza.tmu.R;

/**
 * Collects a guest's user name and join code plus the video and audio choices, then hands them to
 * MainActivity.joinAsGuest.
 */
public class GuestJoinCallDialog extends Dialog {
    /**
     * Used for the toggle helpers; the join itself goes through the host's activity.
     */
    public MainActivity activity;

    /**
     * Must be set before the join button is clicked.
     */
    public GuestJoinCallHost host;
    public Button joinButton;
    public TextInputEditText userNameEditText;

    public TextInputEditText joinCodeEditText;
    public ImageButton dismissButton;

    public LinearLayout videoToggleLayout;
    public LinearLayout audioToggleLayout;
    public ImageView videoToggleIcon;
    public ImageView audioToggleIcon;

    public TextView videoToggleText;

    public TextView audioToggleText;

    /**
     * Read only once, in onCreate, so a value set after the dialog is created is not shown.
     */
    public String pendingJoinCode;

    public GuestJoinCallDialog(@NonNull MainActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        System.out.println("sam - in GuestJoinCallDialog.onCreate()");

        // Android requires window features to be requested before setContentView, or it throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.guest_join_call_dialog);

        this.userNameEditText = findViewById(R.id.guestJoinCallDialogUserNameEditText);
        this.joinCodeEditText = findViewById(R.id.guestJoinCallDialogJoinCodeEditText);

        // An empty string counts as no code. The field is cleared after use, so the prefill
        // happens once.
        if (pendingJoinCode != null && !pendingJoinCode.isEmpty()) {
            joinCodeEditText.setText(pendingJoinCode);
            pendingJoinCode = null;
        }


        this.joinButton = findViewById(R.id.guestJoinCallDialogJoinButton);

        this.joinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user name is checked first. If it is empty the click stops here, and the
                // join code gets no error mark even when it is empty too.
                boolean userNameFlag = true;
                if (TextUtils.isEmpty(userNameEditText.getText().toString()))
                {
                    userNameFlag = false;
                    userNameEditText.setError("Please fill-in the Username");
                }

                if (!userNameFlag)
                    return;

                boolean joinCodeFlag = true;
                // Only emptiness is checked; any non-empty text, even spaces, passes to
                // joinAsGuest.
                if (TextUtils.isEmpty(joinCodeEditText.getText().toString()))
                {
                    joinCodeFlag = false;
                    joinCodeEditText.setError("Join Code cannot be empty");
                }

                if (!joinCodeFlag)
                    return;

                String userName = userNameEditText.getText().toString();
                String joinCode = joinCodeEditText.getText().toString();

                // The toggle state is read from the icons, which toggleOption flips on each
                // click of their layouts.
                boolean videoOn = activity.isToggleOn(videoToggleIcon);
                boolean audioOn = activity.isToggleOn(audioToggleIcon);

                // The host must be an ActivityDialogListener. Any other type fails the cast, and a
                // null host fails on reading its activity.
                ActivityDialogListener handler = (ActivityDialogListener) host;
                // The profile below is created on the host's activity, which need not be
                // this.activity.
                MainActivity mainActivity = handler.activity;
                // A guest has no profile yet, so one is created with the entered name
                if (mainActivity.accountProfile == null) {
                    mainActivity.accountProfile = new account_profile();
                    mainActivity.accountProfile.setscreen_name(userName);
                }
                mainActivity.joinAsGuest(userName, joinCode, videoOn, audioOn);
            }
        });


        this.dismissButton = findViewById(R.id.guestJoinCallDialogDismissImageButton);
        this.dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog without joining.
                dismiss();

            }
        });

        // Each toggle flips its own icon and text; the join button reads the icons to get the
        // current choice.
        this.videoToggleLayout = findViewById(R.id.guestJoinCallDialogVideoToggleLinearLayout);
        this.videoToggleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.toggleOption(videoToggleIcon, videoToggleText);
            }
        });

        this.audioToggleLayout = findViewById(R.id.guestJoinCallDialogAudioToggleLinearLayout);
        this.audioToggleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.toggleOption(audioToggleIcon, audioToggleText);

            }
        });

        // Looked up after the listeners are set. The listeners read these fields only on click,
        // after onCreate has finished.
        this.videoToggleIcon = findViewById(R.id.guestJoinCallDialogVideoToggleImageView);
        this.audioToggleIcon = findViewById(R.id.guestJoinCallDialogAudioToggleImageView);

        this.videoToggleText = findViewById(R.id.guestJoinCallDialogVideoToggleTextView);
        this.audioToggleText = findViewById(R.id.guestJoinCallDialogAudioToggleTextView);
    }

    /**
     * Has no methods. The join button relies on the instance being an ActivityDialogListener.
     */
    public interface GuestJoinCallHost
    {
    }
}
