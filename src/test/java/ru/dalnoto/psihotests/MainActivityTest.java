/*
 * Runs MainActivity under Robolectric and checks the WebView setup, the banners chosen by remote
 * config, the three bridge calls and the alert handling. Each test calls start, which writes the
 * fetched config to a file and builds the activity; the FirebaseRemoteConfig stub reads that file
 * through a system property. The assertions then go through Robolectric shadows of the WebView,
 * the activity and the dialog.
 */
package ru.dalnoto.psihotests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebView;

import com.yandex.mobile.ads.AdSize;
import com.yandex.mobile.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private WebView webView;

    /** Starts the app; config is the fetched remote config's file, or null for a failed fetch. */
    private ViewGroup start(String config) throws Exception {
        File file = new File("target/remote-config.properties");
        // A file left from an earlier start would pass as a fetched config, so it is deleted
        // first. With config null no file exists, and the stub's fetch fails.
        file.delete();
        if (config != null) Files.writeString(file.toPath(), config);
        System.setProperty("remoteconfig.file", file.getPath());
        // setup() runs onCreate through onResume, so the WebView and banners exist once get()
        // returns.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        webView = activity.findViewById(R.id.webView);
        return activity.findViewById(R.id.adContainer);
    }

    private JavaScriptInterface bridge() {
        return (JavaScriptInterface) shadowOf(webView).getJavascriptInterface("Android");
    }

    @Test
    public void start() throws Exception {
        start(null);
        assertEquals("file:///android_asset/index.html", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(shadowOf(webView).getWebChromeClient() instanceof MyWebChromeClient);
        assertTrue(shadowOf(webView).getJavascriptInterface("Android") instanceof JavaScriptInterface);
    }

    @Test
    public void bothFlagsGiveBothBannersAndFullGivesStickySize() throws Exception {
        ViewGroup ads = start("admob_enabled=true\nrsya_enabled=true\nrsya_banner_size=full\n");
        assertEquals(2, ads.getChildCount());
        assertTrue(ads.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        // Child 0 is the AdMob view and child 1 the Yandex one. "full" must give a sticky size
        // whose width is MATCH_PARENT, that is -1.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, ((AdView) ads.getChildAt(1)).getAdSize().width);
    }

    @Test
    public void missingKeysTakeDefaultsAndFetchedValuesOverrideThem() throws Exception {
        // The defaults turn AdMob off and Yandex on with an empty size, which gives 320x50.
        ViewGroup ads = start("");
        assertEquals(1, ads.getChildCount());
        assertEquals(AdSize.BANNER_320x50, ((AdView) ads.getChildAt(0)).getAdSize());
        assertEquals(View.VISIBLE, ads.getChildAt(0).getVisibility());
        // A fetch replaces all earlier fetched values, so this second start sees only
        // rsya_enabled=false. AdMob falls back to its default of off and Yandex is turned off,
        // which leaves no child.
        assertEquals(0, start("rsya_enabled=false\n").getChildCount());
    }

    @Test
    public void failedFetchGivesNoBanner() throws Exception {
        // With no file the fetch fails, and no banner is shown even though the defaults would turn
        // Yandex on.
        assertEquals(0, start(null).getChildCount());
    }

    @Test
    public void closeAppFinishesTheActivity() throws Exception {
        start(null);
        // The bridge method is called directly on the Java object, not from page script.
        bridge().closeApp();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void openInMarketViewsTheUrl() throws Exception {
        start(null);
        bridge().openInMarket("market://details?id=ru.dalnoto.psihotests");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("market://details?id=ru.dalnoto.psihotests"), intent.getData());
    }

    @Test
    public void logWritesUnderJsi() throws Exception {
        start(null);
        bridge().log("page loaded");
        assertEquals("page loaded", ShadowLog.getLogsForTag("JSI").get(0).msg);
    }

    @Test
    public void alertShowsDialogAndConfirmsAtOnce() throws Exception {
        start(null);
        JsResult result = new JsResult(r -> { });
        // True means the client handles the alert itself. The result is checked right after this
        // call, before anyone presses OK, so the client must confirm it at once.
        assertTrue(shadowOf(webView).getWebChromeClient().onJsAlert(webView, "url", "Hello", result));
        assertTrue(result.getResult());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Hello", shadowOf(dialog).getMessage());
        assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
    }
}
