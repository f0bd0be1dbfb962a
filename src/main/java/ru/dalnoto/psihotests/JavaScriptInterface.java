/*
 * Exposes methods to JavaScript running in a WebView: finishing the activity, opening a URL in an
 * external viewer and writing debug log lines.
 */
package ru.dalnoto.psihotests;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.webkit.JavascriptInterface;

public class JavaScriptInterface {
    Context mContext;
    /**
     * Instantiate the interface and set the context
     */
    JavaScriptInterface(Context c) {
        // This must be an Activity, because closeApp and openInMarket cast it and would otherwise
        // throw ClassCastException.
        mContext = c;
    }
    @JavascriptInterface                // For API 17+
    public void closeApp(){
        ((Activity)mContext).finish();
    }
    @JavascriptInterface                // For API 17+
    public void openInMarket(String storeUrl){
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl));
        ((Activity)mContext).startActivity(browserIntent);
    }
    @JavascriptInterface                // For API 17+
    public void log(String msg){
        Log.d("JSI", msg);
    }
}
