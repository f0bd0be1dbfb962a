/*
 * Shows JavaScript alert() messages as a native dialog instead of the WebView's default handling.
 */
package ru.dalnoto.psihotests;

import android.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class MyWebChromeClient extends WebChromeClient {
    @Override
    public boolean onJsAlert(WebView webView, String url, String message, final JsResult result)
    {
        new AlertDialog.Builder(webView.getContext())
                .setMessage(message).setCancelable(true)
                .setPositiveButton(
                        "OK",
                        (dialog, which) -> dialog.cancel())
                .show();
        // The alert is confirmed at once, so the page's script resumes before the dialog is
        // dismissed; returning true marks the alert as handled.
        result.confirm();

        return true;
    }
}
