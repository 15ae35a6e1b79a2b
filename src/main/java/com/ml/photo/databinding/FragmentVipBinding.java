/*
 * Abstract holder for the views of one layout, filled by the constructor from ten view arguments.
 * It has eleven fields because one ImageView is stored under two names. The RecyclerView, tab
 * layout and pager fields give callers direct access to the list and paging widgets without
 * lookups.
 */
package com.ml.photo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.ml.photo.widget.MyViewPager;

/** Views of fragment_vip that VipFragment uses; selectedImage is the Impl's name of cbAgree. */
public abstract class FragmentVipBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView cbAgree;

  /**
   * Never an independent view: assigned from the cbAgree argument, not from a parameter of its
   * own.
   */
  @NonNull
  public final ImageView selectedImage;

  @NonNull
  public final LinearLayout llAgreeContainer;

  @NonNull
  public final LinearLayout llPayAgree;

  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvOpenMember;

  @NonNull
  public final TextView tvPayAgree;

  @NonNull
  public final TextView tvVipTips;

  @NonNull
  public final MyViewPager viewPager;

  public FragmentVipBinding(Object _bindingComponent, View _root, ImageView btnBack,
      ImageView cbAgree, LinearLayout llAgreeContainer, LinearLayout llPayAgree, RecyclerView rvVip,
      SlidingTabLayout tabLayout, TextView tvOpenMember, TextView tvPayAgree, TextView tvVipTips,
      MyViewPager viewPager) {
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.cbAgree = cbAgree;
    // Because the alias is fixed here, a change made through selectedImage (image, listener,
    // selected state) also shows on cbAgree, and the reverse.
    this.selectedImage = cbAgree;
    this.llAgreeContainer = llAgreeContainer;
    this.llPayAgree = llPayAgree;
    this.rvVip = rvVip;
    this.tabLayout = tabLayout;
    this.tvOpenMember = tvOpenMember;
    this.tvPayAgree = tvPayAgree;
    this.tvVipTips = tvVipTips;
    this.viewPager = viewPager;
  }
}
