/*
 * Defers source.showDialog(info) as a Runnable; both the source and the info are fixed at
 * construction.
 */
package ads;

import model.DialogInfo;

public final class DialogShowTask implements Runnable {
  public final DialogSource source;
  public final DialogInfo info;
  public DialogShowTask(DialogSource source, DialogInfo info) {
    this.source=source;
    this.info=info;
  }
  @Override
  public final void run(){
    source.showDialog(info);
  }
}
