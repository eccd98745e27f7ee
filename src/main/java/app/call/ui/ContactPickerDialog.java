/*
 * Shows a title-less dialog whose RecyclerView is bound to a ContactListAdapter the caller builds
 * and passes in, so the caller owns the contact data and row behaviour. The dialog only inflates
 * its layout, attaches that adapter and adds dividers, all in onCreate, once the views exist.
 */
package app.call.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.prireza.tmu.MainActivity;
import com.prireza.tmu.R;

/**
 * Lists contacts through the caller's ContactListAdapter in a vertical list with divider lines.
 */
public class ContactPickerDialog extends Dialog {
    public MainActivity activity;
    public RecyclerView contactList;
    public ContactListAdapter adapter;

    public ContactPickerDialog(@NonNull MainActivity activity, ContactListAdapter adapter){
        super(activity);

        //Save the activity
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because the window's features are fixed once content is
        // added and requesting one afterwards throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.contact_picker_dialog);

        //Setup RecyclerView
        contactList = findViewById(R.id.contactPickerDialogRecyclerView);
        // The adapter is attached here rather than in the constructor because the RecyclerView
        // only exists after setContentView.
        contactList.setAdapter(adapter);
        contactList.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
    }
}
