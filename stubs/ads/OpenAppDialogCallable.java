// Stands in for the GDT adapter's off-thread open-app dialog (renamed SDK code, no library has it).
package ads;

import com.qq.e.comm.managers.GDTAdSdk;

import java.util.concurrent.Callable;

public final class OpenAppDialogCallable implements Callable<Integer> {
  private final DialogSource source;

  public OpenAppDialogCallable(DialogSource source) {
    this.source = source;
  }

  @Override
  public Integer call() {
    return GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new DialogClickListener(source));
  }
}
