// Stands in for the ad SDK's bridge base (renamed SDK code, no library has it): a request array names the method (-99999987) and the return type (-99999985).
package proxy;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;
import java.util.function.Supplier;

public abstract class BridgeBase implements Function<SparseArray<Object>, Object>, Supplier<SparseArray<Object>> {
  public static final int KEY_METHOD = -99999987;
  public static final int KEY_TYPE = -99999985;

  public abstract <T> T applyFunction(int id, SparseArray<Object> args, Class<T> type);

  public abstract <T> T call(int id, ValueSet args, Class<T> type);

  public abstract ValueSet values();

  @Override
  public abstract SparseArray<Object> get();

  @Override
  public Object apply(SparseArray<Object> request) {
    Object id = request.get(KEY_METHOD);
    Object type = request.get(KEY_TYPE);
    Class<Object> returnType = type instanceof Class ? (Class<Object>) type : Object.class;
    return applyFunction(id instanceof Integer ? (Integer) id : 0, request, returnType);
  }
}
