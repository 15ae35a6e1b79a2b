// Stands in for the Baidu mobads SDK's BiddingListener (not served): told the outcome of a bid.
package com.baidu.mobads.sdk.api;

public interface BiddingListener {}
