// Stands in for the R8-outlined ad-SDK request fillers (renamed SDK code, no library has it): a request's method id and return type, with or without one more value.
package util;

import android.util.SparseArray;

public final class SparseArrays {
  private SparseArrays() {}

  public static void putMethod(int id, SparseArray array, int idKey, int typeKey, Class type) {
    array.put(idKey, id);
    array.put(typeKey, type);
  }

  public static void fill(int id, SparseArray array, int idKey, int typeKey, Class type, int value, int valueKey) {
    putMethod(id, array, idKey, typeKey, type);
    array.put(valueKey, value);
  }
}
