// Stands in for the GroMore adapters' base (renamed SDK code, no library has it): the host starts a load with 8241 (context 8009, slot 8424), as AdBridge reads it, and hears back through its function.
package adapter;

import android.content.Context;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;

import ad.util.ValueUtils;
import proxy.BridgeBase;
import proxy.FunctionWrapper;
import proxy.ValueConverter;
import slot.AdapterSlot;

public abstract class AdAdapter extends BridgeBase implements Bridge {
  public Function<SparseArray<Object>, Object> hostFunction;
  private AdapterSlot slot;

  public AdAdapter() {}

  /** owner: the slot, or the adapter whose slot this one shares. */
  public AdAdapter(Object owner, Function hostFunction) {
    this.hostFunction = hostFunction;
    if (owner instanceof AdapterSlot) {
      slot = (AdapterSlot) owner;
    } else if (owner instanceof AdAdapter) {
      slot = ((AdAdapter) owner).slot;
    }
  }

  public void load(Context context, AdapterSlot adSlot) {}

  @Override
  public <T> T applyFunction(int id, SparseArray<Object> args, Class<T> type) {
    if (id == 8241) {
      Context context = ValueUtils.resolve(args.get(8009), Context.class, null);
      slot = new AdapterSlot(ValueConverter.toSparseArray(ValueUtils.resolve(args.get(8424), Object.class, null)));
      hostFunction = FunctionWrapper.wrap(slot.getCallback());
      load(context, slot);
    }
    return ValueUtils.defaultValue(type);
  }

  @Override
  public <T> T call(int id, ValueSet args, Class<T> type) {
    return applyFunction(id, ValueConverter.toSparseArray(args), type);
  }

  @Override
  public ValueSet values() {
    return null;
  }

  @Override
  public SparseArray<Object> get() {
    ValueSet values = values();
    return values != null ? values.sparseArray() : null;
  }

  public Function<SparseArray<Object>, Object> getHostFunction() {
    return hostFunction;
  }

  public String getAdUnitId() {
    return slot != null ? slot.getAdUnitId() : null;
  }

  /** Tells the host the load failed (8108, code 8014, message 8015), as AdBridge.reportFailure does. */
  public void notifyLoadFail(int code, String message) {
    if (hostFunction != null) {
      SparseArray<Object> request = new SparseArray<>();
      request.put(KEY_METHOD, 8108);
      request.put(KEY_TYPE, Void.class);
      request.put(8014, code);
      request.put(8015, message);
      hostFunction.apply(request);
    }
  }

  /** An ad status (2 ready, 4 not) as the asked type: a Boolean "ready", else the status itself. */
  public Object isReadyStatusForProto2(Integer status, SparseArray<Object> params, Class<?> type) {
    boolean ready = status != null && status == 2;
    return type == Boolean.class || type == boolean.class ? (Object) ready : status;
  }
}
