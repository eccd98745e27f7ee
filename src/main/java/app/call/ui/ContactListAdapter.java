package app.call.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prireza.testing.sassymqtest.dataclasses.account_profile;
import com.prireza.testing.sassymqtest.dataclasses.baseclasses.account_profileBase;
import com.prireza.testing.sassymqtest.dataclasses.mre_call_provider;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.bumptech.glide.Glide;
import com.prireza.tmu.MainActivity;
import com.prireza.tmu.R;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * An adapter which shows contacts.
 * 
 * Each contact has a user name, an avatar, an online indicator and the
 * buttons that fit the current filter mode.
 */
public class ContactListAdapter extends RecyclerView.Adapter {

	public LayoutInflater inflater;

	public MainActivity activity;

	/**
	 * Stays null until profiles are set; getItemCount reports 0 then.
	 */
	public account_profile[] profiles;

	public ContactActionListener listener;

	/**
	 * Filter mode, which decides how each contact view looks.
	 */
	public int filterMode = 1;

	/**
	 * Constructor for contacts adapter.
	 * 
	 * @param activity The activity.
	 */
	public ContactListAdapter(MainActivity activity) {
		inflater = LayoutInflater.from(activity);
		this.activity = activity;
	}

	/**
	 * Appends profiles to existing set.
	 * 
	 * @param filterMode The mode.
	 * @param newProfiles The new profiles to append.
	 */
	public void appendProfiles(int filterMode, account_profile[] newProfiles) {

		// A null batch is ignored and leaves the filter mode unchanged.
		if (newProfiles == null) {
			return;
		}

		// Save the filtered mode.
		this.filterMode = filterMode;

		// Merge old list with new list.
		// With no profiles set yet, the first batch is appended to an empty list.
		account_profile[][] arrays = { this.profiles == null ? new account_profile[0] : this.profiles, newProfiles };

		// For example, 3 existing plus 2 new gives a new array of 5, old entries first.
		int size = 0;

		for (int i = 0; i < arrays.length; i++) {
			size += arrays[i].length;
		}

		// The new array takes its element type from the existing array, so the later cast back to
		// account_profile[] holds.
		Object[] outputArray = (Object[]) Array.newInstance(arrays[0].getClass().getComponentType(), size);
		int start = 0;

		for (int i = 0; i < arrays.length; i++) {

			System.arraycopy(arrays[i], 0, outputArray, start, arrays[i].length);

			start += arrays[i].length;
		}

		profiles = (account_profile[]) outputArray;

		// Indicate the data set has changed.
		notifyDataSetChanged();

	}

	/**
	 * Set profiles into this adapater.
	 * 
	 * This sets all the profiles at one time.
	 * 
	 * @param filterMode The filter mode, which indicates how the contact
	 *            view should look.
	 * @param profiles The profiles to use.
	 */
	public void setProfiles(int filterMode, account_profile[] profiles) {

		// A null list is ignored, so both the old profiles and the old filter mode stay.
		if (profiles == null) {
			return;
		}

		// Save the filtered mode.
		this.filterMode = filterMode;

		// Replace the existing set with a new one.
		this.profiles = profiles;

		// Indicate the data set has changed.
		notifyDataSetChanged();
	}

	/**
	 * Returns the count of profiles in the profile store array.
	 */
	public int getItemCount() {
		// Returns 0 until a profile array has been set.
		int cnt = 0;

		if (profiles != null) {
			cnt = profiles.length;
		}

		return cnt;
	}

