// Stand-in for the Google Mobile Ads SDK (no ad service here): only what the app calls.
package com.google.android.gms.ads;

public class AdError {
}
