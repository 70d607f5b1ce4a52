/*
 * Wraps the cyvavia_activity_main tree, which has a RelativeLayout root, in typed references to
 * its ten required children, among them a RecyclerView, a JcPlayerView, a WebView and the
 * native-template views. inflate builds the tree and hands its root to bind. bind looks each id up
 * in a fixed order and returns only when every view is found; otherwise it throws a
 * NullPointerException that names the id it stopped on.
 */
package com.cyvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.jean.jcplayer.view.JcPlayerView;
import com.google.android.ads.nativetemplates.TemplateView;
import com.cyvavia.R;

/**
 * Holds the ten views of cyvavia_activity_main. All are required, so a layout variant lacking
 * any one of them cannot be bound.
 */
public final class CyvaviaActivityMainBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the ConstraintLayout roots of the home and splash bindings,
   * and getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeLirik;

  @NonNull
  public final LinearLayout linearLayoutMyTemplateMain;

  @NonNull
  public final CardView lyNative;

  @NonNull
  public final TextView mp3Lirik;

  @NonNull
  public final TemplateView myTemplateMain;

  @NonNull
  public final JcPlayerView player;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayoutCompat tol;

  /**
   * tollbar has the same type as the root but is a separate child. findChildViewById searches only
   * below the root, so the root's own id could never fill this field.
   */
  @NonNull
  public final RelativeLayout tollbar;

  @NonNull
  public final WebView webLirik;

  private CyvaviaActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeLirik, @NonNull LinearLayout linearLayoutMyTemplateMain,
      @NonNull CardView lyNative, @NonNull TextView mp3Lirik, @NonNull TemplateView myTemplateMain,
      @NonNull JcPlayerView player, @NonNull RecyclerView recyclerview,
      @NonNull LinearLayoutCompat tol, @NonNull RelativeLayout tollbar, @NonNull WebView webLirik) {
    this.rootView = rootView;
    this.closeLirik = closeLirik;
    this.linearLayoutMyTemplateMain = linearLayoutMyTemplateMain;
    this.lyNative = lyNative;
    this.mp3Lirik = mp3Lirik;
    this.myTemplateMain = myTemplateMain;
    this.player = player;
    this.recyclerview = recyclerview;
    this.tol = tol;
    this.tollbar = tollbar;
    this.webLirik = webLirik;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CyvaviaActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent paired with false means the addView branch of the three-argument inflate is
    // skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyvaviaActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root layout params from that
    // parent, while the returned View is still the layout root that bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.cyvavia_activity_main, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because this call is made on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyvaviaActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these ten lookups decides which id is reported when several are missing. Each
      // assignment to id comes before its lookup, so a break leaves id on the view just sought.
      id = R.id.close_lirik;
      ImageView closeLirik = ViewBindings.findChildViewById(rootView, id);
      if (closeLirik == null) {
        break missingId;
      }

      id = R.id.linearLayout_my_templateMain;
      LinearLayout linearLayoutMyTemplateMain = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMyTemplateMain == null) {
        break missingId;
      }

      id = R.id.ly_native;
      CardView lyNative = ViewBindings.findChildViewById(rootView, id);
      if (lyNative == null) {
        break missingId;
      }

      id = R.id.mp3_lirik;
      TextView mp3Lirik = ViewBindings.findChildViewById(rootView, id);
      if (mp3Lirik == null) {
        break missingId;
      }

      id = R.id.my_templateMain;
      TemplateView myTemplateMain = ViewBindings.findChildViewById(rootView, id);
      if (myTemplateMain == null) {
        break missingId;
      }

      id = R.id.player;
      JcPlayerView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tol;
      LinearLayoutCompat tol = ViewBindings.findChildViewById(rootView, id);
      if (tol == null) {
        break missingId;
      }

      id = R.id.tollbar;
      RelativeLayout tollbar = ViewBindings.findChildViewById(rootView, id);
      if (tollbar == null) {
        break missingId;
      }

      id = R.id.web_lirik;
      WebView webLirik = ViewBindings.findChildViewById(rootView, id);
      if (webLirik == null) {
        break missingId;
      }

      // All ten views were found. The remaining requirement is that the root itself is a
      // RelativeLayout, or this cast throws ClassCastException instead of the missing-view
      // exception.
      return new CyvaviaActivityMainBinding((RelativeLayout) rootView, closeLirik,
          linearLayoutMyTemplateMain, lyNative, mp3Lirik, myTemplateMain, player, recyclerview, tol,
          tollbar, webLirik);
    }
    // For example, if only web_lirik is absent, nine lookups succeed and the tenth breaks with id
    // equal to R.id.web_lirik. The exception message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
