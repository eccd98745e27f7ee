/*
 * Shows a title-less dialog listing participants through a UserListAdapter the caller supplies,
 * with vertical dividers between rows. The dialog creates no data of its own: onCreate only
 * inflates the layout, binds the given adapter and adds the divider decoration.
 */
package app.call.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.prireza.tmu.MainActivity;
import com.prireza.tmu.R;

public class ParticipantListDialog extends Dialog {
    /**
     * Kept as a plain Activity; here it serves only as the Context for the divider decoration.
     */
    public Activity activity;
    public RecyclerView participantList;
    public UserListAdapter adapter;
    public ParticipantListDialog(@NonNull MainActivity activity, UserListAdapter adapter){
        super(activity);

        //Save the activity
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.participant_list_dialog);

        //Set up participant list
        participantList = findViewById(R.id.participantRecyclerView);
        participantList.setAdapter(adapter);
        // DividerItemDecoration draws the listDivider drawable from this Context's theme, so the
        // line's look follows the activity theme.
        participantList.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
    }
}
