/*
 * Moves one peer's view from the main layout into the full-screen container. It marks the peer and
 * Camera2SourceTony as full-screen, stretches the view and its parent to fill the space, and then
 * shows the container.
 */
package app.conference;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.prireza.tmu.R;
import com.prireza.tmu.streaming.Camera2SourceTony;

public class ShowFullScreenRunnable implements Runnable {

    public final Conference owner;
    public final View view;

    public ShowFullScreenRunnable(Conference conference, View view) {
        this.owner = conference;
        this.view = view;
    }

    @Override
    public void run() {

        PeerViewState peerViewState = (PeerViewState) this.view.getTag();
        if (peerViewState == null) {
            return;
        }
        // Any view already in full-screen is cleared first, so only this peer is shown there.
        Conference.clearFullScreenViews(this.owner);
        // The view is taken out of the main layout before it is added to the full-screen one,
        // because an Android view can have only one parent at a time.
        this.owner.layoutManager.removeRemoteView(peerViewState.peer.getId());
        this.owner.fullScreenLayoutManager.addRemoteView(peerViewState.peer.getId(), peerViewState.peer.getView());
        peerViewState.fullScreen = true;
        Camera2SourceTony.remoteFullScreen = true;
        this.owner.applyViewTag(peerViewState);
        FrameLayout frameLayout = peerViewState.peer.getView();
        // The peer view fills the full-screen container.
        frameLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        frameLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        // The view's parent is stretched as well; otherwise the parent's size would still limit
        // the peer view.
        View fullScreenView = this.owner.getParentView(frameLayout);
        fullScreenView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        fullScreenView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

        // The container is made visible only after the view is placed and sized.
        FrameLayout fullScreenLayout = (FrameLayout) this.owner.rootView.findViewById(R.id.confRoomPageVideoConfFullScreenFrameLayout);

        fullScreenLayout.setVisibility(View.VISIBLE);

    }
}
