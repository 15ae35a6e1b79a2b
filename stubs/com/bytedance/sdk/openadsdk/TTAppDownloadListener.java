// Stands in for the Pangle/CSJ ad SDK's TTAppDownloadListener (not served): the placeholder ads download nothing, so it is told nothing.
package com.bytedance.sdk.openadsdk;

public interface TTAppDownloadListener {}
