// Stand-in for the Google Mobile Ads SDK (no ad service here): only what the app calls.
// Only its class names the network extras of a request.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
