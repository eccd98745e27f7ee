/*
 * Hands the local view from the full-screen layout back to the main layout manager. It hides the
 * full-screen frame, marks the view's CallSessionState inactive, and a second later refreshes the
 * local view and the conference layout on the main thread.
 */
package app.conference;

import app.call.ui.CallSessionState;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.prireza.tmu.R;

public class LocalViewRestorer implements Runnable {
    public final Conference conference;

    public LocalViewRestorer(Conference conference) {
        this.conference = conference;
    }

    // Moves the local view out of the full-screen layout back into the main layout.
    @Override
    public void run() {
        View view = this.conference.fullScreenLayoutManager.getLocalView();
        if (view == null) {
            return;
        }
        // The tag is cast directly. A view whose tag is not a CallSessionState would throw here,
        // and an untagged view makes the method return without changes.
        CallSessionState callSessionState = (CallSessionState) view.getTag();
        if (callSessionState == null) {
            return;
        }
        this.conference.activity.findViewById(R.id.confRoomPageVideoConfFullScreenFrameLayout).setVisibility(View.GONE);
        // The view is unset from the full-screen manager before the main layout manager takes it,
        // so the two managers never hold it at the same time.
        this.conference.fullScreenLayoutManager.unsetLocalView();
        this.conference.layoutManager.setLocalView(view);
        callSessionState.active = false;
        // The refresh is posted to the main looper and runs 1000 ms later, not immediately.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                LocalViewRestorer.this.conference.updateLocalView();
                LocalViewRestorer.this.conference.updateLayout();
            }
        }, 1000);
    }
}
