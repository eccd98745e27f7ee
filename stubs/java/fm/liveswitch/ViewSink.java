// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

public class ViewSink<TView> {
    private final TView view;

    public ViewSink(TView view) {
        this.view = view;
    }

    public TView getView() {
        return view;
    }
}
