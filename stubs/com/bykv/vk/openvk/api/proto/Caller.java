// Stands in for the Pangle/CSJ ad SDK's proto Caller (not served): a call by numeric id.
package com.bykv.vk.openvk.api.proto;

public interface Caller {
  <T> T call(int id, ValueSet args, Class<T> type);
}
