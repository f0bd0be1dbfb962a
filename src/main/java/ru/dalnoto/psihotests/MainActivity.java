/*
 * Shows the bundled index.html in a script-enabled WebView with a Java bridge and chrome client,
 * then fills the ad container through AdsManager. Firebase is set up first, because the stubbed
 * remote config reads the context it stores.
 */
package ru.dalnoto.psihotests;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.google.firebase.FirebaseApp;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FirebaseApp.initializeApp(this);

        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new MyWebChromeClient());
        // The page calls the bridge as Android.closeApp(), Android.openInMarket(url), Android.log(msg).
        webView.addJavascriptInterface(new JavaScriptInterface(this), "Android");
        // Loaded only after the bridge is added, because WebView exposes such objects only to
        // pages loaded afterwards.
        webView.loadUrl("file:///android_asset/index.html");

        new AdsManager(this, findViewById(R.id.adContainer));
    }
}
