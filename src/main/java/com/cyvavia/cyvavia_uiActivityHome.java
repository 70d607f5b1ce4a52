/*
 * Runs the start screen. It asks the User Messaging Platform for consent status and shows the
 * consent form when required. It loads a native ad and an interstitial under their flags and shows
 * a short non-cancelable wait dialog. The start button opens the playlist screen in a fresh task,
 * then shows the interstitial if one has loaded; two other buttons open store pages. When the
 * static active_app flag is "1", the start button is disabled, and after a short timer link_app
 * opens and this screen finishes. Back asks whether to rate the app, and declining ends the
 * process.
 */
package com.cyvavia;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public class cyvavia_uiActivityHome extends AppCompatActivity {

    /**
     * Read once in onCreate. "1" switches the screen into update mode; any other value leaves it
     * normal. It is public, static and non-final, so it can be set from elsewhere before this
     * screen is created.
     */
    public static String active_app = "0";
    /**
     * Opened unchanged by the update-mode timer.
     */
    public static String link_app = "https://play.google.com/store/apps/details?id";
    public static String link_new_app = "https://downloads.example/redirect_app.json";
    public Button cyvavia_estartapp, cyvavia_otherapp, cyvavia_rateapp;

    /**
     * Same life cycle as the playlist screen's interstitial field: set on load, cleared when shown
     * or when a load fails.
     */
    private InterstitialAd mInterstitialAdM;
    /**
     * The wait timer is always created, but the update timer only exists in update mode, which is
     * why onDestroy checks it for null.
     */
    private CountDownTimer cyvavia_wait_timer, cyvavia_new_app_time;
    private ProgressDialog mDialog;
    /**
     * Set to the most recently loaded consent form.
     */
    private ConsentForm consentForm;
    private ConsentInformation consentInformation;
    LinearLayout linearlayout_my_templateM;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.cyvavia_activity_home);
        cyvavia_estartapp = findViewById(R.id.cyvavia_estartapp);
        cyvavia_otherapp = findViewById(R.id.cyvavia_otherapp);
        cyvavia_rateapp = findViewById(R.id.cyvavia_rateapp);

        // Consent information is refreshed on every creation. A form is loaded only if the
        // platform reports one is available. Failures are ignored, and ad loading below does not
        // wait for any of this.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        if (consentInformation.isConsentFormAvailable()) {
                            loadForm();
                        }
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                    }
                }
        );

        // The playlist screen is started first, and the interstitial is shown after that only if
        // one has already loaded. With NEW_TASK and CLEAR_TASK, this screen is removed from the
        // task.
        findViewById(R.id.cyvavia_estartapp).setOnClickListener(new View.OnClickListener() {
            public void onClick(View mMainButton) {
                Intent mMain = new Intent(cyvavia_uiActivityHome.this, cyvavia_MainActivity.class);
                mMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(mMain);
                Show_Ads_Interstitial();
            }
        });

        cyvavia_otherapp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View otherButton) {
                cross_otherapp();
            }
        });

        cyvavia_rateapp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View rateButton) {
                cross_rateapp();
            }
        });
        // Update mode: the start button is disabled, and 3093 ms later link_app opens in a viewer
        // and this screen finishes.
        if (active_app.equals("1")) {
            cyvavia_estartapp.setText("Update App");
            cyvavia_estartapp.setEnabled(false);
            cyvavia_new_app_time = new CountDownTimer(3093, 1031) {
                public void onTick(long millisUntilFinished) {
                }
                public void onFinish() {
                    cyvavia_uiActivityHome.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link_app)));
                    cyvavia_uiActivityHome.this.finish();
                }
            }.start();
        }

        linearlayout_my_templateM = findViewById(R.id.linearLayout_my_templateM);
        // Only "0" and "1" are handled. "0" hides the container, and "1" fills the template when a
        // native ad arrives.
        if (cyvavia_Ads.Ads_Native_home.equals("0")) {
            linearlayout_my_templateM.setVisibility(View.GONE);
        } else if (cyvavia_Ads.Ads_Native_home.equals("1")) {
            TemplateView templateM = findViewById(R.id.my_templateM);
            AdLoader adLoader = new AdLoader.Builder(this, cyvavia_Ads.Admob_Native)
                    .forNativeAd(nativeAd -> {
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                        templateM.setStyles(styles);
                        templateM.setNativeAd(nativeAd);
                    })
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }

        // The interstitial load starts while the non-cancelable wait dialog covers the screen for
        // 3093 ms.
        Request_Ads_Interstitial();
        mDialog = new ProgressDialog(cyvavia_uiActivityHome.this);
        mDialog.setMessage("Please Wait ...");
        mDialog.show();
        mDialog.setCancelable(false);
        cyvavia_wait_timer = new CountDownTimer(3093, 1031) {
            public void onTick(long millisUntilFinished) {
            }
            public void onFinish() {
                mDialog.dismiss();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // The timers and the wait dialog go with the screen.
        cyvavia_wait_timer.cancel();
        // mDialog is always created in onCreate, so no null check is needed. Dismissing a dialog
        // that is no longer showing has no further effect.
        mDialog.dismiss();
        if (cyvavia_new_app_time != null) {
            cyvavia_new_app_time.cancel();
        }
        super.onDestroy();
    }
    /**
     * Same as the playlist screen's loader, but gated by the home flag. A dismissed ad starts the
     * next load, so an ad can be ready again if this screen is still in use.
     */
    private void Request_Ads_Interstitial() {
        if (cyvavia_Ads.Ads_Interstitial_home.equals("1")) {
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(cyvavia_uiActivityHome.this, cyvavia_Ads.Admob_Interstitial, adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            mInterstitialAdM = interstitialAd;

                            mInterstitialAdM.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    Request_Ads_Interstitial();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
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
    private void Show_Ads_Interstitial() {
        if (cyvavia_Ads.Ads_Interstitial_home.equals("1")) {
            if (mInterstitialAdM != null) {
                mInterstitialAdM.show(cyvavia_uiActivityHome.this);
            }
        }
    }
    /**
     * The store link comes from a string resource rather than a literal.
     */
    protected void cross_rateapp() {
        Intent rate_app = new Intent(Intent.ACTION_VIEW);
        rate_app.setData(Uri.parse(getString(R.string.cyvavia_rateapplink)));
        startActivity(rate_app);
    }

    protected void cross_otherapp() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
        startActivity(intent);
    }

    /**
     * "Yes" opens the rating link and leaves this screen open. "No" ends the whole process with
     * System.exit(0) instead of finishing the activity.
     */
    @Override
    public void onBackPressed() {
        MaterialAlertDialogBuilder alert = new MaterialAlertDialogBuilder(cyvavia_uiActivityHome.this);
        alert.setTitle("Rate App");
        alert.setMessage("Do you want to rate the app?");
        alert.setPositiveButton("Yes", (dialog, which) -> cross_rateapp());
        alert.setNegativeButton("No", (dialog, which) -> System.exit(0));
        alert.show();
    }
    /**
     * Loads the form and shows it only while consent status is REQUIRED. After each dismissal it
     * calls itself again, so the form keeps reappearing until the status changes. Load failures
     * are ignored.
     */
    public void loadForm() {
        UserMessagingPlatform.loadConsentForm(
                this,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                        cyvavia_uiActivityHome.this.consentForm = consentForm;
                        if(consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            consentForm.show(
                                    cyvavia_uiActivityHome.this,
                                    new ConsentForm.OnConsentFormDismissedListener() {
                                        @Override
                                        public void onConsentFormDismissed(FormError formError) {
                                            consentInformation.getConsentStatus();
                                            loadForm();
                                        }
                                    });
                        }
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                    }
                }
        );
    }
}
