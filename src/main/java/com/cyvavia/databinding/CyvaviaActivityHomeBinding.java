/*
 * Wraps the inflated cyvavia_activity_home tree in typed references to its two images, its
 * template container and template view, and its three buttons, so callers need no id lookups of
 * their own. A caller can call inflate, which builds the tree from the layout and passes its root
 * to bind. A caller can also call bind directly on a tree it already holds. bind checks the seven
 * ids one at a time and returns a binding only when every one is found; otherwise it throws and
 * names the first missing id.
 */
package com.cyvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.cyvavia.R;

/**
 * Holds the views of the cyvavia_activity_home layout. Every field is set once, in bind, and
 * none is null afterwards.
 */
public final class CyvaviaActivityHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as a ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearLayoutMyTemplateM;

  @NonNull
  public final TemplateView myTemplateM;

  @NonNull
  public final Button cyvaviaEstartapp;

  @NonNull
  public final Button cyvaviaOtherapp;

  @NonNull
  public final Button cyvaviaRateapp;

  private CyvaviaActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull LinearLayout linearLayoutMyTemplateM, @NonNull TemplateView myTemplateM,
      @NonNull Button cyvaviaEstartapp, @NonNull Button cyvaviaOtherapp,
      @NonNull Button cyvaviaRateapp) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.linearLayoutMyTemplateM = linearLayoutMyTemplateM;
    this.myTemplateM = myTemplateM;
    this.cyvaviaEstartapp = cyvaviaEstartapp;
    this.cyvaviaOtherapp = cyvaviaOtherapp;
    this.cyvaviaRateapp = cyvaviaRateapp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CyvaviaActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root stays
    // detached and is sized by whatever later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyvaviaActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. attachToRoot stays
    // false so the call returns the layout's own root, which bind casts, rather than the parent.
    // Attaching is left to addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.cyvavia_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyvaviaActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.linearLayout_my_templateM;
      LinearLayout linearLayoutMyTemplateM = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMyTemplateM == null) {
        break missingId;
      }

      id = R.id.my_templateM;
      TemplateView myTemplateM = ViewBindings.findChildViewById(rootView, id);
      if (myTemplateM == null) {
        break missingId;
      }

      id = R.id.cyvavia_estartapp;
      Button cyvaviaEstartapp = ViewBindings.findChildViewById(rootView, id);
      if (cyvaviaEstartapp == null) {
        break missingId;
      }

      id = R.id.cyvavia_otherapp;
      Button cyvaviaOtherapp = ViewBindings.findChildViewById(rootView, id);
      if (cyvaviaOtherapp == null) {
        break missingId;
      }

      id = R.id.cyvavia_rateapp;
      Button cyvaviaRateapp = ViewBindings.findChildViewById(rootView, id);
      if (cyvaviaRateapp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and it runs only after all
      // seven lookups succeed.
      return new CyvaviaActivityHomeBinding((ConstraintLayout) rootView, imageView3, imageView4,
          linearLayoutMyTemplateM, myTemplateM, cyvaviaEstartapp, cyvaviaOtherapp,
          cyvaviaRateapp);
    }
    // Reached only through a break. Suppose both images are found but linearLayout_my_templateM is
    // not. Then id still holds R.id.linearLayout_my_templateM, the message gives that id's full
    // resource name, and the four later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
