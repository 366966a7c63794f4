package com.zm.king.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zm.king.R;

public final class FragmentHwMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final TextView rbGame;

  @NonNull
  public final TextView rbMine;

  private FragmentHwMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMain,
      @NonNull TextView rbGame, @NonNull TextView rbMine) {
    this.rootView = rootView;
    this.flMain = flMain;
    this.rbGame = rbGame;
    this.rbMine = rbMine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHwMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hw_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHwMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_main;
      FrameLayout flMain = rootView.findViewById(id);
      if (flMain == null) {
        break missingId;
      }

      id = R.id.rb_game;
      TextView rbGame = rootView.findViewById(id);
      if (rbGame == null) {
        break missingId;
      }

      id = R.id.rb_mine;
      TextView rbMine = rootView.findViewById(id);
      if (rbMine == null) {
        break missingId;
      }

      return new FragmentHwMainBinding((LinearLayout) rootView, flMain, rbGame, rbMine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
