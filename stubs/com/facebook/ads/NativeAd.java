// Stand-in for the Facebook Audience Network ad service: no native ad ever loads.
package com.facebook.ads;

public class NativeAd implements Ad {
    public void unregisterView() {
    }
}
