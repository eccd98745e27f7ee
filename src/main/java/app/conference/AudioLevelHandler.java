package app.conference;

import fm.liveswitch.IAction1;

public class AudioLevelHandler implements IAction1 {

    public final PeerViewBinder parent;

    public AudioLevelHandler(PeerViewBinder peerViewBinder) {
        this.parent = peerViewBinder;
    }


    @Override
    public void invoke(Object o) {
        Double level = (Double) o;

        // Views without a PeerViewState tag are ignored.
        PeerViewState peerViewState = (PeerViewState) this.parent.peer.getView().getTag();

        if (peerViewState != null)
        {
            // Levels above 0.001 count as speaking. The speaking flag holds the last state sent, so
            // setSpeaking runs only on a change between speaking and silent.
            if (level > 0.001)
            {
                if (!peerViewState.speaking) {
                    this.parent.conference.rootView.setSpeaking(peerViewState.info.getUserId(), peerViewState, true);
                }
                peerViewState.speaking = true;

            }
            else
            {
                if (peerViewState.speaking) {
                    this.parent.conference.rootView.setSpeaking(peerViewState.info.getUserId(), peerViewState, false);
                }
                peerViewState.speaking = false;
            }
        }

    }

}
