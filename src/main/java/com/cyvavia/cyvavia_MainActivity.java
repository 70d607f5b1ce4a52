/*
 * Hosts the audio playlist screen. Audio entries are read from a bundled JSON asset into the
 * player's playlist and shown in a list. Tapping a row plays it, and a row's popup menu swaps the
 * list for a lyrics web view. The player reports playback events back to the activity, and time
 * changes become a progress fraction pushed to the adapter on the UI thread. Alongside playback it
 * shows a native ad when the banner flag is "1", loads an interstitial, and runs a self-restarting
 * timer that shows a short loading dialog and then the interstitial. Back navigation stops the
 * player and restarts the home screen in a fresh task.
 */
package com.cyvavia;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.example.jean.jcplayer.JcPlayerManagerListener;
import com.example.jean.jcplayer.general.JcStatus;
import com.example.jean.jcplayer.general.errors.OnInvalidPathListener;
import com.example.jean.jcplayer.model.JcAudio;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.cyvavia.databinding.CyvaviaActivityMainBinding;
import com.zayviusdigital.android.tools.Zayvius;
import com.zayviusdigital.android.tools.callback.JSONObjectRequestListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity itself is passed to the player in initPlaylist, so the playback callbacks below are
 * called on this instance; most of them are left empty.
 */
public class cyvavia_MainActivity extends AppCompatActivity implements OnInvalidPathListener, JcPlayerManagerListener {

