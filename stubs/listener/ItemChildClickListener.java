// Stands in for a renamed item-click listener that R8 merged from BaseRecyclerViewAdapterHelper's two click listeners (no library has this name).
package listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ItemChildClickListener {
  default void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {}

  default void onItemClick(BaseQuickAdapter adapter, View view, int position) {}
}
