// Stands in for the same value conversion as proxy.ValueConverter, under a second name.
package convert;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

import proxy.ValueConverter;

public final class ValueSetConverter {
  private ValueSetConverter() {}

  public static SparseArray<Object> toSparseArray(ValueSet values) {
    return ValueConverter.toSparseArray(values);
  }
}
