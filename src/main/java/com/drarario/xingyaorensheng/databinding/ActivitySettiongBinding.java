/*
 * Binds the settings screen layout to typed fields: thirteen plain child views plus one nested
 * binding for an included title bar. inflate produces the layout and hands its root to bind. bind
 * finds each child by id in a fixed order, wraps the title_layout view in its own
 * ViewTitleLayoutBinding, and builds the object only when every lookup succeeded. The first
 * missing id is reported in a NullPointerException. Callers reach the title bar's views through
 * titleLayout rather than through fields here.
 */
package com.drarario.xingyaorensheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;

public final class ActivitySettiongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the framework android.widget.Switch, so the layout element with this id has to be
   * that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final Switch btnSwitch;

  @NonNull
  public final TextView filling;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llCache;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llHz;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final LinearLayout llYoung;

  @NonNull
  public final RelativeLayout rlLogoff;

  /**
   * Holds a binding object, not a view; its own root is the view found under title_layout.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private; reached only from bind once all lookups and the nested bind have succeeded.
   */
  private ActivitySettiongBinding(@NonNull LinearLayout rootView, @NonNull Switch btnSwitch,
      @NonNull TextView filling, @NonNull LinearLayout llAboutUs, @NonNull LinearLayout llCache,
      @NonNull LinearLayout llHelp, @NonNull LinearLayout llHz, @NonNull LinearLayout llVersion,
      @NonNull LinearLayout llYoung, @NonNull RelativeLayout rlLogoff,
      @NonNull ViewTitleLayoutBinding titleLayout, @NonNull TextView tvCache,
      @NonNull TextView tvExit, @NonNull TextView tvTag, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.filling = filling;
    this.llAboutUs = llAboutUs;
    this.llCache = llCache;
    this.llHelp = llHelp;
    this.llHz = llHz;
    this.llVersion = llVersion;
    this.llYoung = llYoung;
    this.rlLogoff = rlLogoff;
    this.titleLayout = titleLayout;
    this.tvCache = tvCache;
    this.tvExit = tvExit;
    this.tvTag = tvTag;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettiongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettiongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflation, so passing attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R$layout.activity_settiong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettiongBinding bind(@NonNull View rootView) {
    int id;
    // id always names the most recent lookup, so breaking out reports the first view that was not
    // found; views after it are never searched.
    missingId: {
      id = R$id.btn_switch;
      Switch btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R$id.filling;
      TextView filling = ViewBindings.findChildViewById(rootView, id);
      if (filling == null) {
        break missingId;
      }

      id = R$id.ll_about_us;
      LinearLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R$id.ll_cache;
      LinearLayout llCache = ViewBindings.findChildViewById(rootView, id);
      if (llCache == null) {
        break missingId;
      }

      id = R$id.ll_help;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R$id.ll_hz;
      LinearLayout llHz = ViewBindings.findChildViewById(rootView, id);
      if (llHz == null) {
        break missingId;
      }

      id = R$id.ll_version;
      LinearLayout llVersion = ViewBindings.findChildViewById(rootView, id);
      if (llVersion == null) {
        break missingId;
      }

      id = R$id.ll_young;
      LinearLayout llYoung = ViewBindings.findChildViewById(rootView, id);
      if (llYoung == null) {
        break missingId;
      }

      id = R$id.rl_logoff;
      RelativeLayout rlLogoff = ViewBindings.findChildViewById(rootView, id);
      if (rlLogoff == null) {
        break missingId;
      }

      id = R$id.title_layout;
      // Found as a plain View because only its nested binding is stored; the null check catches a
      // missing include before the nested bind is attempted.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // If ViewTitleLayoutBinding.bind throws, that exception propagates from here unchanged,
      // before tv_cache and the later ids are looked up.
      ViewTitleLayoutBinding binding_titleLayout = ViewTitleLayoutBinding.bind(titleLayout);

      id = R$id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R$id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R$id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R$id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and the binding object built for the title bar is passed
      // in place of the raw view.
      return new ActivitySettiongBinding((LinearLayout) rootView, btnSwitch, filling, llAboutUs,
          llCache, llHelp, llHz, llVersion, llYoung, rlLogoff, binding_titleLayout, tvCache, tvExit,
          tvTag, tvVersion);
    }
    // Only reached by a break; getResourceName turns the numeric id into a readable name for the
    // thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
