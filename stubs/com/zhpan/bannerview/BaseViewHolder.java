// Stands in for zhpan's BaseViewHolder (not served): one banner page.
package com.zhpan.bannerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

  public BaseViewHolder(@NonNull View itemView) {
    super(itemView);
  }

  public View findViewById(int id) {
    return itemView.findViewById(id);
  }
}
