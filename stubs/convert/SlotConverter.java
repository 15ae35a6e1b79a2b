// Stands in for the ad SDK's conversion of a passed view-id set (renamed SDK code, no library has it).
package convert;

import android.util.SparseArray;

import proxy.ValueConverter;

public final class SlotConverter {
  private SlotConverter() {}

  public static SparseArray<Object> convert(Object values) {
    return ValueConverter.toSparseArray(values);
  }
}
