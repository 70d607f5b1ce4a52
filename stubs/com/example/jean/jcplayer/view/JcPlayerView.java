// Replacement for the audio player library com.example.jean.jcplayer (not served here): a plain
// view that shows the current title and plays asset files through android.media.MediaPlayer.
package com.example.jean.jcplayer.view;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.example.jean.jcplayer.JcPlayerManagerListener;
import com.example.jean.jcplayer.general.JcStatus;
import com.example.jean.jcplayer.general.errors.OnInvalidPathListener;
import com.example.jean.jcplayer.model.JcAudio;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class JcPlayerView extends TextView {

    private static final String CHANNEL = "jcplayer";
    private List<JcAudio> playlist = new ArrayList<>();
    private JcPlayerManagerListener listener;
    private MediaPlayer mediaPlayer;
    private JcAudio current;
    // Reports the time once a second while the song plays.
    private final Runnable timeUpdate = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                listener.onTimeChanged(status());
                postDelayed(this, 1000);
            }
        }
    };

    public JcPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initPlaylist(List<JcAudio> playlist, JcPlayerManagerListener listener) {
        this.playlist = new ArrayList<>(playlist);
        this.listener = listener;
    }

    public List<JcAudio> getMyPlaylist() {
        return playlist;
    }

    public void playAudio(JcAudio audio) {
        kill();
        current = audio;
        setText(audio.getTitle());
        AssetFileDescriptor file;
        try {
            file = getContext().getAssets().openFd(audio.getPath());
        } catch (IOException e) {
            if (listener instanceof OnInvalidPathListener) {
                ((OnInvalidPathListener) listener).onPathError(audio);
            }
            return;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(player -> {
            listener.onPreparedAudio(status());
            player.start();
            listener.onPlaying(status());
            post(timeUpdate);
        });
        mediaPlayer.setOnCompletionListener(player -> listener.onCompletedAudio());
        mediaPlayer.setOnErrorListener((player, what, extra) -> {
            listener.onJcpError(new IOException("Player error " + what + " (" + extra + ")"));
            return true;
        });
        try {
            mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            file.close();
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            listener.onJcpError(e);
        }
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            listener.onPaused(status());
        }
    }

    public void removeAudio(JcAudio audio) {
        playlist.remove(audio);
    }

    /** Stops and releases the player. */
    public void kill() {
        removeCallbacks(timeUpdate);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /** Posts a notification for the current song with that small icon. */
    public void createNotification(int iconRes) {
        // Builds a plain notification with only a title and a small icon, unlike the library,
        // whose player notification also carries playback controls.
        if (current == null) {
            return;
        }
        NotificationManager manager = getContext().getSystemService(NotificationManager.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Player", NotificationManager.IMPORTANCE_LOW));
        }
        manager.notify(1, new NotificationCompat.Builder(getContext(), CHANNEL)
                .setSmallIcon(iconRes).setContentTitle(current.getTitle()).build());
    }

    private JcStatus status() {
        return new JcStatus(current, mediaPlayer.getDuration(), mediaPlayer.getCurrentPosition());
    }
}
