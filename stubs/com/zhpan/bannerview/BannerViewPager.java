// Stands in for zhpan's BannerViewPager (not served): a RelativeLayout around a ViewPager2 that
// pages the data through a BaseBannerAdapter. It draws no indicator; auto-play turns pages
// every three seconds, wrapping to the first page only when looping is on.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {

  /** Told which page was tapped. */
  public interface OnPageClickListener {
    void onPageClick(View clickedView, int position);
  }

  private static final long INTERVAL = 3000;

  private final ViewPager2 pager;
  private BaseBannerAdapter<T> adapter;
  private boolean canLoop = true;
  private boolean autoPlay = true;
  /**
   * Keeps turning pages while the banner is touched or off screen, whereas the real banner pauses
   * auto-play on touch and when it is detached from the window.
   */
  private final Runnable turnPage = new Runnable() {
    @Override
    public void run() {
      int count = adapter == null ? 0 : adapter.getItemCount();
      int next = getCurrentItem() + 1;
      if (count > 1 && (next < count || canLoop)) {
        // From the last page this scrolls back across every page to the first, whereas the real
        // looping banner moves on to the first page seamlessly.
        setCurrentItem(next % count, true);
        postDelayed(this, INTERVAL);
      }
    }
  };

  public BannerViewPager(Context context) {
    this(context, null);
  }

  public BannerViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    pager = new ViewPager2(context);
    addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
    this.adapter = adapter;
    return this;
  }

  public BaseBannerAdapter<T> getAdapter() {
    return adapter;
  }

  public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
    adapter.pageClickListener = listener;
    return this;
  }

  public BannerViewPager<T> setCanLoop(boolean canLoop) {
    this.canLoop = canLoop;
    return this;
  }

  public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
    this.autoPlay = autoPlay;
    return this;
  }

  public BannerViewPager<T> setIndicatorVisibility(int visibility) {
    return this;
  }

  /** Shows [data] from its first page. */
  public void create(List<T> data) {
    adapter.setData(data);
    pager.setAdapter(adapter);
    removeCallbacks(turnPage);
    if (autoPlay) {
      postDelayed(turnPage, INTERVAL);
    }
  }

  /** Replaces the pages with [data], keeping the current one where it still exists. */
  public void refreshData(List<T> data) {
    adapter.setData(data);
    adapter.notifyDataSetChanged();
  }

  public List<T> getData() {
    return adapter.getData();
  }

  public int getCurrentItem() {
    return pager.getCurrentItem();
  }

  public void setCurrentItem(int item, boolean smoothScroll) {
    pager.setCurrentItem(item, smoothScroll);
  }
}
