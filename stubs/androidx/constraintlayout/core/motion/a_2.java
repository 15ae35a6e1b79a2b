// Stands in for an R8-outlined ad-SDK helper that landed in this package (constraintlayout has no such class): fills a request's method id and return type.
package androidx.constraintlayout.core.motion;

import android.util.SparseArray;

public final class a_2 {
  private a_2() {}

  public static void e(int id, SparseArray array, int idKey, int typeKey, Class type) {
    array.put(idKey, id);
    array.put(typeKey, type);
  }
}
