// Stands in for the GDT adapter's off-thread SDK version query (renamed SDK code, no library has it).
package ads;

import com.qq.e.comm.managers.status.SDKStatus;

import java.util.concurrent.Callable;

public final class SdkVersionCallable implements Callable<String> {
  public SdkVersionCallable(DialogSource source) {}

  @Override
  public String call() {
    return SDKStatus.getIntegrationSDKVersion();
  }
}
