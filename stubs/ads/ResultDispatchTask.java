// Stands in for the GDT adapter's off-thread config update (renamed SDK code, no library has it).
package ads;

import model.DialogInfo;

public final class ResultDispatchTask implements Runnable {
  private final DialogSource source;
  private final DialogInfo info;

  public ResultDispatchTask(DialogSource source, DialogInfo info) {
    this.source = source;
    this.info = info;
  }

  @Override
  public void run() {
    source.applyConfig(info);
  }
}
