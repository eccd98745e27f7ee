/*
 * Lists contact profiles with a name, an avatar, and an online or offline overlay, and removes a
 * contact from the list when its remove button is pressed. updateOnlineStatus sets is_online on
 * the entries that match a profile id and redraws, and binding reads that flag to choose which
 * overlay is visible. Removal changes only the in-memory list held by this adapter.
 */
package app.call.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prireza.testing.sassymqtest.dataclasses.account_profile;
import com.prireza.testing.sassymqtest.dataclasses.baseclasses.account_profileBase;
import com.prireza.tmu.MainActivity;
import com.prireza.tmu.R;

import java.util.ArrayList;
import java.util.List;

public class ContactsAdapter extends RecyclerView.Adapter {
    public List<account_profile> contacts = new ArrayList<>();
    public MainActivity activity;
    /**
     * Matches by profile id, and acct's id must be non-null because equals is called on it. Every
     * matching entry is updated, and notifyDataSetChanged runs once per match.
     */
    public void updateOnlineStatus(account_profile acct, boolean on) {
        for (account_profileBase c : contacts) {
            if (acct.getaccount_profile_id().equals(c.getaccount_profile_id())) {
                c.setis_online(on);
                notifyDataSetChanged();
            }
        }
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public TextView nameTextView;
        public ImageView avatarView, onlineIndicatorView, offlineIndicatorView;
        public Button removeButton;

        public ContactViewHolder(View itemView) {
            super(itemView);
            nameTextView = itemView.findViewById(R.id.contactsItemUserNameTextView);
            avatarView = itemView.findViewById(R.id.contactsItemAvatarImageView);
            onlineIndicatorView = itemView.findViewById(R.id.contactsItemAvatarOnlineIndicatorOverlayImageView);
            offlineIndicatorView = itemView.findViewById(R.id.contactsItemAvatarOfflineIndicatorOverlayImageView);
            removeButton = itemView.findViewById(R.id.contactsItemRemoveButton);
            removeButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            try {
                // If the position is NO_POSITION (-1), remove throws IndexOutOfBoundsException.
                // The catch prints the error and leaves the list unchanged.
                selectedPosition = getAdapterPosition();
                contacts.remove(selectedPosition);
                notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }  // end ContactViewHolder

    public LayoutInflater inflater;
    public int selectedPosition = RecyclerView.NO_POSITION;

    public ContactsAdapter(MainActivity context) {
        inflater = LayoutInflater.from(context);
        activity = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = inflater.inflate(R.layout.make_call_item, viewGroup, false);
        return new ContactsAdapter.ContactViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ContactViewHolder holder = (ContactViewHolder) viewHolder;
        // An empty list binds nothing, which also covers a bind call racing a cleared list.
        if (contacts == null || contacts.size() == 0)
            return;
        else {
            final account_profileBase current = contacts.get(i);
            holder.nameTextView.setText(current.getscreen_name());

            // A null avatar URL falls back to the bundled ic_user image.
            if (null != current.getavatar_url()) {
                Glide.with(activity).load(current.getavatar_url()).into(holder.avatarView);
            } else {
                holder.avatarView.setImageResource(R.drawable.ic_user);
            }

            // Both overlays are hidden first so a recycled row does not keep the previous
            // contact's state. A null is_online counts as offline.
            holder.onlineIndicatorView.setVisibility(View.INVISIBLE);
            holder.offlineIndicatorView.setVisibility(View.INVISIBLE);

            if (null != current.getis_online() && current.getis_online()) {
                holder.onlineIndicatorView.setVisibility(View.VISIBLE);
            } else {
                holder.offlineIndicatorView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        if (contacts == null) {
            return 0;
        }
        return contacts.size();
    }
}
