// Replacement for the audio player library com.example.jean.jcplayer (not served here): told of a
// song whose file can't be opened.
package com.example.jean.jcplayer.general.errors;

import com.example.jean.jcplayer.model.JcAudio;

public interface OnInvalidPathListener {
    void onPathError(JcAudio jcAudio);
}
