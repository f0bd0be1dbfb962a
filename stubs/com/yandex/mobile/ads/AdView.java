// Stand-in for the Yandex banner view (ad service not rebuilt): an empty view that keeps its AdSize and loads nothing.
package com.yandex.mobile.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setBlockId(String blockId) {}

    public void loadAd(AdRequest request) {}
}
