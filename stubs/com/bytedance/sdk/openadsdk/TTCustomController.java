// Stands in for the Pangle/CSJ ad SDK's TTCustomController (not served): the app's privacy switches, all left at the SDK's defaults.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {}
