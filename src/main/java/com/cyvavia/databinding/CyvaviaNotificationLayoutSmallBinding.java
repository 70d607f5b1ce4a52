/*
 * Binds the cyvavia_notification_layout_small tree, a LinearLayout root, to its album art,
 * previous, play-pause and next images and its title text. Its bind uses the same ids as the full
 * notification binding but never looks up notification_artist or notification_close. As a result,
 * any tree with a LinearLayout root and these five views binds, including one that also has those
 * two extra views.
 */
package com.cyvavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvavia.R;

/**
 * Binds cyvavia_notification_layout_small with five views. It lacks the artist and close
 * views of the full notification layout and shares the other ids with it.
 */
public final class CyvaviaNotificationLayoutSmallBinding implements ViewBinding {
  /**
   * getRoot hands this back as a LinearLayout. It is the only view not found by an id lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView notificationAlbumArt;

  @NonNull
  public final ImageView notificationNext;

  @NonNull
  public final ImageView notificationPlayPause;

  @NonNull
  public final ImageView notificationPrevious;

  @NonNull
  public final TextView notificationTitle;

  private CyvaviaNotificationLayoutSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView notificationAlbumArt, @NonNull ImageView notificationNext,
      @NonNull ImageView notificationPlayPause, @NonNull ImageView notificationPrevious,
      @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.notificationAlbumArt = notificationAlbumArt;
    this.notificationNext = notificationNext;
    this.notificationPlayPause = notificationPlayPause;
    this.notificationPrevious = notificationPrevious;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CyvaviaNotificationLayoutSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyvaviaNotificationLayoutSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root that bind
    // needs. Attachment, if asked for, happens through addView on a parent that must then be
    // non-null.
    View root = inflater.inflate(R.layout.cyvavia_notification_layout_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyvaviaNotificationLayoutSmallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The five ids are checked in this order, so a missing title is reported only once all four
      // images have been found.
      id = R.id.notification_album_art;
      ImageView notificationAlbumArt = ViewBindings.findChildViewById(rootView, id);
      if (notificationAlbumArt == null) {
        break missingId;
      }

      id = R.id.notification_next;
      ImageView notificationNext = ViewBindings.findChildViewById(rootView, id);
      if (notificationNext == null) {
        break missingId;
      }

      id = R.id.notification_play_pause;
      ImageView notificationPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (notificationPlayPause == null) {
        break missingId;
      }

      id = R.id.notification_previous;
      ImageView notificationPrevious = ViewBindings.findChildViewById(rootView, id);
      if (notificationPrevious == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // After the five lookups, the root must still be a LinearLayout or the cast throws
      // ClassCastException.
      return new CyvaviaNotificationLayoutSmallBinding((LinearLayout) rootView,
          notificationAlbumArt, notificationNext, notificationPlayPause, notificationPrevious,
          notificationTitle);
    }
    // For example, if play-pause is missing, album art and next are found and id is left at
    // R.id.notification_play_pause. The message names that id, and previous and title are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
