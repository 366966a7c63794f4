package com.ys.module.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ys.module.mine.R;

public final class FragmentBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonBind;

  @NonNull
  public final TextView buttonSendCode;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final EditText etInputSafe;

  @NonNull
  public final ImageView imgPassword;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final ToolbarCommonBinding toolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textTips;

  private FragmentBindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonBind, @NonNull TextView buttonSendCode, @NonNull EditText etInputPhone,
      @NonNull EditText etInputSafe, @NonNull ImageView imgPassword, @NonNull ImageView imgPhone,
      @NonNull ToolbarCommonBinding toolbar, @NonNull ProgressBar progressBar,
      @NonNull TextView textTips) {
    this.rootView = rootView;
    this.buttonBind = buttonBind;
    this.buttonSendCode = buttonSendCode;
    this.etInputPhone = etInputPhone;
    this.etInputSafe = etInputSafe;
    this.imgPassword = imgPassword;
    this.imgPhone = imgPhone;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.textTips = textTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_bind;
      TextView buttonBind = rootView.findViewById(id);
      if (buttonBind == null) {
        break missingId;
      }

      id = R.id.button_send_code;
      TextView buttonSendCode = rootView.findViewById(id);
      if (buttonSendCode == null) {
        break missingId;
      }

      id = R.id.et_input_phone;
      EditText etInputPhone = rootView.findViewById(id);
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.et_input_safe;
      EditText etInputSafe = rootView.findViewById(id);
      if (etInputSafe == null) {
        break missingId;
      }

      id = R.id.img_password;
      ImageView imgPassword = rootView.findViewById(id);
      if (imgPassword == null) {
        break missingId;
      }

      id = R.id.img_phone;
      ImageView imgPhone = rootView.findViewById(id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      ToolbarCommonBinding toolbar = ToolbarCommonBinding.bind(layoutToolbar);

      id = R.id.progressbar_loading;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_tips;
      TextView textTips = rootView.findViewById(id);
      if (textTips == null) {
        break missingId;
      }

      return new FragmentBindPhoneBinding((ConstraintLayout) rootView, buttonBind, buttonSendCode,
          etInputPhone, etInputSafe, imgPassword, imgPhone, toolbar, progressBar, textTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
