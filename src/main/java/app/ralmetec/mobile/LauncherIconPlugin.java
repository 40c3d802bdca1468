/*
 * Switches the app's launcher icon by enabling one of three activity aliases, chosen from a
 * JavaScript-supplied mode, and disabling the other two.
 */
package app.ralmetec.mobile;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

@CapacitorPlugin(name = "LauncherIcon")
public class LauncherIconPlugin extends Plugin {
    private static final String ALIAS_SYSTEM = ".LauncherAliasSystem";
    private static final String ALIAS_LIGHT = ".LauncherAliasLight";
    private static final String ALIAS_DARK = ".LauncherAliasDark";

    @PluginMethod
    public void setMode(PluginCall call) {
        String rawMode = call.getString("mode", "system");
        // Mode normalization: "AMOLED" becomes "amoled", then "dark"; an unknown value such as
        // "sepia" falls back to "system".
        String mode = rawMode == null ? "system" : rawMode.toLowerCase();
        if ("amoled".equals(mode)) mode = "dark";
        if (!("light".equals(mode) || "dark".equals(mode))) mode = "system";

        String target = ALIAS_SYSTEM;
        if ("light".equals(mode)) target = ALIAS_LIGHT;
        else if ("dark".equals(mode)) target = ALIAS_DARK;

        try {
            PackageManager pm = getContext().getPackageManager();
            String pkg = getContext().getPackageName();

            // The target is enabled before the others are disabled, so no step in the sequence
            // leaves every alias disabled.
            setAlias(pm, pkg, target, true);
            if (!ALIAS_SYSTEM.equals(target)) setAlias(pm, pkg, ALIAS_SYSTEM, false);
            if (!ALIAS_LIGHT.equals(target)) setAlias(pm, pkg, ALIAS_LIGHT, false);
            if (!ALIAS_DARK.equals(target)) setAlias(pm, pkg, ALIAS_DARK, false);

            call.resolve();
        } catch (Exception e) {
            // Aliases already switched before a failure keep their new state.
            call.reject("Failed to set launcher icon mode: " + e.getMessage(), e);
        }
    }

    private void setAlias(PackageManager pm, String pkg, String aliasSuffix, boolean enabled) {
        // The alias class is the package name plus the suffix, e.g.
        // "app.ralmetec.mobile.LauncherAliasDark".
        ComponentName cn = new ComponentName(pkg, pkg + aliasSuffix);
        int state = enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        // DONT_KILL_APP asks the system not to stop the running app when the component state
        // changes.
        pm.setComponentEnabledSetting(cn, state, PackageManager.DONT_KILL_APP);
    }
}