    private final List<cyvavia_ModelList> listData = new ArrayList<>();
    private cyvavia_AudioAdapter audioAdapter;
    /**
     * Playlist built from the JSON asset. SetupLirik indexes it by adapter row position, so it has
     * to keep the same entries in the same order as the list the adapter shows.
     */
    private List<JcAudio> jcAudios;
    private CyvaviaActivityMainBinding binding;
    /**
     * Holds an interstitial only from onAdLoaded until it is shown or a load fails; while it is
     * null, Show_Ads_Interstitial does nothing.
     */
    private InterstitialAd mInterstitialAdM;
    /**
     * The first timer counts down to the next ad break. The second is created only when a break
     * begins and times the loading dialog, so it stays null until the first break.
     */
    private CountDownTimer cyvavia_ads_timer, cyvavia_ads_dialog_timer;
    /**
     * Created anew at each ad break and dismissed when the dialog timer ends.
     */
    private ProgressDialog mAdsDialog;
    LinearLayout linearlayout_my_templateMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CyvaviaActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The request is only made on API 33+, because POST_NOTIFICATIONS is only a runtime
        // permission from that level on.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
            }
        }
        // On API 23+ this may open a system prompt asking to exempt the app from battery
        // optimization; nothing happens if the app is already exempt.
        BatteryOptimization(this);

    // The list has to exist before get_audio runs, because get_audio clears it before filling it
    // from the asset.
    jcAudios = new ArrayList<>();
    get_audio();

        // Closing the lyrics view undoes what the row's Lirik menu item did: the toolbar is
        // hidden, the list shown again and the action bar restored.
        binding.closeLirik.setOnClickListener(v -> {
            binding.tollbar.setVisibility(View.GONE);
            binding.recyclerview.setVisibility(View.VISIBLE);
            if (getSupportActionBar() != null) {
                getSupportActionBar().show();
            }
        });

        linearlayout_my_templateMain = findViewById(R.id.linearLayout_my_templateMain);
        // Only "0" and "1" are handled. Any other value leaves the ad container visible with no ad
        // requested.
        if (cyvavia_Ads.Ads_Banner_home.equals("0")) {
            linearlayout_my_templateMain.setVisibility(View.GONE);
        } else if (cyvavia_Ads.Ads_Banner_home.equals("1")) {
            TemplateView templateMain = findViewById(R.id.my_templateMain);
            // The native ad is placed into the template once it arrives. Nothing in this builder
            // reacts to a failed load, so the template then stays empty.
            AdLoader adLoader = new AdLoader.Builder(this, cyvavia_Ads.Admob_Native)
                    .forNativeAd(nativeAd -> {
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                        templateMain.setStyles(styles);
                        templateMain.setNativeAd(nativeAd);
                    }).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }
        // The interstitial load starts before the first break is scheduled, so it has the whole
        // timer period to complete.
        Request_Ads_Interstitial();
        Ads_Timer();
    }
    /**
     * Reads the asset's "audio" array. Each entry's "title" and "audio" fields become a JcAudio
     * under the audio/ asset folder, e.g. {"title":"A","audio":"a.mp3"} becomes path audio/a.mp3.
     * A malformed entry throws JSONException and ends the loop, keeping the entries already added.
     * onError is empty, so a failed read leaves the list empty.
     */
    public void get_audio() {
        jcAudios.clear();
        Zayvius.ParseJson().getFromAsset(this, "cyvavia_database.json").build().getJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray audios = response.getJSONArray("audio");
                    for (int i = 0; i < audios.length(); i++) {
                        JSONObject audio = audios.getJSONObject(i);
                        jcAudios.add(JcAudio.createFromAssets(audio.getString("title"), "audio/" + audio.getString("audio")));
                        binding.player.initPlaylist(jcAudios, cyvavia_MainActivity.this);
                        adapterSetup();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(String error) {
            }
        });
    }

    @Override
    protected void onStop(){
        super.onStop();
    }

    /**
     * positionPlay -1 takes the path and title from cyvavia_Constants instead of the
     * playlist. Any other value must be a valid index into jcAudios.
     */
    public void SetupLirik(int positionPlay){
        // The lyrics page name is the part of the path between the last '/' and the last '.'. For
        // example, audio/song_one.mp3 gives song_one and loads lirik/song_one.html from assets. A
        // path lacking either character, or with the dot before the slash, gives an empty name.
        String file_lirik = "";
        String file_name = "";
        if(positionPlay == -1){
            file_lirik = cyvavia_Constants.cyvavia_file_lirik;
            int startIndex = file_lirik.lastIndexOf("/");
            int endIndex = file_lirik.lastIndexOf(".");
            if (startIndex != -1 && endIndex != -1 && startIndex < endIndex) {
                file_name = file_lirik.substring(startIndex + 1, endIndex);
            } else {
                file_name = "";
            }
            binding.webLirik.loadUrl("file:///android_asset/lirik/"+file_name+".html");
            binding.mp3Lirik.setText("Lirik " + cyvavia_Constants.cyvavia_title_lirik);
        } else {
            file_lirik = jcAudios.get(positionPlay).getPath();
            int startIndex = file_lirik.lastIndexOf("/");
            int endIndex = file_lirik.lastIndexOf(".");
            if (startIndex != -1 && endIndex != -1 && startIndex < endIndex) {
                file_name = file_lirik.substring(startIndex + 1, endIndex);
            } else {
                file_name = "";
            }
            binding.webLirik.loadUrl("file:///android_asset/lirik/"+file_name+".html");
            binding.mp3Lirik.setText("Lirik " + jcAudios.get(positionPlay).getTitle());
        }
        // For a TextView that uses marquee ellipsizing, being selected is what starts the
        // scrolling.
        binding.mp3Lirik.setSelected(true);
    }

    /**
     * Builds a new adapter over the player's own playlist and wires its row tap and row menu
     * callbacks. Calling it again replaces the adapter and the list's layout manager.
     */
    protected void adapterSetup() {
        audioAdapter = new cyvavia_AudioAdapter(binding.player.getMyPlaylist(), this);
        audioAdapter.setOnItemClickListener(new cyvavia_AudioAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int positionPlay) {
                // The tapped row is stored in the shared static field before every row is rebound.
                // The entry is then played from the player's playlist at that same position.
                cyvavia_Constants.cyvavia_PositionPlay = positionPlay;
                audioAdapter.notifyDataSetChanged();
                binding.player.playAudio(Objects.requireNonNull(binding.player.getMyPlaylist()).get(positionPlay));
            }

            @Override
            public void onItemMore(View view, int positionMore) {
                PopupMenu popup = new PopupMenu(cyvavia_MainActivity.this, view);
                // Item id 1 is the only menu entry. The listener below matches on that id and
                // returns false for anything else, so other events are not consumed.
                popup.getMenu().add(0, 1, 0, "Lirik");
                popup.setOnMenuItemClickListener(item -> {
                    if (item.getItemId() == 1) {
                        binding.tollbar.setVisibility(View.VISIBLE);
                        binding.recyclerview.setVisibility(View.GONE);
                        if (getSupportActionBar() != null) {
                            getSupportActionBar().hide();
                        }
                        // The adapter position is used directly as the jcAudios index here.
                        SetupLirik(positionMore);
                        return true;
                    }
                    return false;
                });
                popup.show();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        // Change animations are switched off once the adapter is attached; removeItem turns them
        // on only for a single removal.
        binding.recyclerview.setAdapter(audioAdapter);
        ((SimpleItemAnimator) Objects.requireNonNull(binding.recyclerview.getItemAnimator())).setSupportsChangeAnimations(false);
    }

    @Override
    public void onPaused(JcStatus jcStatus) {
    }

    @Override
    public void onPlaying(JcStatus jcStatus) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Posts the player's notification every time the activity leaves the foreground, with the
        // launcher drawable as its icon.
        binding.player.createNotification(R.drawable.cyvavia_ic_launcher);
    }

    @Override
    protected void onDestroy() {
        // The player, the ad timers and their dialog are released before the activity is torn
        // down.
        binding.player.kill();
        cyvavia_ads_timer.cancel();
        // The dialog timer and mAdsDialog are both created at the first ad break, so this one
        // check covers both.
        if (cyvavia_ads_dialog_timer != null) {
            cyvavia_ads_dialog_timer.cancel();
            mAdsDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPreparedAudio(JcStatus jcStatus) {
    }

    @Override
    public void onCompletedAudio() {
    }

    @Override
    public void onPathError(JcAudio jcAudio) {
        Toast.makeText(this, jcAudio.getPath() + " with problems", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onTimeChanged(JcStatus jcStatus) {
        updateProgress(jcStatus);
    }

    @Override
    public void onStopped(JcStatus jcStatus) {
    }

    @Override
    public void onContinueAudio(@NonNull JcStatus status) {
    }

    @Override
    public void onJcpError(@NonNull Throwable throwable) {
        Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_LONG).show();
    }

    /**
     * Progress is the played fraction. With duration 200000 and position 50000 it is 1 - (150000 /
     * 200000) = 0.25. The update is posted to the UI thread so the adapter is only touched there.
     */
    private void updateProgress(JcStatus jcStatus) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                float progress = 1 - ((float) (jcStatus.getDuration() - jcStatus.getCurrentPosition()) / jcStatus.getDuration());
                audioAdapter.updateProgress(jcStatus.getJcAudio(), progress);
            }
        });
    }

    private void removeItem(int position) {
        ((SimpleItemAnimator) Objects.requireNonNull(binding.recyclerview.getItemAnimator())).setSupportsChangeAnimations(true);
        binding.player.removeAudio(Objects.requireNonNull(binding.player.getMyPlaylist()).get(position));
        audioAdapter.notifyItemRemoved(position);
        ((SimpleItemAnimator) binding.recyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * Static, so any Context can call it. On API 23+ it asks the power manager whether the package
     * is exempt. Only if it is not, it starts the system request screen, addressed by a package:
     * URI.
     */
    public static void BatteryOptimization(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent cyvavia_intent = new Intent();
            String packageName = context.getPackageName();
            PowerManager cyvavia_power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (!cyvavia_power.isIgnoringBatteryOptimizations(packageName)) {
                cyvavia_intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                cyvavia_intent.setData(Uri.parse("package:" + packageName));
                context.startActivity(cyvavia_intent);
            }
        }
    }

    /**
     * Rather than finishing normally, it clears the playlist, pauses and releases the player, and
     * starts the home screen with NEW_TASK and CLEAR_TASK, which removes this activity from the
     * task.
     */
    @Override
    public void onBackPressed() {
        jcAudios.clear();
        binding.player.pause();
        binding.player.kill();
        Intent mHome = new Intent(this, cyvavia_uiActivityHome.class);
        mHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mHome);
    }

    /**
     * Schedules one ad break 216510 ms from now. When that timer ends, a non-cancelable loading
     * dialog shows for 2062 ms. The dialog is then dismissed, the interstitial is shown if one is
     * ready, and Ads_Timer runs again, so breaks repeat until the timers are cancelled. Both
     * onTick bodies are empty; only onFinish does anything.
     */
    private void Ads_Timer() {
        cyvavia_ads_timer = new CountDownTimer(216510, 1031) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                mAdsDialog = new ProgressDialog(cyvavia_MainActivity.this);
                mAdsDialog.setMessage("Loading Ads ...");
                mAdsDialog.show();
                mAdsDialog.setCancelable(false);
                cyvavia_ads_dialog_timer = new CountDownTimer(2062, 1031) {
                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        mAdsDialog.dismiss();
                        Show_Ads_Interstitial();
                        Ads_Timer();
                    }
                }.start();
            }
        }.start();
    }

    /**
     * Loads only when the main interstitial flag is "1". The loaded ad is stored, and its
     * dismissal starts the next load, so a fresh ad can be ready for the following break.
     */
    private void Request_Ads_Interstitial() {
        if (cyvavia_Ads.Ads_Interstitial_main.equals("1")) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(cyvavia_MainActivity.this, cyvavia_Ads.Admob_Interstitial, adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            mInterstitialAdM = interstitialAd;

                            mInterstitialAdM.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    Request_Ads_Interstitial();
                                }

                                // A failed show leaves the reference in place, so the next break
                                // tries the same ad again.
                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // The reference is cleared when the ad shows, not when it is
                                    // dismissed, so a break that comes before the next load
                                    // completes finds nothing to show.
                                    mInterstitialAdM = null;
                                }
                            });

                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            mInterstitialAdM = null;
                        }
                    });
        }
    }
    /**
     * Needs both the flag and a loaded ad; otherwise the break passes with only the loading
     * dialog.
     */
    private void Show_Ads_Interstitial() {
        if (cyvavia_Ads.Ads_Interstitial_main.equals("1")) {
            if (mInterstitialAdM != null) { mInterstitialAdM.show(cyvavia_MainActivity.this);
            }
        }
    }
}
