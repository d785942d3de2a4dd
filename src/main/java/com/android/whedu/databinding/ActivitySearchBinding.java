/*
 * Binds the activity_search layout's ten required children to typed fields under a LinearLayout
 * root. The children are an edit view, three LinearLayouts, a history RecyclerView, a TabLayout,
 * three TextViews and a ViewPager. inflate creates the tree and passes it to bind, or callers bind
 * an existing root directly. bind looks the children up by id in a fixed order and builds the
 * binding only when all ten exist; otherwise it throws naming the first missing id. The instance
 * holds only final references into that one tree.
 */
package com.android.whedu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.android.baselibrary.view.Comm_EditView;
import com.android.whedu.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Comm_EditView etWord;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final RecyclerView recyclerviewHistory;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClearHistory;

  @NonNull
  public final TextView tvNoHistory;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Three LinearLayout parameters and three TextView parameters sit side by side, so swapping two
   * of them in the call from bind would still compile and bind the wrong view; the argument order
   * has to match the field names.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull Comm_EditView etWord,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llHead, @NonNull LinearLayout llHistory,
      @NonNull RecyclerView recyclerviewHistory, @NonNull TabLayout tabs,
      @NonNull TextView tvCancel, @NonNull TextView tvClearHistory, @NonNull TextView tvNoHistory,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.etWord = etWord;
    this.llContent = llContent;
    this.llHead = llHead;
    this.llHistory = llHistory;
    this.recyclerviewHistory = recyclerviewHistory;
    this.tabs = tabs;
    this.tvCancel = tvCancel;
    this.tvClearHistory = tvClearHistory;
    this.tvNoHistory = tvNoHistory;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater still reads parent for LayoutParams but returns the
    // layout root, which bind needs; the later addView requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups go et_word, ll_content, ll_head, ll_history, recyclerview_history, tabs, then the
    // three TextViews, then viewpager. If both tabs and viewpager are absent, the error names
    // tabs, because it is checked sixth and viewpager tenth.
    missingId: {
      id = R.id.et_word;
      Comm_EditView etWord = ViewBindings.findChildViewById(rootView, id);
      if (etWord == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.recyclerview_history;
      RecyclerView recyclerviewHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewHistory == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_clear_history;
      TextView tvClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvClearHistory == null) {
        break missingId;
      }

      id = R.id.tv_no_history;
      TextView tvNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNoHistory == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // All ten lookups have returned views here, and the cast requires the root itself to be a
      // LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, etWord, llContent, llHead,
          llHistory, recyclerviewHistory, tabs, tvCancel, tvClearHistory, tvNoHistory, viewpager);
    }
    // Reached only by a break, with id holding the failed lookup, which getResourceName turns into
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
