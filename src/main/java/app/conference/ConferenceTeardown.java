/*
 * Completion step run once local media has stopped. It clears the remote views and the local view
 * from the conference's layout manager, destroys the local media, sets both conference fields to
 * null, and resolves the given promise with null.
 */
package app.conference;

import fm.liveswitch.IAction1;
import fm.liveswitch.LayoutManager;
import fm.liveswitch.LocalMedia;
import fm.liveswitch.Promise;
import fm.liveswitch.RtcLocalMedia;

public class ConferenceTeardown implements IAction1 {
    public final Conference conference;
    public final Promise promise;

    public ConferenceTeardown(Conference conference, Promise promise) {
        this.conference = conference;
        this.promise = promise;
    }

    @Override
    public void invoke(Object obj) {
        LocalMedia localMedia = (LocalMedia) obj;
        LayoutManager layoutManager = this.conference.layoutManager;
        // The null checks let a second teardown skip parts that were already released.
        if (layoutManager != null) {
            layoutManager.removeRemoteViews();
            this.conference.layoutManager.unsetLocalView();
            this.conference.layoutManager = null;
        }
        RtcLocalMedia rtcLocalMedia = this.conference.localMedia;
        if (rtcLocalMedia != null) {
            rtcLocalMedia.destroy();
            this.conference.localMedia = null;
        }
        // The promise is resolved even when neither the layout manager nor the local media was
        // set.
        this.promise.resolve(null);
    }
}
