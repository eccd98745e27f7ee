/*
 * WebViewClient subclass with no overrides, whose constructor ignores the activity it receives.
 */
package app.call.ui;

import android.webkit.WebViewClient;

import com.prireza.tmu.MainActivity;

public class CustomWebViewClient extends WebViewClient {
    public CustomWebViewClient(MainActivity activity) {
    }
}
