/*
 * Gives typed access to one cyvavia_item_list row. The row has a RelativeLayout root holding a
 * nested RelativeLayout, a title text, two AppCompatImageViews, an ImageView, a CardView and a
 * LinearLayoutCompat. The three-argument inflate with attachToParent false yields a row carrying
 * the parent's layout params without adding it, so the caller decides where it goes. bind looks up
 * the seven ids in order and throws on the first one that is absent.
 */
package com.cyvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvavia.R;

/**
 * Binds one cyvavia_item_list row. All seven child views must be present, and the
 * PlayIndicator field keeps its capitalised name to match its id.
 */
public final class CyvaviaItemListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout PlayIndicator;

  @NonNull
  public final TextView audioTitle;

  @NonNull
  public final AppCompatImageView imagesEq;

  @NonNull
  public final ImageView imagesFav;

  @NonNull
  public final CardView layAudio;

  @NonNull
  public final LinearLayoutCompat line;

  @NonNull
  public final AppCompatImageView more;

  private CyvaviaItemListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout PlayIndicator, @NonNull TextView audioTitle,
      @NonNull AppCompatImageView imagesEq, @NonNull ImageView imagesFav,
      @NonNull CardView layAudio, @NonNull LinearLayoutCompat line,
      @NonNull AppCompatImageView more) {
    this.rootView = rootView;
    this.PlayIndicator = PlayIndicator;
    this.audioTitle = audioTitle;
    this.imagesEq = imagesEq;
    this.imagesFav = imagesFav;
    this.layAudio = layAudio;
    this.line = line;
    this.more = more;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CyvaviaItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyvaviaItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns the row root itself, with layout params
    // suited to parent, and not the parent.
    View root = inflater.inflate(R.layout.cyvavia_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyvaviaItemListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // PlayIndicator is checked first. Like every lookup here it searches only the root's
      // descendants, so a root that happened to carry this id would not satisfy it.
      id = R.id.PlayIndicator;
      RelativeLayout PlayIndicator = ViewBindings.findChildViewById(rootView, id);
      if (PlayIndicator == null) {
        break missingId;
      }

      id = R.id.audio_title;
      TextView audioTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioTitle == null) {
        break missingId;
      }

      id = R.id.images_eq;
      AppCompatImageView imagesEq = ViewBindings.findChildViewById(rootView, id);
      if (imagesEq == null) {
        break missingId;
      }

      id = R.id.images_fav;
      ImageView imagesFav = ViewBindings.findChildViewById(rootView, id);
      if (imagesFav == null) {
        break missingId;
      }

      id = R.id.lay_audio;
      CardView layAudio = ViewBindings.findChildViewById(rootView, id);
      if (layAudio == null) {
        break missingId;
      }

      // line and more are the last two checks, so a row missing either one fails only after the
      // five earlier views are found.
      id = R.id.line;
      LinearLayoutCompat line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // The cast needs the row root to be a RelativeLayout. Only then is a binding returned with
      // all seven child references set.
      return new CyvaviaItemListBinding((RelativeLayout) rootView, PlayIndicator, audioTitle,
          imagesEq, imagesFav, layAudio, line, more);
    }
    // For example, if audio_title is missing, PlayIndicator is found and id is then set to
    // R.id.audio_title before that lookup fails. The message names audio_title, and the five later
    // ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
