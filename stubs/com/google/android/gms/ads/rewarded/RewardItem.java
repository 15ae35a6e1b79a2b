// Stands in for Google Mobile Ads' old (pre-20) RewardItem (not served): what a watched ad earned.
package com.google.android.gms.ads.rewarded;

public class RewardItem {}
