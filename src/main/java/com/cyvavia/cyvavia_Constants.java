/*
 * Static fields shared by the screens and the adapter; they outlive any one activity, so tests
 * reset them.
 */
package com.cyvavia;

/**
 * Shared state of the main screen.
 */
public class cyvavia_Constants {

    /**
     * Playlist index of the row that is playing; -1 before the first tap.
     */
    public static int cyvavia_PositionPlay = -1;
    /**
     * Audio path and title that SetupLirik(-1) shows the lyrics of.
     */
    public static String cyvavia_file_lirik = "";
    public static String cyvavia_title_lirik = "";
}
