// Stands in for the ad SDK's component factory (renamed SDK code, no library has it): makes components by numeric id.
package factory;

import android.util.SparseArray;

public abstract class AbstractComponentFactory {
  public abstract SparseArray<Object> get();

  public abstract <T> T applyFunction(int key, SparseArray<Object> components, Class<T> componentClass);
}
