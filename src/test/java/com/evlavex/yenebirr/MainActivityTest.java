/*
 * Builds MainActivity from the app's own launcher intent under Robolectric, after installing a
 * shadow WebView package, then checks that the launcher resolves to this activity and that the
 * bridge's WebView ended on the local URL.
 */
package com.evlavex.yenebirr;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherStartsBridgeOnBundledPage() {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.google.android.webview";
        webView.versionName = "120";
        // Set before the activity is built, so it is in place while setup() runs the activity's
        // creation.
        ShadowWebView.setCurrentWebViewPackage(webView);
        // This is null if no launcher activity is declared, which would make the assertions below
        // throw.
        var launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.evlavex.yenebirr");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals(launch.getComponent(), activity.getComponentName());
        assertEquals("https://localhost", activity.getBridge().getWebView().getUrl());
    }
}
