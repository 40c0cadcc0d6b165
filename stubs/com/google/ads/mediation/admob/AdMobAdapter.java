// Stand-in for the AdMob mediation adapter; the project only uses the class as a key for extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
