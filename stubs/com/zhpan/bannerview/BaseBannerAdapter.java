// Stands in for zhpan's BaseBannerAdapter (not served): one page per item, inflated from
// getLayoutId.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

  private final List<T> data = new ArrayList<>();
  BannerViewPager.OnPageClickListener pageClickListener;

  protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

  public abstract int getLayoutId(int viewType);

  void setData(List<T> list) {
    if (list != data) {
      data.clear();
      data.addAll(list);
    }
  }

  public List<T> getData() {
    return data;
  }

  @NonNull
  @Override
  public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return new BaseViewHolder<>(view);
  }

  @Override
  public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
    bindData(holder, data.get(position), position, data.size());
    holder.itemView.setOnClickListener(v -> {
      if (pageClickListener != null) {
        pageClickListener.onPageClick(v, holder.getBindingAdapterPosition());
      }
    });
  }

  /**
   * Always the list size here; the library's adapter returns a huge count when looping is on with
   * more than one page.
   */
  @Override
  public int getItemCount() {
    return data.size();
  }
}