	/**
	 * Called to bind a user into the view.
	 */
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
			int position) {
		ContactViewHolder contactHolder = (ContactViewHolder) holder;

		contactHolder.userNameView.setText(profiles[position].getscreen_name());
		String url = profiles[position].getavatar_url();

		if (url != null) {
			// Only a non-null avatar URL is loaded; otherwise the default user icon is shown.
			Glide.with(activity).load(profiles[position].getavatar_url()).into(contactHolder.avatarView);
		} else {
			contactHolder.avatarView.setImageResource(R.drawable.ic_user);
		}

		// Show the online or offline indicator.

		contactHolder.onlineIndicator.setVisibility(View.INVISIBLE);
		// Both indicators are hidden first so a recycled row never shows both.
		contactHolder.offlineIndicator.setVisibility(View.INVISIBLE);

		// A null online flag counts as offline.
		if (profiles[position].getis_online() != null && profiles[position].getis_online()) {

			contactHolder.onlineIndicator.setVisibility(View.VISIBLE);
		} else {
			contactHolder.offlineIndicator.setVisibility(View.VISIBLE);
		}

		// Visibility for type 1 layout is determined by
		// the filter mode state.
		contactHolder.type1Layout.setVisibility(View.INVISIBLE);
		// All three layouts are hidden first because holders are reused; the switch then shows at
		// most one.
		contactHolder.type2Layout.setVisibility(View.INVISIBLE);
		contactHolder.type3Layout.setVisibility(View.INVISIBLE);

		// Mode 1 shows layout 1 with call and remove buttons, 2 and 3 show their own layouts, and
		// 4 shows layout 1 without those buttons. Any other value leaves every layout hidden.
		switch (filterMode) {
		case 1: {

			// Select default layout (type 1).
			contactHolder.type1Layout.setVisibility(View.VISIBLE);

			contactHolder.callButton.setVisibility(View.VISIBLE);
			contactHolder.removeButton.setVisibility(View.VISIBLE);

			break;
		}

		case 2: {

			contactHolder.type2Layout.setVisibility(View.VISIBLE);

			break;
		}

		case 3: {

			contactHolder.type3Layout.setVisibility(View.VISIBLE);

			break;
		}
		case 4: {

			contactHolder.type1Layout.setVisibility(View.VISIBLE);

			contactHolder.callButton.setVisibility(View.INVISIBLE);
			contactHolder.removeButton.setVisibility(View.INVISIBLE);
		}
		}
	}

	@Override
	@NonNull
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
			int viewType) {
		// Inflate the layout.
		View userView = inflater.inflate(R.layout.contacts_item, parent, false);

		return new ContactViewHolder(userView);
	}

	/**
	 * Our view holder.
	 */
	public class ContactViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		/**
		 * Lets the anonymous click listeners reach the enclosing adapter and its current state.
		 */
		final ContactListAdapter getContactsAdapter() {
			return ContactListAdapter.this;
		}

		public TextView userNameView;

		public ImageView avatarView;

		public ImageView onlineIndicator;

		public ImageView offlineIndicator;

		public ImageButton callButton;

		public Button cancelButton;

		public Button removeButton;

		public Button acceptButton;

		public Button declineButton;

		public LinearLayout type1Layout;

		public LinearLayout type2Layout;

		public LinearLayout type3Layout;

		public ConstraintLayout contactItemLayout;

		/**
		 * Constructor for the view holder.
		 * 
		 * @param itemView The view.
		 */
		public ContactViewHolder(View itemView) {
			super(itemView);

			contactItemLayout = itemView.findViewById(R.id.contactsItemConstraintLayout);
			// The whole row reacts only in mode 4 and only when a listener is set.
			contactItemLayout.setOnClickListener(new View.OnClickListener() {
				/**
				 * In discovery mode (4), adds the contact to the participants.
				 */
				@Override
				public final void onClick(View view) {
					ContactViewHolder viewHolder = ContactViewHolder.this;
					ContactListAdapter adapter = viewHolder.getContactsAdapter();
					ContactActionListener listener = adapter.listener;
					if (listener != null && adapter.filterMode == 4) {
						// A tap before the next layout pass has no position yet.
						if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
						// The position is read at click time, so it reflects the current list.
						account_profileBase profile = viewHolder.getContactsAdapter().profiles[viewHolder.getAdapterPosition()];
						// The listener must be a MainActivity.ContactsPanel.Listener, or this cast
						// throws.
						MainActivity.ContactsPanel.Listener panelListener = (MainActivity.ContactsPanel.Listener) listener;
						profile.getscreen_name();
						ContactsAdapter participants = panelListener.owner.activity.participantAdapter;
						Objects.requireNonNull(participants);
						String logMsg = "tony - in addItem() adding item: " + profile;
						((List) participants.contacts).add(profile);
						participants.notifyDataSetChanged();
						// The panel is dismissed right after one contact is added.
						panelListener.owner.activity.contactPickerDialog.dismiss();
					}

				}
			});

			type1Layout = itemView.findViewById(R.id.contactsItemType1LinearLayout);
			type2Layout = itemView.findViewById(R.id.contactsItemType2LinearLayout);
			type3Layout = itemView.findViewById(R.id.contactsItemType3LinearLayout);

			userNameView = itemView.findViewById(R.id.contactsItemUserNameTextView);
			avatarView = itemView.findViewById(R.id.contactsItemAvatarImageView);
			onlineIndicator = (ImageView) itemView
					.findViewById(R.id.contactsItemAvatarOnlineIndicatorOverlayImageView);
			offlineIndicator = (ImageView) itemView
					.findViewById(R.id.contactsItemAvatarOfflineIndicatorOverlayImageView);

			acceptButton = itemView.findViewById(R.id.contactsItemAcceptFriendRequestButton);
			// Sends the clicked profile with the access token and provider id;
			// FriendAddedReplyHandler handles the result.
			acceptButton.setOnClickListener(new View.OnClickListener() {
				/**
				 * Called to handle the accept friend action.
				 */
				@Override
				public final void onClick(View view) {
					ContactViewHolder viewHolder = ContactViewHolder.this;
					ContactActionListener listener = viewHolder.getContactsAdapter().listener;
					if (listener != null) {
						// A tap before the next layout pass has no position yet.
						if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
						account_profile profile = viewHolder.getContactsAdapter().profiles[viewHolder.getAdapterPosition()];
						MainActivity.ContactsPanel.Listener panelListener = (MainActivity.ContactsPanel.Listener) listener;
						Objects.requireNonNull(panelListener);
						profile.getscreen_name();
						MainActivity mainActivity = panelListener.owner.activity;
						Objects.requireNonNull(mainActivity);
						Payload payload = new Payload();
						payload.AccessToken = mainActivity.authToken.getaccess_token();
						payload.MreCallProvider = new mre_call_provider();
						payload.MreCallProvider.setmre_call_provider_id(UUID.fromString(MainActivity.providerId));
						payload.AccountProfile = profile;
						mainActivity.userClient.AcceptFriendRequest(payload, new FriendAddedReplyHandler(mainActivity));

					}
				}
			});
			declineButton = itemView.findViewById(R.id.contactsItemDeclineFriendRequestButton);
			// Builds the same request as accept, but sends DeclineFriendRequest with
			// DeclineFriendReplyHandler.
			declineButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					ContactViewHolder viewHolder = ContactViewHolder.this;
					ContactActionListener listener = viewHolder.getContactsAdapter().listener;
					if (listener != null) {
						// A tap before the next layout pass has no position yet.
						if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
						account_profile profile = viewHolder.getContactsAdapter().profiles[viewHolder.getAdapterPosition()];
						MainActivity.ContactsPanel.Listener panelListener = (MainActivity.ContactsPanel.Listener) listener;
						Objects.requireNonNull(panelListener);
						profile.getscreen_name();
						MainActivity mainActivity = panelListener.owner.activity;
						Objects.requireNonNull(mainActivity);
						Payload payload = new Payload();
						payload.AccessToken = mainActivity.authToken.getaccess_token();
						payload.MreCallProvider = new mre_call_provider();
						payload.MreCallProvider.setmre_call_provider_id(UUID.fromString(MainActivity.providerId));
						payload.AccountProfile = profile;
						mainActivity.userClient.DeclineFriendRequest(payload, new DeclineFriendReplyHandler(mainActivity));

					}

				}
			});

			cancelButton = itemView.findViewById(R.id.contactsItemCancelFriendRequestButton);
			cancelButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					ContactViewHolder viewHolder = ContactViewHolder.this;
					ContactActionListener listener = viewHolder.getContactsAdapter().listener;
					if (listener != null) {
						// A tap before the next layout pass has no position yet.
						if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
						account_profile profile = viewHolder.getContactsAdapter().profiles[viewHolder.getAdapterPosition()];
						MainActivity.ContactsPanel.Listener panelListener = (MainActivity.ContactsPanel.Listener) listener;
						Objects.requireNonNull(panelListener);
						profile.getscreen_name();
						// The "CANCELREQUEST" action string makes FriendActionReplyHandler reload
						// with 3 and show the cancelled toast.
						MainActivity.removeFriend(panelListener.owner.activity, profile, "CANCELREQUEST");

					}

				}
			});

			removeButton = itemView.findViewById(R.id.contactsItemRemoveFriendButton);
			removeButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					ContactViewHolder viewHolder = ContactViewHolder.this;
					ContactActionListener listener = viewHolder.getContactsAdapter().listener;
					if (listener != null) {
						// A tap before the next layout pass has no position yet.
						if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
						account_profile profile = viewHolder.getContactsAdapter().profiles[viewHolder.getAdapterPosition()];
						MainActivity.ContactsPanel.Listener panelListener = (MainActivity.ContactsPanel.Listener) listener;
						Objects.requireNonNull(panelListener);
						profile.getscreen_name();
						// Any action other than "CANCELREQUEST" takes the friend-removed path in
						// FriendActionReplyHandler.
						MainActivity.removeFriend(panelListener.owner.activity, profile, "REMOVEFRIEND");
						// Refreshes the rows right away, before the server replies; profiles
						// itself is unchanged here.
						ContactListAdapter.this.notifyDataSetChanged();

					}
				}
			});

			callButton = itemView.findViewById(R.id.contactsItemCallUserImageButton);
			// Opens the call screen with this contact as a participant. Overlays and call views
			// are hidden before the conference and make-call layouts are shown.
			callButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					ContactViewHolder viewHolder = ContactViewHolder.this;
					ContactActionListener listener = viewHolder.getContactsAdapter().listener;
					if (listener != null) {
						// A tap before the next layout pass has no position yet.
						if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
						account_profileBase profile = viewHolder.getContactsAdapter().profiles[viewHolder.getAdapterPosition()];
						MainActivity.ContactsPanel.Listener panelListener = (MainActivity.ContactsPanel.Listener) listener;
						Objects.requireNonNull(panelListener);
						profile.getscreen_name();
						MainActivity.hidePreCallPages(panelListener.owner.activity);
						panelListener.owner.activity.setInCallLayout(true);
						MainActivity.hideMainPages(panelListener.owner.activity);
						ContactsAdapter participants = panelListener.owner.activity.participantAdapter;
						Objects.requireNonNull(participants);
						String logMsg = "tony - in addItem() adding item: " + profile;
						((List) participants.contacts).add(profile);
						participants.notifyDataSetChanged();
						panelListener.owner.activity.confRoomLayout.setVisibility(View.VISIBLE);
						panelListener.owner.activity.makeCallLayout.setVisibility(View.VISIBLE);
						ContactListAdapter.this.notifyDataSetChanged();

					}

				}
			});
		}

		@Override
		public void onClick(View v) {
			ContactListAdapter adapter = getContactsAdapter();
			getAdapterPosition();
			Objects.requireNonNull(adapter);
		}
	}

	/**
	 * Interface contract for a listener.
	 */
	public interface ContactActionListener {
	}

}
