/*
 * Opens the join form for a chosen call, prefilled with its join code. The mode labels say start
 * for the call's owner and join for anyone else.
 */
package app.call.ui;

import android.view.View;

import com.prireza.testing.sassymqtest.dataclasses.mre_call;
import com.prireza.tmu.MainActivity;

public class JoinCallClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final mre_call call;

    public JoinCallClickListener(MainActivity activity, mre_call call) {
        this.activity = activity;
        this.call = call;
    }

    @Override
    public void onClick(View view) {
        // Pre-call pages are hidden before the in-call layout and join form are shown, so both
        // screens are never visible together.
        MainActivity.hidePreCallPages(activity);
        activity.setInCallLayout(true);
        activity.joinCallLayout.setVisibility(View.VISIBLE);
        activity.joinCallCodeEditText.setText(call.getjoin_code());
        // Only a matching non-null profile id on both sides picks "STARTCALL"; every null case and
        // every mismatch picks "JOINCALL".
        if (call.getaccount_profile_id() != null) {
            if (activity.accountProfile != null) {
                if (call.getaccount_profile_id().equals(activity.accountProfile.getaccount_profile_id())) {
                    MainActivity.setJoinModeLabels(activity, "STARTCALL");
                } else {
                    MainActivity.setJoinModeLabels(activity, "JOINCALL");
                }
            } else {
                MainActivity.setJoinModeLabels(activity, "JOINCALL");
            }
        } else {
            MainActivity.setJoinModeLabels(activity, "JOINCALL");
        }
    }
}
