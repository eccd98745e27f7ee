/*
 * Leaves remote full-screen mode. It hides the full-screen layout, empties the full-screen layout
 * manager of remote views, returns the peer's view to the main layout, clears both full-screen
 * flags and reapplies the view's tag.
 */
package app.conference;

import android.view.View;
import android.widget.FrameLayout;

import com.prireza.tmu.R;
import com.prireza.tmu.streaming.Camera2SourceTony;

public class HideFullScreenRunnable implements Runnable {

    public final Conference owner;
    public final View view;

    public HideFullScreenRunnable(Conference conference, View view) {
        this.owner = conference;
        this.view = view;
    }

    @Override
    public void run() {
        FrameLayout fullScreenLayout = (FrameLayout) this.owner.rootView.findViewById(R.id.confRoomPageVideoConfFullScreenFrameLayout);

        fullScreenLayout.setVisibility(View.GONE);

        this.owner.fullScreenLayoutManager.removeRemoteViews();
        PeerViewState peerViewState = (PeerViewState) this.view.getTag();
        // The container is already hidden and emptied before this check, so a view without state
        // still leaves full-screen.
        if (peerViewState == null) {
            return;
        }
        this.owner.layoutManager.addRemoteView(peerViewState.peer.getId(), peerViewState.peer.getView());
        peerViewState.fullScreen = false;
        Camera2SourceTony.remoteFullScreen = false;
        this.owner.applyViewTag(peerViewState);
    }
}
