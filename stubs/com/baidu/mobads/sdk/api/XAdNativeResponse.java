// Stands in for the Baidu mobads SDK's XAdNativeResponse (not served): the SDK's feed ad.
package com.baidu.mobads.sdk.api;

public class XAdNativeResponse implements NativeResponse {}
