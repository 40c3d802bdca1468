/*
 * Robolectric tests launch MainActivity through the package's launcher intent before each test.
 * They then check the bridge WebView's settings, check that the LauncherIcon plugin's setMode call
 * leaves exactly one launcher alias enabled, and check that every alias in ALIASES resolves to
 * MainActivity. The setMode checks post real bridge messages, run the plugin thread and then the
 * main looper, and only then read the reply and the component states.
 */
package app.ralmetec.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.getcapacitor.MessageHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String[] ALIASES = {".LauncherAliasSystem", ".LauncherAliasLight", ".LauncherAliasDark"};

    private PackageManager pm;
    private String pkg;
    private Intent launcher;
    private MainActivity activity;
    /**
     * Raised before each posted message, so each call gets a new callbackId and the reply can be
     * matched to the latest call.
     */
    private int calls;

    @Before
    public void launchFromLauncher() {
        // The bridge checks the device's WebView version before it loads the app.
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "120.0";
        ShadowWebView.setCurrentWebViewPackage(webView);
        pm = RuntimeEnvironment.getApplication().getPackageManager();
        pkg = RuntimeEnvironment.getApplication().getPackageName();
        launcher = pm.getLaunchIntentForPackage(pkg);
        activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    @Test
    public void startsFromTheLauncherWithTheBridgeWebViewConfigured() {
        // A set targetActivity means the launcher entry is an alias pointing at MainActivity, not
        // the activity itself.
        assertEquals(MainActivity.class.getName(), pm.resolveActivity(launcher, 0).activityInfo.targetActivity);
        WebView webView = activity.getBridge().getWebView();
        assertTrue(CookieManager.getInstance().acceptCookie());
        assertTrue(webView.getSettings().getJavaScriptCanOpenWindowsAutomatically());
        assertTrue(webView.getSettings().supportMultipleWindows());
        assertEquals(0xFF101114, shadowOf(webView).getBackgroundColor());
    }

    @Test
    public void setModeFromTheWebLayerEnablesOneLauncherAlias() {
        // Matching ignores case, AmOlEd counts as dark, and an unknown mode such as sepia or no
        // mode at all falls back to the system alias.
        assertModeEnables("{\"mode\":\"Light\"}", ".LauncherAliasLight");
        assertModeEnables("{\"mode\":\"AmOlEd\"}", ".LauncherAliasDark");
        assertModeEnables("{\"mode\":\"sepia\"}", ".LauncherAliasSystem");
        assertModeEnables("{\"mode\":\"DARK\"}", ".LauncherAliasDark");
        assertModeEnables("{}", ".LauncherAliasSystem");
    }

    @Test
    public void everyAliasThePluginSwitchesIsDeclared() throws Exception {
        // A device throws for an undeclared component where Robolectric's PackageManager accepts it.
        for (String alias : ALIASES) {
            ComponentName cn = new ComponentName(pkg, pkg + alias);
            // Aliases may be disabled, so the lookup needs MATCH_DISABLED_COMPONENTS to find them.
            assertEquals(MainActivity.class.getName(), pm.getActivityInfo(cn, PackageManager.MATCH_DISABLED_COMPONENTS).targetActivity);
        }
    }

    private void assertModeEnables(String options, String expected) {
        WebView webView = activity.getBridge().getWebView();
        // What Capacitor.Plugins.LauncherIcon.setMode(options) posts from the web layer.
        ((MessageHandler) shadowOf(webView).getJavascriptInterface("androidBridge")).postMessage(
            "{\"callbackId\":\"" + ++calls + "\",\"pluginId\":\"LauncherIcon\",\"methodName\":\"setMode\",\"options\":" + options + "}");
        // The plugin call only runs once the CapacitorPlugins thread's looper is idled, and its
        // reply is evaluated only after the main looper is idled as well.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if ("CapacitorPlugins".equals(looper.getThread().getName())) shadowOf(looper).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        String response = shadowOf(webView).getLastEvaluatedJavascript();
        // The response is the failure message so the actual JavaScript shows, and the callbackId
        // ties it to this call.
        assertTrue(response, response.startsWith("window.Capacitor.fromNative(") && response.contains("\"success\":true")
            && response.contains("\"callbackId\":\"" + calls + "\""));
        for (String alias : ALIASES) {
            int state = pm.getComponentEnabledSetting(new ComponentName(pkg, pkg + alias));
            // The expected alias must be explicitly enabled and each other alias explicitly
            // disabled, so a component left in its default state fails.
            assertEquals(options + " " + alias, alias.equals(expected) ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state);
        }
    }
}
