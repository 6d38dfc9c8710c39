// Stand-in for the ads consent library (no ad service here): only what the app calls.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
