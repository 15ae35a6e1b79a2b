// Stands in for Google Mobile Ads' old (pre-20) AdListener (not served): ad events, all ignored unless overridden.
package com.google.android.gms.ads;

public abstract class AdListener {}
