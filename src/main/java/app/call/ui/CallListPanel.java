package app.call.ui;

import com.prireza.tmu.MainActivity;

/**
 * The call list page. Its CallSelectionHandler is the call list adapter's listener, through which
 * a selected row reaches the activity.
 */
public class CallListPanel {
    public final MainActivity activity;

    public CallListPanel(MainActivity activity) {
        this.activity = activity;
    }

    public static class CallSelectionHandler implements CallListAdapter.CallListListener {
        public final CallListPanel panel;

        public CallSelectionHandler(CallListPanel panel) {
            this.panel = panel;
        }
    }
}
