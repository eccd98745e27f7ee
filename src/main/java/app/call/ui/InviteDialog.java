/*
 * Shows a call's URL and join code in a dialog where each can be copied to the clipboard or sent
 * through the system share sheet. The constructor only stores the two strings; onCreate inflates
 * the layout, fills both text fields and wires each button. Every copy and share button reads its
 * field's current text when clicked, so an edit made in the dialog is what gets copied or shared.
 */
package app.call.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.prireza.tmu.MainActivity;
import com.prireza.tmu.R;

public class InviteDialog extends Dialog {

    /**
     * Used for system services, toasts and starting the share chooser.
     */
    public Activity activity;
    /**
     * The view fields below stay null until onCreate has run.
     */
    public ImageButton callUrlCopyButton;
    public ImageButton joinCodeCopyButton;

    public Button callUrlCopyTextButton;
    public Button joinCodeCopyTextButton;

    public ImageButton callUrlShareButton;
    public ImageButton joinCodeShareButton;

    public ImageView exitButton;
    public EditText callUrlEdit;
    public EditText joinCodeEdit;

    /**
     * Initial text for the two fields; later edits in the fields do not write back here.
     */
    public String joinCode;
    public String callUrl;




    public InviteDialog(@NonNull MainActivity activity, String joinCode, String callUrl, String callId) {
        super(activity);
        this.activity = activity;
        this.joinCode = joinCode;
        this.callUrl = callUrl;
    }

    /**
     * Puts the text on the primary clip with the label "tmu" and shows a long toast; null text is
     * ignored and no toast appears.
     */
    private void copyToClipboard(String textToCopy)
    {
        if (textToCopy != null) {
            //Copy  to Clipboard
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("tmu", textToCopy);
            clipboard.setPrimaryClip(clip);
           Toast.makeText(activity, "text copied", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends the text as a plain-text ACTION_SEND intent wrapped in a chooser with no title,
     * started from the activity so the user picks the target app.
     */
    private void shareText(String textToShare)
    {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, textToShare);
        sendIntent.setType("text/plain");

        Intent shareIntent = Intent.createChooser(sendIntent, null);
        activity.startActivity(shareIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The no-title feature must be requested before setContentView, because Android throws
        // when features are requested after content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.invite_participant_dialog);

        // Each view is looked up after setContentView, because findViewById searches the inflated
        // layout.
        this.callUrlEdit = findViewById(R.id.inviteParticipantDialogCallUrlEditText);
        callUrlEdit.setText(this.callUrl);

        this.joinCodeEdit = findViewById(R.id.inviteParticipantDialogJoinCodeEditText);
        joinCodeEdit.setText(this.joinCode);

        // The image button and the text button for each field do the same copy.
        this.callUrlCopyButton = findViewById(R.id.inviteParticipantDialogCallUrlCopyToClipboardImageButton);
        this.callUrlCopyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InviteDialog.this.copyToClipboard(callUrlEdit.getText().toString());

            }
        });

        this.joinCodeCopyButton = findViewById(R.id.inviteParticipantDialogJoinCodeCopyToClipboardImageButton);
        this.joinCodeCopyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               InviteDialog.this.copyToClipboard(joinCodeEdit.getText().toString());
            }
        });

        this.callUrlCopyTextButton = findViewById(R.id.inviteParticipantDialogCallUrlCopyToClipboardButton);
        this.callUrlCopyTextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InviteDialog.this.copyToClipboard(callUrlEdit.getText().toString());

            }
        });

        this.joinCodeCopyTextButton = findViewById(R.id.inviteParticipantDialogJoinCodeCopyToClipboardButton);
        this.joinCodeCopyTextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InviteDialog.this.copyToClipboard(joinCodeEdit.getText().toString());

            }
        });


        // Sharing takes the field's current text, an empty string included.
        this.callUrlShareButton = findViewById(R.id.inviteParticipantDialogCallUrlShareImageButton);
        this.callUrlShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InviteDialog.this.shareText(callUrlEdit.getText().toString());
            }
        });

        this.joinCodeShareButton = findViewById(R.id.inviteParticipantDialogJoinCodeShareImageButton);
        this.joinCodeShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InviteDialog.this.shareText(joinCodeEdit.getText().toString());
            }
        });
        // The exit icon only dismisses the dialog; nothing stored is reset.
        this.exitButton = findViewById(R.id.inviteParticipantDialogExitImageView);
        this.exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InviteDialog.this.dismiss();
            }
        });
    }
}
