/*
 * Starts the launcher screen under Robolectric and checks what it does by itself and when each
 * button is pressed, reading the dialogs it shows through ShadowDialog. Text on screen is compared
 * by flattening a view tree with textIn. shownDialogWith picks the first dialog that is still
 * showing and whose text holds a given word; MainScreenTest reuses it along with startHome. The
 * flags a test changes are statics that would carry into later tests, so restoreFlags puts back
 * the values the other tests expect.
 */
package com.cyvavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The start screen's jobs, from the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @After
    public void restoreFlags() {
        cyvavia_uiActivityHome.active_app = "0";
        cyvavia_Ads.Ads_Native_home = "1";
    }

    static cyvavia_uiActivityHome startHome() {
        // setup() takes the activity through create, start, resume and becoming visible, so its
        // start-up work has run by the time this returns.
        return Robolectric.buildActivity(cyvavia_uiActivityHome.class).setup().get();
    }

    /** The dialog on screen whose text holds that word, or null. */
    static Dialog shownDialogWith(String word) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // ShadowDialog.getShownDialogs keeps every dialog that was ever shown, so isShowing
            // drops the ones already closed.
            if (dialog.isShowing() && textIn(dialog.getWindow().getDecorView()).contains(word)) {
                return dialog;
            }
        }
        return null;
    }

    static String textIn(View view) {
        // Works depth first: each node adds its own text, then a space before each child's text,
        // and views that are not text views add nothing. For a dialog with a title and a message
        // the result holds both, so contains matches a word from either.
        StringBuilder text = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() : "");
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                text.append(' ').append(textIn(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    @Test
    public void opensFullScreenWithButtonsAndAWaitDialogThatClosesByItself() {
        cyvavia_uiActivityHome home = startHome();
        assertTrue((home.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals("Start", ((Button) home.findViewById(R.id.cyvavia_estartapp)).getText().toString());
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait instanceof ProgressDialog && wait.isShowing());
        assertTrue(textIn(wait.getWindow().getDecorView()).contains("Please Wait ..."));
        // Runs every main-looper task due within 3.1 s; by then the wait dialog must have closed.
        ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS);
        assertFalse(wait.isShowing());
        // A screen closed within the wait, as on rotation, takes its dialog with it.
        ActivityController<cyvavia_uiActivityHome> closed = Robolectric.buildActivity(cyvavia_uiActivityHome.class).setup();
        wait = ShadowDialog.getLatestDialog();
        closed.destroy();
        assertFalse(wait.isShowing());
    }

    @Test
    public void consentFormShowsUntilConsentIsGiven() {
        startHome();
        Dialog form = shownDialogWith("Consent");
        ((android.app.AlertDialog) form).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Dismissing reloads the form, which is not shown again once consent is given.
        assertNull(shownDialogWith("Consent"));
        // A new screen instance shows no form either, so the consent is kept beyond the first
        // activity.
        startHome();
        assertNull(shownDialogWith("Consent"));
    }

    @Test
    public void updateRedirectOpensTheAppLinkAndCloses() {
        // Set before the screen starts, because the screen reads it while being created;
        // restoreFlags sets it back to "0".
        cyvavia_uiActivityHome.active_app = "1";
        cyvavia_uiActivityHome home = startHome();
        Button start = home.findViewById(R.id.cyvavia_estartapp);
        assertEquals("Update App", start.getText().toString());
        assertFalse(start.isEnabled());
        ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(cyvavia_uiActivityHome.link_app, opened.getDataString());
        assertTrue(home.isFinishing());
    }

    @Test
    public void startOpensTheMainScreenAloneWithTheInterstitialOverIt() {
        cyvavia_uiActivityHome home = startHome();
        home.findViewById(R.id.cyvavia_estartapp).performClick();
        Intent main = shadowOf(home).getNextStartedActivity();
        assertEquals(cyvavia_MainActivity.class.getName(), main.getComponent().getClassName());
        // assertEquals on the whole flag value demands exactly these two flags: the main screen
        // starts a fresh task, and the start screen is not kept behind it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(textIn(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Ad"));
    }

    @Test
    public void otherAppsAndRateOpenTheStorePages() {
        cyvavia_uiActivityHome home = startHome();
        home.findViewById(R.id.cyvavia_otherapp).performClick();
        // getNextStartedActivity hands out started intents in order and removes each one, so the
        // second click's intent is the one read next.
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString()
                .startsWith("https://play.google.com/store/apps/developer?id="));
        home.findViewById(R.id.cyvavia_rateapp).performClick();
        assertEquals(home.getString(R.string.cyvavia_rateapplink), shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void nativeAdLoadsWithFlagOneAndIsLeftOutWithFlagZero() {
        cyvavia_uiActivityHome home = startHome();
        assertEquals("Ad", ((TextView) home.findViewById(R.id.my_templateM)).getText().toString());
        // Set before the second screen is built; that screen then hides the ad container and loads
        // nothing into the template.
        cyvavia_Ads.Ads_Native_home = "0";
        home = startHome();
        assertEquals(View.GONE, home.findViewById(R.id.linearLayout_my_templateM).getVisibility());
        assertEquals("", ((TextView) home.findViewById(R.id.my_templateM)).getText().toString());
    }

    @Test
    public void backAsksToRateAndYesOpensTheRatingPage() {
        cyvavia_uiActivityHome home = startHome();
        home.onBackPressed();
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(textIn(rate.getWindow().getDecorView()).contains("Rate App"));
        // "No" ends the process with System.exit(0), so only "Yes" is clicked here.
        rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles so that any work the click posts on the main looper has run before the started
        // intent is read.
        ShadowLooper.idleMainLooper();
        assertEquals(home.getString(R.string.cyvavia_rateapplink), shadowOf(home).getNextStartedActivity().getDataString());
    }
}
