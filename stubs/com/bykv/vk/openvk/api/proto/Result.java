// Stands in for the Pangle/CSJ ad SDK's proto Result (not served): how an operation ended.
package com.bykv.vk.openvk.api.proto;

public interface Result {
  boolean isSuccess();

  int code();

  String message();

  ValueSet values();
}
