// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch;

import java.util.LinkedHashMap;

/**
 * Keeps one local view and remote views by id; subclasses put them in a container (addView /
 * removeView) and arrange them (layout), which runs after every change.
 */
public abstract class LayoutManager<T> {
    private T localView;
    private final LinkedHashMap<String, T> remoteViews = new LinkedHashMap<>();

    protected abstract void addView(T view);

    protected abstract void removeView(T view);

    public abstract void layout();

    public T getLocalView() {
        return localView;
    }

    public void setLocalView(T view) {
        if (localView != null) {
            removeView(localView);
        }
        localView = view;
        if (view != null) {
            addView(view);
        }
        layout();
    }

    public void unsetLocalView() {
        if (localView != null) {
            removeView(localView);
            localView = null;
            layout();
        }
    }

    public void addRemoteView(String id, T view) {
        T old = remoteViews.put(id, view);
        if (old != null) {
            removeView(old);
        }
        addView(view);
        layout();
    }

    public void removeRemoteView(String id) {
        T view = remoteViews.remove(id);
        if (view != null) {
            removeView(view);
            layout();
        }
    }

    public void removeRemoteViews() {
        for (T view : remoteViews.values()) {
            removeView(view);
        }
        remoteViews.clear();
        layout();
    }

    public T getRemoteView(String id) {
        return remoteViews.get(id);
    }

    public String[] getRemoteViewIds() {
        return remoteViews.keySet().toArray(new String[0]);
    }

    /** The local view (if any) followed by the remote views, in the order they were added. */
    protected java.util.List<T> getViews() {
        java.util.ArrayList<T> views = new java.util.ArrayList<>();
        if (localView != null) {
            views.add(localView);
        }
        views.addAll(remoteViews.values());
        return views;
    }
}
