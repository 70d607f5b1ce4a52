// Replacement for the audio player library com.example.jean.jcplayer (not served here): a song.
package com.example.jean.jcplayer.model;

public class JcAudio {

    private final String title;
    private final String path;

    private JcAudio(String title, String path) {
        this.title = title;
        this.path = path;
    }

    /** A song whose path is a file in the app's assets. */
    public static JcAudio createFromAssets(String title, String path) {
        return new JcAudio(title, path);
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }
}
