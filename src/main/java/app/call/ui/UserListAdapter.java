/*
 * Lists call participants in a RecyclerView, one user_in_call_item row each showing a name and
 * avatar. Glide loads the avatar from its URL, or a default user icon is shown when the URL is
 * null. Each row's holder handles its own clicks: it records the clicked position and flips that
 * entry in the selected array. That array is never allocated here, so it must be set by the
 * caller.
 */
package app.call.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prireza.testing.sassymqtest.dataclasses.mre_call_participant;
import com.prireza.tmu.R;

public class UserListAdapter extends RecyclerView.Adapter
{
    public LayoutInflater inflater;
    /**
     * Can be replaced by assigning the field; the adapter must then be told that its data changed.
     */
    public mre_call_participant[] participants;
    /**
     * NO_POSITION means no row has been clicked yet.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * Indexed by adapter position, so it needs at least as many entries as participants before any
     * row is clicked.
     */
    public boolean[] selected;
    public Context context;

    public class UserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public TextView nameText;
        public ImageView iconView;
        public UserViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.userNameTextView);
            iconView = itemView.findViewById(R.id.userIconImageView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v)
        {
            // A click while a layout is pending gives NO_POSITION. It is stored in
            // selectedPosition and then ignored.
            selectedPosition = getAdapterPosition();
            if (selectedPosition == RecyclerView.NO_POSITION) return;
            notifyDataSetChanged();
            selected[selectedPosition] = !selected[selectedPosition];
        }
    }



    /**
     * The list starts with the participants passed in; with null, getItemCount reports 0 until the
     * field is assigned.
     */
    public UserListAdapter(Context context, mre_call_participant[] participants)
    {
        this.context = context;
        System.out.println("sam - in UserListRecyclerViewAdapter() constructor");
        this.inflater = LayoutInflater.from(context);
        this.participants = participants;
    }

    @Override
    public int getItemCount() {
        if (this.participants == null)
            return 0;

        return this.participants.length;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only creates UserViewHolder.
        UserViewHolder userViewHolder = (UserViewHolder) holder;
        String displayName = this.participants[position].getname();

        userViewHolder.nameText.setText(this.participants[position].getname());

        String avatarUrl = this.participants[position].getavatar_url();
        // Only null falls back to the default icon; an empty URL still goes to Glide.
        if (avatarUrl != null) {
            Glide.with(context).load(participants[position]
                    .getavatar_url()).into(userViewHolder.iconView);
        }

        else
        {
            userViewHolder.iconView.setImageResource(R.drawable.ic_user);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes false for attach because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.user_in_call_item, parent, false);

        return new UserViewHolder(view);
    }
}
