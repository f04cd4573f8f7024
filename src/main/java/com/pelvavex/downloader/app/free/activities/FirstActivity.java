/*
 * Hosts the main screen: a toolbar whose title can be tapped to switch between two app labels, a
 * navigation drawer, and MainFragment in contentLayout. The title text mirrors the "appSelected"
 * preference. Each switch calls the static saverSession.refreshPages(), so saverSession must be
 * non-null by the time the title is tapped. Exiting takes two back presses within 2 seconds.
 * showFragment and fragmentShown keep the drawer's home item from adding a second MainFragment.
 */
package com.pelvavex.downloader.app.free.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import ads.PrefsManager;
import app.status.ui.MainFragment;
import app.status.saver.common.core.session.SaverSession;

import com.google.android.material.navigation.NavigationView;
import com.pelvavex.downloader.app.free.R;

import java.util.ArrayList;

public class FirstActivity extends AppCompatActivity {

    public TextView appTitle;
    /**
     * Static, so it is shared by all instances; this class only calls refreshPages on it.
     */
    public static SaverSession saverSession;
    public PrefsManager prefs;
    /**
     * Set once a fragment has been added; the home drawer item checks it before adding another.
     */
    public boolean fragmentShown = false;
    /**
     * True for 2 seconds after a first back press.
     */
    public boolean exitPending=false;

    public final void showFragment(Fragment fragment) {
        if (fragment != null) {
            fragmentShown = true;
            // Uses add rather than replace, so a second call would stack another fragment;
            // fragmentShown guards against that.
            getSupportFragmentManager().beginTransaction().add(R.id.contentLayout, fragment).commit();
        }
    }

    @Override
    public void onBackPressed() {
        if (exitPending) {
            // A second press inside the window hands back handling to the dispatcher for the
            // default behaviour.
            getOnBackPressedDispatcher().onBackPressed();
        } else {
            exitPending=true;
            Toast.makeText(this,"Please click BACK again to exit",Toast.LENGTH_SHORT).show();
            // The runnable clears the flag after 2000 ms: presses at 0 s and 1.5 s exit, while
            // presses at 0 s and 2.5 s only show the toast again.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending=false;
                }
            }, 2000);
        }

    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("");
        prefs = new PrefsManager(this);
        final DrawerLayout drawer = findViewById(R.id.drawer_layout);
        final NavigationView navigationView =  findViewById(R.id.nav_view);
        navigationView.setItemIconTintList(null);
        appTitle = findViewById(R.id.tvTitle);
        // Falls back to the first label when no choice has been stored yet.
        appTitle.setText(prefs.preferences.getString("appSelected", "WhatsApp"));
        appTitle.setOnClickListener(view -> {

            if (appTitle.getText().toString().equals("WhatsApp")) {
                // getPackageInfo throws NameNotFoundException when the business package is absent,
                // which decides whether to offer installing it.
                boolean isBusinessInstalled=false;
                PackageManager pm = this.getPackageManager();
                try {
                    pm.getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
                    isBusinessInstalled=true;
                } catch (PackageManager.NameNotFoundException e) {
                    isBusinessInstalled=false;
                }
                if(!isBusinessInstalled){
                    // Offers the store page and then returns, leaving the title and preference
                    // unchanged.
                    new AlertDialog.Builder(this)
                            .setMessage("WhatsApp Business not installed. Do you want to install it?")
                            .setPositiveButton("install", (dialogInterface, i) -> {
                                this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.whatsapp.w4b")));
                            }).setNegativeButton("No", (dialogInterface, i) -> {
                                dialogInterface.dismiss();
                    }).show();
                    return;
                }

                // Title text, stored preference and saverSession.refreshPages() change
                // together in both branches so they stay in step.
                appTitle.setText("WhatsApp Business");
                prefs.setAppSelected("WhatsApp Business");
                saverSession.refreshPages();
            } else {
                // Switching back to the first label needs no install check.
                appTitle.setText("WhatsApp");
                prefs.setAppSelected("WhatsApp");
                saverSession.refreshPages();
            }
        });

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // sync the toggle indicator with the current state of the start drawer
        toggle.syncState();

        // Every branch ends by closing the drawer; returning false leaves the tapped item unmarked
        // as selected.
        navigationView.setNavigationItemSelectedListener(menuItem -> {
            if (menuItem.getItemId() == R.id.action_home) {
                if (!fragmentShown) {
                    showFragment(new MainFragment());
                }
            } else if (menuItem.getItemId() == R.id.action_share) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // The share text embeds this app's own package name in the store link.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Download amazing " + "WhatsApp status downloader:" + "\n\n https://play.google.com/store/apps/details?id=" + getPackageName());
                shareIntent.setType("text/plain");
                startActivity(shareIntent);
            } else if (menuItem.getItemId() == R.id.action_rate) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }else if (menuItem.getItemId() == R.id.action_howto) {
                startActivity(new Intent(this,HowToUseActivity.class));
            }else if (menuItem.getItemId() == R.id.action_privacy) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://statusapps.example/PrivacyPolicy.html")));
            }
            drawer.closeDrawer(Gravity.START);
            return false;
        });
        if (savedInstanceState != null) {
            // Recreated, e.g. on rotation: the restored MainFragment is already in contentLayout.
            fragmentShown = true;
            return;
        }
        showFragment(new MainFragment());
    }
}
