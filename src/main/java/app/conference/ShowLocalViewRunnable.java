/*
 * Moves the local camera view into the full-screen container and marks its state as active. It
 * creates the full-screen layout manager the first time it is needed. The view and its preview
 * texture are stretched to fill the container, and the video preview is stopped and started again
 * one second later on the main thread.
 */
package app.conference;

import app.call.ui.CallSessionState;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.prireza.tmu.R;

import fm.liveswitch.android.LayoutManager;

public class ShowLocalViewRunnable implements Runnable {

    public final Conference owner;

    public ShowLocalViewRunnable(Conference conference) {
        this.owner = conference;
    }

    @Override
    public void run() {
        View view = this.owner.getLocalView();
        if (view == null) {
            return;
        }
        // A view without a CallSessionState tag ends the run before anything on screen changes.
        CallSessionState localViewState = (CallSessionState) view.getTag();
        if (localViewState == null) {
            return;
        }

        Conference.clearFullScreenViews(this.owner);

        FrameLayout fullScreenLayout = (FrameLayout) this.owner.rootView.findViewById(R.id.confRoomPageVideoConfFullScreenFrameLayout);

        fullScreenLayout.setVisibility(View.VISIBLE);

        RelativeLayout fullScreenContainer = (RelativeLayout) this.owner.rootView.findViewById(R.id.confRoomFullScreenFrozenMountainContainer);

        // The manager is made once, with the container centered, and is reused on later calls;
        // this is why clearFullScreenViews above cannot rely on it existing.
        if (this.owner.fullScreenLayoutManager == null) {
            fullScreenContainer.setGravity(Gravity.CENTER);
            this.owner.fullScreenLayoutManager = new LayoutManager(fullScreenContainer);
        }

        // The local view is unset from the main layout before it is set in the full-screen one, so
        // it has only one parent.
        this.owner.layoutManager.unsetLocalView();
        this.owner.fullScreenLayoutManager.setLocalView(view);
        localViewState.active = true;
        FrameLayout frameLayout = (FrameLayout) view;
        // Both the view and the preview texture are stretched to fill the container.
        frameLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        frameLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        // The preview view is cast to TextureView; any other type would throw here.
        TextureView textureView = (TextureView) this.owner.getLocalVideoView();
        textureView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        textureView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

        // Restart the preview once the view has moved to the full-screen container.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Stopping before starting makes the preview restart in its new place rather than
                // running twice.
                ShowLocalViewRunnable.this.owner.stopVideoPreview();
                ShowLocalViewRunnable.this.owner.startVideoPreview();
            }
        }, 1000);
    }
}
