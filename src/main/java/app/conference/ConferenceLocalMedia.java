package app.conference;

import android.content.Context;
import android.view.View;

import app.call.ui.media.LocalMediaSession;

import fm.liveswitch.AecContext;
import fm.liveswitch.RtcLocalMedia;

/**
 * Local media of a conference; subclasses supply the video source and the view.
 */
public class ConferenceLocalMedia extends RtcLocalMedia<View> implements LocalMediaSession {
    public Context context;

    public ConferenceLocalMedia(Context context, boolean enableSoftwareH264, boolean disableAudio, boolean disableVideo, AecContext aecContext) {
        super(disableAudio, disableVideo, aecContext);
    }
}
