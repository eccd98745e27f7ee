// Stand-in for the unavailable fm.liveswitch SDK (LiveSwitch): in memory, no real audio or video.
package fm.liveswitch.android;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Puts the views into the given container and arranges them in a grid (the local view first), one
 * equal cell each, through the children's own LayoutParams; it lays out again when the container
 * changes size. Views are touched on the main thread only: a call from another thread is posted
 * there.
 */
public class LayoutManager extends fm.liveswitch.LayoutManager<View> {
    private final ViewGroup container;

    public LayoutManager(ViewGroup container) {
        this.container = container;
        container.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                v.post(this::layout);
            }
        });
    }

    private static boolean onMainThread(Runnable call) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return true;
        }
        new Handler(Looper.getMainLooper()).post(call);
        return false;
    }

    @Override
    protected void addView(View view) {
        if (!onMainThread(() -> addView(view))) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
    }

    @Override
    protected void removeView(View view) {
        if (!onMainThread(() -> removeView(view))) {
            return;
        }
        container.removeView(view);
    }

    @Override
    public void layout() {
        if (!onMainThread(this::layout)) {
            return;
        }
        List<View> views = getViews();
        int count = views.size();
        if (count == 0) {
            return;
        }
        int columns = (int) Math.ceil(Math.sqrt(count));
        int rows = (count + columns - 1) / columns;
        int width = container.getWidth();
        int height = container.getHeight();
        for (int i = 0; i < count; i++) {
            View view = views.get(i);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (count == 1 || width == 0 || height == 0) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                params.width = width / columns;
                params.height = height / rows;
                if (params instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) params).leftMargin = (i % columns) * params.width;
                    ((ViewGroup.MarginLayoutParams) params).topMargin = (i / columns) * params.height;
                }
            }
            if (count == 1 && params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) params).leftMargin = 0;
                ((ViewGroup.MarginLayoutParams) params).topMargin = 0;
            }
            view.setLayoutParams(params);
        }
    }
}
