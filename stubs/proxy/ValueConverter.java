// Stands in for the ad SDK's value conversion (renamed SDK code, no library has it): anything the SDK passes as keyed values, as a SparseArray.
package proxy;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Supplier;

public final class ValueConverter {
  /** No values. */
  public static final ValueSet DEFAULT_VALUES = SparseArray::new;

  private ValueConverter() {}

  /** A SparseArray as it is, a ValueSet's or a Supplier's array; anything else gives an empty array. */
  public static SparseArray<Object> toSparseArray(Object values) {
    if (values instanceof SparseArray) {
      return (SparseArray<Object>) values;
    }
    if (values instanceof ValueSet) {
      SparseArray<Object> array = ((ValueSet) values).sparseArray();
      return array != null ? array : new SparseArray<>();
    }
    if (values instanceof Supplier) {
      Object got = ((Supplier<?>) values).get();
      if (got instanceof SparseArray) {
        return (SparseArray<Object>) got;
      }
    }
    return new SparseArray<>();
  }
}
