/*
 * Puts one page of calls from a backend reply into the activity's call list adapter. In append
 * mode the page goes after the calls already shown. Otherwise it replaces the list and also swaps
 * in the reply's account profiles.
 */
package app.call.ui;

import com.prireza.testing.sassymqtest.dataclasses.mre_call;
import com.prireza.testing.sassymqtest.sassymq.Payload;
import com.prireza.tmu.MainActivity;

import java.lang.reflect.Array;

public class BackendCallListRunnable implements Runnable {
    public final MainActivity activity;
    public final boolean append;
    public final Payload payload;
    public final mre_call[] calls;

    public BackendCallListRunnable(MainActivity activity, boolean append, Payload payload, mre_call[] calls) {
        this.activity = activity;
        this.append = append;
        this.payload = payload;
        this.calls = calls;
    }

    @Override public void run() {
        if (append) {
            // Pages are only appended while the list is shorter than payload.TotalCount. With 20
            // shown and a total of 20, a further page is dropped.
            if (activity.callListAdapter.getItemCount() < payload.TotalCount) {
                CallListAdapter adapter = activity.callListAdapter;
                int newCount = calls.length;
                // append the new page after the calls already shown
                mre_call[] current = adapter.mreCalls;
                // The merged array uses the runtime component type of the adapter's array, so it
                // stays a true mre_call[]. For example, 20 current plus 10 new gives 30 slots:
                // 0–19 are old and 20–29 are new.
                mre_call[] merged = (mre_call[]) Array.newInstance(current.getClass().getComponentType(), current.length + calls.length);
                System.arraycopy(current, 0, merged, 0, current.length);
                System.arraycopy(calls, 0, merged, current.length, calls.length);
                adapter.mreCalls = merged;
                adapter.notifyDataSetChanged();
            }
        } else {
            CallListAdapter adapter = activity.callListAdapter;
            int newCount = calls.length;
            adapter.mreCalls = calls;
            adapter.notifyDataSetChanged();
            // Account profiles are only refreshed on a full replace, not on an append.
            activity.callListAdapter.accountProfiles = payload.AccountProfiles;
        }
        System.out.println("jordan - in backendGetCallList(): callListRecyclerViewAdapter.getItemCount() is " + activity.callListAdapter.getItemCount());
    }
}
