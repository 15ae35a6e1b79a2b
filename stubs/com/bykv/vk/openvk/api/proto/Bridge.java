// Stands in for the Pangle/CSJ ad SDK's proto Bridge (not served): a Caller that also holds values.
package com.bykv.vk.openvk.api.proto;

public interface Bridge extends Caller {
  ValueSet values();
}
