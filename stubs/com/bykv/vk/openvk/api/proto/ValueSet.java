// Stands in for the Pangle/CSJ ad SDK's proto ValueSet (not served): keyed values passed between the SDK and its adapters.
package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

public interface ValueSet {
  SparseArray<Object> sparseArray();

  /** A value that is worked out when it is read. */
  interface ValueGetter<T> {
    T get();
  }
}
