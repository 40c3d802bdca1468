package app.ralmetec.mobile;

import android.os.Bundle;
import android.webkit.CookieManager;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Register plugins before super.onCreate() so Capacitor picks them up.
        registerPlugin(LauncherIconPlugin.class);
        super.onCreate(savedInstanceState);
        // Without a bridge WebView there is nothing to configure, so setup stops here.
        if (this.bridge == null || this.bridge.getWebView() == null) return;
        CookieManager.getInstance().setAcceptCookie(true);
        // Third-party cookie acceptance is set per WebView, so it needs the bridge's instance.
        CookieManager.getInstance().setAcceptThirdPartyCookies(this.bridge.getWebView(), true);
        this.bridge.getWebView().getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Popups need both flags: script-opened windows and multiple-window support.
        this.bridge.getWebView().getSettings().setSupportMultipleWindows(true);
        // Dark background behind the WebView until the page paints.
        this.bridge.getWebView().setBackgroundColor(0xFF101114);
    }
}
