// Stands in for the ad SDK's function wrapper (renamed SDK code, no library has it): a host object called as a Function of request arrays.
package proxy;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Caller;

import java.util.function.Function;

public final class FunctionWrapper implements Function<SparseArray<Object>, Object> {
  public final Object delegate;

  private FunctionWrapper(Object delegate) {
    this.delegate = delegate;
  }

  public static Function wrap(Object delegate) {
    return new FunctionWrapper(delegate);
  }

  /** Passes the request to a Function, or to a Caller by its method id; null without either. */
  @Override
  public Object apply(SparseArray<Object> request) {
    if (delegate instanceof Function) {
      return ((Function<SparseArray<Object>, Object>) delegate).apply(request);
    }
    if (delegate instanceof Caller) {
      Object id = request.get(BridgeBase.KEY_METHOD);
      Object type = request.get(BridgeBase.KEY_TYPE);
      Class<Object> returnType = type instanceof Class ? (Class<Object>) type : Object.class;
      return ((Caller) delegate).call(id instanceof Integer ? (Integer) id : 0, () -> request, returnType);
    }
    return null;
  }
}
