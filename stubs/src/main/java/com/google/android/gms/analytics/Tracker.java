// Stand-in for Google Analytics' tracker (a reporting service, not rebuilt): it sends nothing.
package com.google.android.gms.analytics;

public class Tracker {
}
