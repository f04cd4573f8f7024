// Stand-in for the Facebook Audience Network ad service: no ad ever loads.
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceHash) {
    }
}
