package app.call.ui;

import android.webkit.WebChromeClient;

import com.prireza.tmu.MainActivity;

/**
 * Chrome client of the whiteboard web view. Like CustomWebViewClient it adds no overrides, so the
 * default WebChromeClient behaviour applies.
 */
public class WhiteboardChromeClient extends WebChromeClient {
    public WhiteboardChromeClient(MainActivity activity) {
    }
}
