/*
 * Creates the call list adapter and RecyclerView wiring the first time it runs. The scroll
 * listener reloads or pages the list from the scroll position. scrolledToTop is a one-element
 * array, so the listener and its creator share one writable flag across calls.
 */
package app.call.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prireza.tmu.MainActivity;

public class RecyclerSetupRunnable implements Runnable {
    public final MainActivity activity;
    public final boolean[] scrolledToTop;

    public RecyclerSetupRunnable(MainActivity activity, boolean[] scrolledToTop) {
        this.activity = activity;
        this.scrolledToTop = scrolledToTop;
    }

    @Override public void run() {
        // Setup happens only while no adapter exists, so a second run never adds a second scroll
        // listener.
        if (activity.callListAdapter == null) {
            activity.callListAdapter = new CallListAdapter(activity);
            activity.callListRecyclerView.setAdapter(activity.callListAdapter);

            activity.callListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    LinearLayoutManager lm = (LinearLayoutManager) activity.callListRecyclerView.getLayoutManager();
                    int firstVisibleItem = lm.findFirstCompletelyVisibleItemPosition();
                    // A fling that settles with item 0 fully visible, after an upward or still
                    // scroll, reloads the whole list with append=false.
                    if (scrolledToTop[0] && (lm.findFirstCompletelyVisibleItemPosition() == 0) && newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        MainActivity.loadCallList(activity, false);
                    } else {
                        // Otherwise, reaching the last item fetches the next page. With 30 items,
                        // the last fully visible position 29 plus 1 equals 30 and triggers an
                        // append.
                        if ((lm.findLastCompletelyVisibleItemPosition() + 1) == lm.getItemCount()) MainActivity.loadCallList(activity, true);
                    }
                }
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Only a downward scroll clears the flag. Any dy of zero or less, including no
                    // movement, sets it.
                    if (dy > 0) { scrolledToTop[0] = false; } else { scrolledToTop[0] = true; }
                }
            });

            // Call selections are routed to a handler built around a new CallListPanel for this
            // activity.
            activity.callListAdapter.listener = new CallListPanel.CallSelectionHandler(new CallListPanel(activity));
        }
    }
}
