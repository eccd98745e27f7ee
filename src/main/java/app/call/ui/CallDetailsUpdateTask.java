/*
 * Fills the call-details screen from the expanded call in a reply payload, and is meant to run on
 * the UI thread because it touches views directly. It swaps the call list for the details layout.
 * It then writes the subject, type, start date and duration, and rebuilds the participant rows,
 * putting the call's owner into the separate host slot. Last, it decides whether the join button
 * shows and which label it carries, and wires it to a JoinCallClickListener for the same call.
 */
package app.call.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.prireza.testing.sassymqtest.dataclasses.mre_call;
import com.prireza.testing.sassymqtest.dataclasses.mre_call_participant;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.CircleImageView;
import com.prireza.tmu.MainActivity;
import com.prireza.tmu.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class CallDetailsUpdateTask implements Runnable {

    public final MainActivity activity;
    public final Payload payload;

    public CallDetailsUpdateTask(MainActivity activity, Payload payload) {
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public void run() {
        activity.callListLayout.setVisibility(View.INVISIBLE);
        activity.callDetailsLayout.setVisibility(View.VISIBLE);

        // Every later step reads this one call object, so a payload without an expanded call fails
        // at the subject line.
        mre_call myMreCall = payload.ExpandedMreCall;
        mre_call_participant[] participants;
        boolean UseJoinCode;
        activity.callDetailsSubjectText.setText(myMreCall.getcall_subject());
        String callType;
        
        callType = activity.callTypeLabel(myMreCall);
        
        activity.callDetailsTypeText.setText(callType);
        // The pattern gives text like a short weekday, day, month name, year, 24-hour time and
        // zone name.
        SimpleDateFormat mSDF = new SimpleDateFormat("E, dd MMM yyyy HH:mm:ss z");
        mSDF.setTimeZone(TimeZone.getDefault());
        // use the device's default time zone
        activity.callDetailsDateText.setText(mSDF.format(myMreCall.getstart_time()));
        
        Date mStart = myMreCall.getstart_time();
        Date mStop = myMreCall.getstop_time();
        // Both ends are needed for a duration; a call with no stop time shows the fixed text below
        // instead.
        if (mStop != null && mStart != null) {
            long duration = mStop.getTime() - mStart.getTime(); // is in milliseconds
            // Fields are not zero-padded: a 3,725,000 ms call gives s = 3725 % 60 = 5, m = 62 % 60
            // = 2, h = 1, shown as "1:2:5"; hours are not wrapped, so long calls show more than
            // 24.
            long s = (duration / 1000) % 60;
            long m = duration / (60*1000) % 60;
            long h = duration / (60*60*1000);

            activity.callDetailsDurationText.setText(h + ":" + m + ":" + s);
        }
        else
            activity.callDetailsDurationText.setText("00:00:00");

        // add participants
        activity.callDetailsParticipantsLayout.removeAllViews();
        participants = myMreCall.MreCallParticipants;
        for (mre_call_participant participant : participants) {
            LayoutInflater layoutInflater;
            View dialogView;
            
            participant.getname();
            // With no host id on the call, every participant gets a row.
            if (myMreCall.getaccount_profile_id() == null || !myMreCall.getaccount_profile_id().equals(participant.getaccount_profile_id())) {
                // A participant whose profile id differs from the call's own profile id gets an
                // inflated row in the list.
                layoutInflater = LayoutInflater.from(activity);
                dialogView = layoutInflater.inflate(R.layout.call_details_participant_item, null);
                
                TextView name = dialogView.findViewById(R.id.callDetailsParticipantTextView);
                CircleImageView image = dialogView.findViewById(R.id.callDetailsParticipantImageView);
                name.setText(participant.getname());
                // Without an avatar URL no image load starts and the row keeps the layout's
                // default picture.
                if (participant.getavatar_url() != null)
                    Glide.with(activity).load(participant.getavatar_url()).into(image);

                activity.callDetailsParticipantsLayout.addView(dialogView);
            }
            else {
                // The participant matching the call's profile id fills the host slot, not a row;
                // with duplicates, the last match wins.
                activity.callDetailsHostText.setText(participant.getname());
                if (participant.getavatar_url() != null)
                    Glide.with(activity).load(participant.getavatar_url()).into(activity.callDetailsHostImage);
            }
        }
        
        // add join button
        UseJoinCode = false;
        // The button starts hidden each time, so a call that does not qualify never keeps the
        // previous call's button.
        activity.callDetailsJoinButton.setVisibility(View.INVISIBLE);
        if (myMreCall.getjoin_code() != null) {
            // A join code alone is not enough: the call must also be scheduled or active, and in
            // both cases have no stop time. Null flags count as false.
            if (myMreCall.getis_scheduled() != null 
                    && myMreCall.getis_scheduled() 
                    && myMreCall.getstop_time() == null) {
                UseJoinCode = true;
            }
            else if (myMreCall.getis_active() != null
                    && myMreCall.getis_active()
                    && myMreCall.getstop_time() == null) {
                UseJoinCode = true;
            }
            
            if (UseJoinCode) {
                activity.callDetailsJoinButton.setVisibility(View.VISIBLE);
                String ctrlTxt;
                ctrlTxt = "Join Call";
                // The label turns to "Start Call" only when the call's profile id equals the
                // signed-in profile's id; any null along the way keeps "Join Call".
                if (myMreCall.getaccount_profile_id() != null) {
                    if (activity.accountProfile != null) {
                        if (myMreCall.getaccount_profile_id().equals(activity.accountProfile.getaccount_profile_id())) {
                            ctrlTxt = "Start Call";
                        }
                    }
                }

                activity.callDetailsJoinButton.setText(ctrlTxt);
                activity.callDetailsJoinButton.setOnClickListener(new JoinCallClickListener(activity, myMreCall));
            }
        }
        ConstraintLayout confRoomTitle;
        confRoomTitle = activity.findViewById(R.id.confRoomTitle2);
        confRoomTitle.setVisibility(View.INVISIBLE);
    }
}
