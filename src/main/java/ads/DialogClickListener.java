/*
 * Passes dialog button clicks to the owning dialog source's DialogInfo callback, packing the
 * clicked button id into a SparseArray alongside the event code.
 */
package ads;

import android.util.SparseArray;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;

import util.SparseArrays;

public final class DialogClickListener implements GDTAppDialogClickListener {
  public final DialogSource owner;
  public DialogClickListener(DialogSource owner){
    this.owner=owner;
  }

  /**
   * @param buttonId 被点击的按钮
   */
  @Override
  public final void onButtonClick(final int buttonId) {
    // Clicks are silently dropped when the source has no dialog info or the info has no callback.
    if(owner.dialogInfo!=null&&owner.dialogInfo.getCallback()!=null) {
      SparseArray data = new SparseArray();
      SparseArrays.fill(8212, data, -99999987, -99999985, Void.class, buttonId, 8095);
      owner.dialogInfo.getCallback().apply(data);
    }
  }
}
