/*
 * Abstract binding for the edit-account layout. It holds final references to an update Button,
 * three EditTexts, a FloatLabeledEditText, a UserAvatar, an AppCompatTextView, three LinearLayout
 * groups and three TextViews. Unlike the coin-history bindings, it has no nested binding field, so
 * every reference is a plain view. The protected constructor stores what the concrete subclass
 * passes. The inflate and bind overloads follow the same pattern: those without a component fill
 * in DataBindingUtil.getDefaultComponent() and delegate to the overloads that use
 * R.layout.activity_edit_account.
 */
package com.ellatra.aoquwawa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatra.aoquwawa.R;
import com.ellatra.aoquwawa.util.user.UserAvatar;
import com.wrapp.floatlabelededittext.FloatLabeledEditText;

public abstract class ActivityEditAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final LinearLayout dobGroup;

  @NonNull
  public final TextView emailVerificationNote;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout genderGroup;

  /**
   * This field's type is the float-labelled EditText class from the com.wrapp library. It is a
   * separate field from etEmail.
   */
  @NonNull
  public final FloatLabeledEditText labelEmail;

  @NonNull
  public final LinearLayout llResendVerifyEmail;

  @NonNull
  public final AppCompatTextView resendVerifyEmail;

  @NonNull
  public final TextView tvDateOfBirth;

  @NonNull
  public final TextView tvGender;

  /**
   * This field's type is the app's UserAvatar view class, so the layout must declare that class
   * for the view bound here.
   */
  @NonNull
  public final UserAvatar userAvatar;

  /**
   * The view parameters are in alphabetical order by field name. Several share a type, for example
   * three EditTexts and three LinearLayouts, so swapping arguments compiles but attaches the wrong
   * view.
   */
  protected ActivityEditAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpdate, LinearLayout dobGroup, TextView emailVerificationNote, EditText etEmail,
      EditText etName, EditText etPhone, LinearLayout genderGroup, FloatLabeledEditText labelEmail,
      LinearLayout llResendVerifyEmail, AppCompatTextView resendVerifyEmail,
      TextView tvDateOfBirth, TextView tvGender, UserAvatar userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.dobGroup = dobGroup;
    this.emailVerificationNote = emailVerificationNote;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.genderGroup = genderGroup;
    this.labelEmail = labelEmail;
    this.llResendVerifyEmail = llResendVerifyEmail;
    this.resendVerifyEmail = resendVerifyEmail;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvGender = tvGender;
    this.userAvatar = userAvatar;
  }

  @NonNull
  public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root comes back detached. The caller must
    // add getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityEditAccountBinding>inflateInternal(inflater, R.layout.activity_edit_account, null, false, component);
  }

  @NonNull
  public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent. Otherwise parent only supplies
    // layout params.
    return ViewDataBinding.<ActivityEditAccountBinding>inflateInternal(inflater, R.layout.activity_edit_account, parent, attachToParent, component);
  }

  public static ActivityEditAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of
    // R.layout.activity_edit_account.
    return (ActivityEditAccountBinding)bind(component, view, R.layout.activity_edit_account);
  }
}
