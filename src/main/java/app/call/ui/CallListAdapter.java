/*
 * Fills a RecyclerView from an array of calls. Each row shows the call subject, a type label
 * chosen from the activity's call-list filters, the formatted start time, and the host's avatar,
 * found by matching the call's profile id in a separate profile array. A row click records its
 * position, rebinds all rows, and, when a listener is set, asks the backend for the expanded call
 * through the activity's user client, with ExpandedCallReplyHandler taking the reply. The listener
 * must be a CallListPanel.CallSelectionHandler, because the click handler casts it to reach the
 * activity.
 */
package app.call.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prireza.testing.sassymqtest.dataclasses.account_profile;
import com.prireza.testing.sassymqtest.dataclasses.baseclasses.account_profileBase;
import com.prireza.testing.sassymqtest.dataclasses.mre_call;
import com.prireza.testing.sassymqtest.dataclasses.mre_call_provider;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;
import com.prireza.tmu.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public class CallListAdapter extends RecyclerView.Adapter {
    public interface CallListListener {

    }

    /**
     * A null array shows zero rows. accountProfiles must be non-null whenever any call has a host
     * profile id, because binding loops over it.
     */
    public mre_call[] mreCalls;
    public account_profile[] accountProfiles;
    public LayoutInflater inflater;
    public int selectedPosition = RecyclerView.NO_POSITION;
    public CallListListener listener;
    public RecyclerView recyclerView;
    public MainActivity activity;

    public CallListAdapter(MainActivity context) {
        inflater = LayoutInflater.from(context);
        activity = context;
    }

    @Override
    public int getItemCount() {
        if (mreCalls == null) {
            return 0;
        }
        return mreCalls.length;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView rv) {
        super.onAttachedToRecyclerView(rv);
        // Stored here because onBindViewHolder reads the layout manager from it and casts it to
        // LinearLayoutManager.
        recyclerView = rv;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        CallListViewHolder holder = (CallListViewHolder) viewHolder;
        holder.nameTextView.setText(mreCalls[i].getcall_subject());

        // the type label depends on which call list filter is active
        mre_call call = mreCalls[i];
        // Each of the three filter entries must be present: the Boolean is unboxed below, and a
        // missing entry throws NullPointerException.
        Boolean hosted = activity.callListFilters.get(R.id.callListFilterMenuItemHosted);
        Boolean scheduled = activity.callListFilters.get(R.id.callListFilterMenuItemScheduled);
        Boolean joined = activity.callListFilters.get(R.id.callListFilterMenuItemJoined);
        String typeText;
        // Hosted takes priority over Joined. With hosted and joined both false, and scheduled
        // either true or false, the label comes from activity.callTypeLabel.
        if (hosted.booleanValue()) {
            typeText = "Started";
        } else if (joined.booleanValue()) {
            typeText = "Joined";
        } else if (!scheduled.booleanValue()
                && (hosted.booleanValue() || scheduled.booleanValue() || joined.booleanValue())) {
            typeText = "";
        } else {
            typeText = activity.callTypeLabel(call);
        }
        holder.typeTextView.setText(typeText);

        String dateText = "";
        Date start_time = mreCalls[i].getstart_time();
        if (start_time != null) {
            // The row shows month/day/year followed by 12-hour time with an AM/PM marker, in the
            // default locale and time zone. A null start time leaves the field empty.
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy, hh:mm a");
            dateText = dateFormat.format(start_time);
        }
        holder.dateTextView.setText(dateText);

        LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int visibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();
        {
            // hostIcon: a recycled row first drops the avatar of the call it showed before
            if (null != holder.hostIconView) {
                // Clearing cancels any Glide load still pending for this recycled view, so an
                // earlier call's avatar cannot land on this row. The placeholder then covers calls
                // with no host or no avatar.
                Glide.with(activity).clear(holder.hostIconView);
                holder.hostIconView.setImageResource(R.drawable.ic_user);
            }
            if (mreCalls[i].getaccount_profile_id() != null) {
                account_profileBase host = null;

                UUID hostId = mreCalls[i].getaccount_profile_id();
                account_profile[] arrayOfProfiles = accountProfiles;
                int count = arrayOfProfiles.length;
                // The loop does not stop at a match, so if several profiles share the id the last
                // one wins. A profile with a null id throws NullPointerException here.
                for (int index = 0; index < count; index++) {
                    account_profileBase p = arrayOfProfiles[index];
                    if (p.getaccount_profile_id().equals(hostId)) {
                        host = p;
                    }
                }
                if (null != host) {
                    if (null != host.getavatar_url()) {
                        if (null != holder.hostIconView) {
                            // Only a non-null URL is loaded. Otherwise the ic_user placeholder set
                            // above stays in place.
                            Glide.with(activity).load(host.getavatar_url()).into(holder.hostIconView);
                        }
                    }
                }
            }
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = inflater.inflate(R.layout.call_list_item, viewGroup, false);
        return new CallListViewHolder(itemView);
    }

    public class CallListViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public TextView nameTextView;
        public TextView typeTextView;
        public TextView dateTextView;
        public ImageView hostIconView;

        public CallListViewHolder(View itemView) {
            super(itemView);
            nameTextView = itemView.findViewById(R.id.callListItemCallNameTextView);
            typeTextView = itemView.findViewById(R.id.callListItemCallTypeTextView);
            dateTextView = itemView.findViewById(R.id.callListItemCallDateTextView);
            hostIconView = itemView.findViewById(R.id.callListItemHostUserIconImageView);
            ImageButton imageButton = itemView.findViewById(R.id.callListItemCallTypeImageButton);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION comes back while the holder's position is still pending after a data
            // change. In that case the click does nothing.
            selectedPosition = getAdapterPosition();
            if (selectedPosition == RecyclerView.NO_POSITION) return;
            // Rebinds every row, not only the clicked one.
            notifyDataSetChanged();
            if (null != listener) {
                getAdapterPosition();
                mre_call call = mreCalls[selectedPosition];
                MainActivity mainActivity = ((CallListPanel.CallSelectionHandler) listener).panel.activity;
                String debugMessage = "sam - in backendGetCallDetails() " + call.getmre_call_id() + " "
                        + call.getcall_subject();

                // request the expanded details of the selected call
                Payload payload = new Payload();
                payload.AccessToken = mainActivity.authToken.getaccess_token();
                payload.MreCallProvider = new mre_call_provider();
                // UUID.fromString throws IllegalArgumentException if providerId is not in standard
                // UUID text form.
                payload.MreCallProvider.setmre_call_provider_id(UUID.fromString(MainActivity.providerId));
                payload.MreCall = call;
                // The request is asynchronous, and this method returns before any reply arrives.
                mainActivity.userClient.GetExpandedMreCall(payload, new ExpandedCallReplyHandler(mainActivity));
            }
        }
    }
}
