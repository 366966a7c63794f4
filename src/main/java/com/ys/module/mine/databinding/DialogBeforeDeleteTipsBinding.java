package com.ys.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ys.module.mine.R;

public final class DialogBeforeDeleteTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyDialog;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvNot;

  @NonNull
  public final TextView tvTips;

  private DialogBeforeDeleteTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyDialog, @NonNull TextView tvKnow, @NonNull TextView tvNot,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.bodyDialog = bodyDialog;
    this.tvKnow = tvKnow;
    this.tvNot = tvNot;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBeforeDeleteTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeforeDeleteTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_before_delete_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeforeDeleteTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.body_dialog;
      ConstraintLayout bodyDialog = rootView.findViewById(id);
      if (bodyDialog == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_not;
      TextView tvNot = rootView.findViewById(id);
      if (tvNot == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new DialogBeforeDeleteTipsBinding((ConstraintLayout) rootView, bodyDialog, tvKnow,
          tvNot, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
