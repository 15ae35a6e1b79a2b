// Stands in for the same R8-outlined request filler as androidx.constraintlayout.core.motion.a_2, with one more value.
package util;

import android.util.SparseArray;

import androidx.constraintlayout.core.motion.a_2;

public final class SparseArrays {
  private SparseArrays() {}

  public static void fill(int id, SparseArray array, int idKey, int typeKey, Class type, int value, int valueKey) {
    a_2.e(id, array, idKey, typeKey, type);
    array.put(valueKey, value);
  }
}
