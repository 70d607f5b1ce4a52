/*
 * Binds the cyvavia_notification_layout tree, a LinearLayout root, to typed references to its
 * album art, its artist and title texts, and its close, previous, play-pause and next images. A
 * caller can inflate to build and bind in one step, or bind a tree it already holds. bind tries
 * the seven ids in order and throws on the first missing one, so a tree without the artist or
 * close view cannot produce this binding.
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
 * Binds the full cyvavia_notification_layout. Its seven views include the artist text and
 * close button, which the small layout does not have.
 */
public final class CyvaviaNotificationLayoutBinding implements ViewBinding {
  /**
   * Not found by id. bind receives it directly and only casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView notificationAlbumArt;

  @NonNull
  public final TextView notificationArtist;

  @NonNull
  public final ImageView notificationClose;

  @NonNull
  public final ImageView notificationNext;

  @NonNull
  public final ImageView notificationPlayPause;

  @NonNull
  public final ImageView notificationPrevious;

  @NonNull
  public final TextView notificationTitle;

  private CyvaviaNotificationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView notificationAlbumArt, @NonNull TextView notificationArtist,
      @NonNull ImageView notificationClose, @NonNull ImageView notificationNext,
      @NonNull ImageView notificationPlayPause, @NonNull ImageView notificationPrevious,
      @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.notificationAlbumArt = notificationAlbumArt;
    this.notificationArtist = notificationArtist;
    this.notificationClose = notificationClose;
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
  public static CyvaviaNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyvaviaNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the LinearLayout root rather than the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.cyvavia_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyvaviaNotificationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.notification_album_art;
      ImageView notificationAlbumArt = ViewBindings.findChildViewById(rootView, id);
      if (notificationAlbumArt == null) {
        break missingId;
      }

      // Checked second. A tree that has album art but lacks the artist view fails here, before
      // close, next, play-pause, previous or title are looked up.
      id = R.id.notification_artist;
      TextView notificationArtist = ViewBindings.findChildViewById(rootView, id);
      if (notificationArtist == null) {
        break missingId;
      }

      id = R.id.notification_close;
      ImageView notificationClose = ViewBindings.findChildViewById(rootView, id);
      if (notificationClose == null) {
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

      // Runs only after all seven lookups succeed, and requires the root to be a LinearLayout for
      // the cast.
      return new CyvaviaNotificationLayoutBinding((LinearLayout) rootView, notificationAlbumArt,
          notificationArtist, notificationClose, notificationNext, notificationPlayPause,
          notificationPrevious, notificationTitle);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message shows
    // a name such as one ending in notification_artist rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
