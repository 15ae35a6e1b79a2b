// Stands in for a renamed CameraX future type (camera is not served): a ListenableFuture whose result a completer can take.
package concurrent;

import com.google.common.util.concurrent.ListenableFuture;

public interface FutureSource<V> extends ListenableFuture<V> {}
