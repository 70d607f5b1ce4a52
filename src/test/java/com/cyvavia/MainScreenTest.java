/*
 * Reaches the main screen the way the app does: it taps start on a fresh start screen and builds
 * the main activity from the intent that tap sends. Every MediaPlayer is given the one MediaInfo
 * held in song, and the newest player is caught in lastPlayer, so tests can inspect its state or
 * schedule errors. The static playing row is reset before each test and the banner flag after it.
 */
package com.cyvavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.jean.jcplayer.model.JcAudio;
import com.example.jean.jcplayer.view.JcPlayerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The main screen's jobs, reached through the start screen's start button. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * The same object answers for every source, so an error scheduled on it reaches every player
     * prepared afterwards.
     */
    private ShadowMediaPlayer.MediaInfo song;
    /**
     * Filled by the create listener, so it always holds the most recently created MediaPlayer.
     */
    private MediaPlayer lastPlayer;

    @Before
    public void setUp() {
        // Static, so a row played in an earlier test would otherwise still count as playing.
        cyvavia_Constants.cyvavia_PositionPlay = -1;
        // The host's stand-in for the audio hardware: every file plays for 2 s.
        song = new ShadowMediaPlayer.MediaInfo(2000, 0);
        ShadowMediaPlayer.setMediaInfoProvider(source -> song);
        ShadowMediaPlayer.setCreateListener((player, shadow) -> lastPlayer = player);
    }

    @After
    public void restoreFlags() {
        cyvavia_Ads.Ads_Banner_home = "1";
    }

    /**
     * Each call also builds a new start screen. The main activity receives the exact intent, flags
     * included, that the start button sent.
     */
    private ActivityController<cyvavia_MainActivity> startMain() {
        cyvavia_uiActivityHome home = HomeScreenTest.startHome();
        home.findViewById(R.id.cyvavia_estartapp).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(cyvavia_MainActivity.class, intent).setup();
    }

    private static View row(cyvavia_MainActivity main, int position) {
        RecyclerView list = main.findViewById(R.id.recyclerview);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which would
        // throw here; the tests rely on all three rows being laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static cyvavia_MainActivity play(cyvavia_MainActivity main, int position) {
        row(main, position).findViewById(R.id.lay_audio).performClick();
        // Idles so the player's asynchronous prepare completes and playback starts before the
        // caller checks anything.
        ShadowLooper.idleMainLooper();
        return main;
    }

    @Test
    public void listsEverySongOfThePlaylist() {
        cyvavia_MainActivity main = startMain().get();
        RecyclerView list = main.findViewById(R.id.recyclerview);
        assertEquals(3, list.getAdapter().getItemCount());
        String[] titles = {"Morning Light", "River Song", "Evening Breeze"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) row(main, i).findViewById(R.id.audio_title)).getText().toString());
        }
    }

    @Test
    public void tappingARowPlaysItAndMarksOnlyThatRow() {
        cyvavia_MainActivity main = play(startMain().get(), 1);
        assertEquals(1, cyvavia_Constants.cyvavia_PositionPlay);
        assertEquals("River Song", ((TextView) main.findViewById(R.id.player)).getText().toString());
        assertTrue(lastPlayer.isPlaying());
        for (int i = 0; i < 3; i++) {
            int shown = i == 1 ? View.VISIBLE : View.GONE;
            assertEquals(shown, row(main, i).findViewById(R.id.PlayIndicator).getVisibility());
            assertEquals(shown, row(main, i).findViewById(R.id.images_eq).getVisibility());
        }
    }

    @Test
    public void playedFractionShowsOnThePlayingRow() {
        cyvavia_MainActivity main = play(startMain().get(), 2);
        // Worked example: at 1000 ms into a 2000 ms song, the player's time report gives 1000 /
        // 2000 = 0.5 as the line's scale on row 2. Row 0 is not the reported song, so its line
        // stays at 0.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0.5f, row(main, 2).findViewById(R.id.line).getScaleX(), 0.01f);
        assertEquals(0f, row(main, 0).findViewById(R.id.line).getScaleX(), 0f);
    }

    @Test
    public void lyricsMenuShowsTheSongsPageAndCloseBringsTheListBack() {
        cyvavia_MainActivity main = startMain().get();
        row(main, 0).findViewById(R.id.more).performClick();
        // The more button opens a popup whose content is a ListView, reached through the
        // application's latest popup window.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ShadowLooper.idleMainLooper();
        assertEquals("Lirik", menu.getAdapter().getItem(0).toString());
        menu.performItemClick(null, 0, 0);
        ShadowLooper.idleMainLooper();
        // Opening the lyrics swaps the views: the lyrics toolbar shows, while the song list and
        // the action bar are hidden. Close reverses all three.
        assertEquals(View.VISIBLE, main.findViewById(R.id.tollbar).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.recyclerview).getVisibility());
        assertFalse(main.getSupportActionBar().isShowing());
        assertEquals("file:///android_asset/lirik/song1.html", shadowOf((WebView) main.findViewById(R.id.web_lirik)).getLastLoadedUrl());
        assertEquals("Lirik Morning Light", ((TextView) main.findViewById(R.id.mp3_lirik)).getText().toString());
        main.findViewById(R.id.close_lirik).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, main.findViewById(R.id.tollbar).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.recyclerview).getVisibility());
        assertTrue(main.getSupportActionBar().isShowing());
    }

    @Test
    public void lyricsFromConstantsTakeThePageNameFromThePath() {
        cyvavia_MainActivity main = startMain().get();
        WebView page = main.findViewById(R.id.web_lirik);
        // Worked example: the page name is the part of the path between the folder and the
        // extension, so audio/song3.wav gives song3 and the URL below.
        cyvavia_Constants.cyvavia_file_lirik = "audio/song3.wav";
        cyvavia_Constants.cyvavia_title_lirik = "Evening Breeze";
        main.SetupLirik(-1);
        assertEquals("file:///android_asset/lirik/song3.html", shadowOf(page).getLastLoadedUrl());
        assertEquals("Lirik Evening Breeze", ((TextView) main.findViewById(R.id.mp3_lirik)).getText().toString());
        // A path without a folder gives an empty page name.
        cyvavia_Constants.cyvavia_file_lirik = "song3.wav";
        main.SetupLirik(-1);
        assertEquals("file:///android_asset/lirik/.html", shadowOf(page).getLastLoadedUrl());
        // Cleared because these statics outlive the test.
        cyvavia_Constants.cyvavia_file_lirik = "";
        cyvavia_Constants.cyvavia_title_lirik = "";
    }

    @Test
    public void asksForNotificationsAndTheBatteryExemptionOnlyWhileNotExempt() {
        cyvavia_MainActivity main = startMain().get();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // The battery request carries this app's package: URI. batteryRequest also drains every
        // started intent, so the check at the end sees only intents started after this point.
        assertEquals("package:com.cyvavia", batteryRequest().getDataString());
        shadowOf(main.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations("com.cyvavia", true);
        // Once the power manager reports the app as exempt, a second call starts no request.
        cyvavia_MainActivity.BatteryOptimization(main);
        assertNull(batteryRequest());
    }

    /** The battery-exemption request among the activities started so far, or null. */
    private static Intent batteryRequest() {
        Intent found = null;
        // Takes started intents until none are left and keeps the last matching one, so the queue
        // is empty afterwards.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS.equals(started.getAction())) {
                found = started;
            }
        }
        return found;
    }

    @Test
    public void leavingPostsTheNotificationAndClosingReleasesThePlayer() {
        ActivityController<cyvavia_MainActivity> controller = startMain();
        play(controller.get(), 0);
        // Pausing posts the player notification, with the launcher icon as its small icon.
        controller.pause();
        NotificationManager notifications = controller.get().getSystemService(NotificationManager.class);
        assertEquals(R.drawable.cyvavia_ic_launcher, shadowOf(notifications).getAllNotifications().get(0).getSmallIcon().getResId());
        controller.stop().destroy();
        // END is the state a MediaPlayer enters after release.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(lastPlayer).getState());
        // The ad timers go with the screen, before their wait ends and during their dialog.
        ShadowLooper.idleMainLooper(216510, TimeUnit.MILLISECONDS);
        assertNull(HomeScreenTest.shownDialogWith("Loading Ads"));
        controller = startMain();
        ShadowLooper.idleMainLooper(216510, TimeUnit.MILLISECONDS);
        Dialog loading = HomeScreenTest.shownDialogWith("Loading Ads");
        controller.destroy();
        assertFalse(loading.isShowing());
        ShadowLooper.idleMainLooper(2062, TimeUnit.MILLISECONDS);
        assertSame(loading, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aMissingFileAndAPlayerErrorAreShown() {
        cyvavia_MainActivity main = startMain().get();
        JcPlayerView player = main.findViewById(R.id.player);
        player.playAudio(JcAudio.createFromAssets("Lost", "audio/missing.wav"));
        assertEquals("audio/missing.wav with problems", ShadowToast.getTextOfLatestToast());
        // Worked example: at 500 ms the player fails with what = MEDIA_ERROR_UNKNOWN (1) and extra
        // = MEDIA_ERROR_IO (-1004). The player wraps this as "Player error 1 (-1004)", and the
        // screen shows that text as a toast.
        song.scheduleErrorAtOffset(500, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        play(main, 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("Player error 1 (-1004)", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nativeAdAndTheTimedInterstitial() {
        cyvavia_MainActivity main = startMain().get();
        assertEquals("Ad", ((TextView) main.findViewById(R.id.my_templateMain)).getText().toString());
        // The interstitial first shows a ProgressDialog after the 216510 ms wait, then replaces it
        // with the ad dialog 2062 ms later.
        ShadowLooper.idleMainLooper(216510, TimeUnit.MILLISECONDS);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog && loading.isShowing());
        ShadowLooper.idleMainLooper(2062, TimeUnit.MILLISECONDS);
        assertFalse(loading.isShowing());
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad != loading && ad.isShowing());
        assertTrue(HomeScreenTest.textIn(ad.getWindow().getDecorView()).contains("Ad"));

        // With Ads_Banner_home at "0", a new main screen hides the template container.
        cyvavia_Ads.Ads_Banner_home = "0";
        main = startMain().get();
        assertEquals(View.GONE, main.findViewById(R.id.linearLayout_my_templateMain).getVisibility());
    }

    @Test
    public void backStopsPlaybackAndReturnsToTheStartScreenAlone() {
        cyvavia_MainActivity main = play(startMain().get(), 0);
        // Back releases the player and starts the start screen. The loop below skips intents
        // started earlier, such as the battery request, until it reaches that one.
        main.onBackPressed();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(lastPlayer).getState());
        Intent home = shadowOf(main).getNextStartedActivity();
        while (!home.getComponent().getClassName().equals(cyvavia_uiActivityHome.class.getName())) {
            home = shadowOf(main).getNextStartedActivity();
        }
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
    }
}
