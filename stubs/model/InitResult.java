// Stands in for the ad SDK's init result (renamed SDK code, no library has it).
package model;

import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;

public final class InitResult implements Result {
  private final boolean success;
  private final int code;
  private final String message;
  private final ValueSet values;

  public InitResult(boolean success, int code, String message, ValueSet values) {
    this.success = success;
    this.code = code;
    this.message = message;
    this.values = values;
  }

  @Override
  public boolean isSuccess() {
    return success;
  }

  @Override
  public int code() {
    return code;
  }

  @Override
  public String message() {
    return message;
  }

  @Override
  public ValueSet values() {
    return values;
  }
}
