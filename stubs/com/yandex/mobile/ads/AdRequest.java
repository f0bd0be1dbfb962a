// Stand-in for Yandex's AdRequest (ad service not rebuilt).
package com.yandex.mobile.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
