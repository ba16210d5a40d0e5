/*
 * Hosts the main screen: a toolbar, a navigation drawer and one container in which an input
 * fragment and a notice fragment take turns being shown. Start-up creates or recovers both
 * fragments and publishes them and the fragment manager through static fields. It then reads flags
 * from a bundled properties asset and may end the process when the installer check fails. Drawer
 * selections swap the visible fragment after removing any fragment tagged "friction", or they open
 * external pages, and then close the drawer.
 */
package com.valnoza.lanlaren;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.analytics.event.AnalyticsLogger;
import app.ui.friction.InputFragment;
import app.ui.friction.NoticeFragment;

import com.google.android.material.navigation.NavigationView;
import com.ucaneng.lanlaren.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {


    /**
     * Static, so it holds whatever the last onCreate set: either a new fragment or the one
     * restored under the "head" tag.
     */
    public static Fragment inputFragment;
    public Fragment noticeFragment;

    /**
     * Static and assigned only in onCreate, so it is null until an activity has been created.
     */
    public static FragmentManager fragmentManager;
    public static boolean proVersion;
    /**
     * These defaults stand when the properties asset cannot be read, and a key missing from the
     * asset falls back to the same values.
     */
    public static boolean forceStoreInstallation = true;
    public static int rewardExpirySeconds = 60;


    public static AnalyticsLogger analytics;


    /**
     * Back closes an open drawer first. Only with the drawer closed does back do its usual work,
     * such as popping a swap the drawer menu added to the back stack.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        fragmentManager =  getSupportFragmentManager();

        // Both fragments go into the same container. The notice fragment is then handled again in
        // the same transaction, so only the input fragment is left showing at start. A recreated
        // activity takes back the fragments that the fragment manager restored.
        if (savedInstanceState == null) {
            inputFragment = new InputFragment();
            noticeFragment = new NoticeFragment();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fragment_container, inputFragment, "head");
            fragmentTransaction.add(R.id.fragment_container, noticeFragment,"notice");
            fragmentTransaction.hide(noticeFragment);
            fragmentTransaction.commit();
        } else {
            // These tags must match the ones used when adding, or the lookups return null.
            inputFragment = fragmentManager.findFragmentByTag("head");
            noticeFragment = fragmentManager.findFragmentByTag("notice");
        }

        analytics = new AnalyticsLogger(this);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);

        // Any failure while reading is ignored, and fields already assigned keep their values. For
        // example, a non-numeric rewardExpiryInSeconds keeps the two flags just read but leaves
        // rewardExpirySeconds unchanged.
        try {
            AssetManager am = this.getAssets();
            InputStream inputStream = am.open("configuration.properties");
            Properties props = new Properties();
            props.load(inputStream);
            // Only the exact lowercase text "true" turns a flag on; "True" or "yes" count as
            // false.
            proVersion = props.getProperty("proVersion", "false").equals("true");
            forceStoreInstallation = props.getProperty("forceStoreInstallation", "true").equals("true");
            rewardExpirySeconds = Integer.valueOf(props.getProperty("rewardExpiryInSeconds", "60"));
            inputStream.close();
        } catch (Exception ignored) {}

        // An installer that is missing or not in the store list fails both checks and ends the
        // process.
        if(forceStoreInstallation) {
            // Close app if not installed from store.
            boolean installedFromStore = false;
            try {
                installedFromStore = isInstalledFromStore(this);
            } catch (Throwable ignored) {}

            // Otherwise check the installer against the known store packages
            if(!installedFromStore) {
                // finish is requested, and System.exit(0) then stops the whole process at once.
                if (!isInstalledFromStore(this)) {
                    MainActivity.this.finish();
                    System.exit(0);
                }
            }
        }
    }

    /**
     * Accepts only the two listed installer package names. For example, "com.android.vending"
     * gives true, while any other name, or a null installer, gives false.
     */
    public boolean isInstalledFromStore(Context context) {
        List<String> validInstallers = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
        final String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installer != null && validInstallers.contains(installer);
    }

    /**
     * Returns true so the tapped item shows as selected; ids not handled below just close the
     * drawer.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // A "friction" fragment that is found is handled in a separate transaction first. Then the
        // input fragment is brought forward and the notice fragment handled, and the change is put
        // on the back stack.
        if (id == R.id.nav_head) {
            Fragment fragment = fragmentManager.findFragmentByTag("friction");
            if(fragment != null && fragment.isAdded()) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.remove(fragment);
                ft.commit();
            }
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.show(inputFragment);
            fragmentTransaction.hide(noticeFragment);
            // Putting the swap on the back stack lets back return to the fragment that was showing
            // before.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }

        else if (id == R.id.nav_notice) {
            Fragment fragment = fragmentManager.findFragmentByTag("friction");
            if(fragment != null && fragment.isAdded()) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.remove(fragment);
                ft.commit();
            }
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.show(noticeFragment);
            ft.hide(inputFragment);
            ft.addToBackStack(null);
            ft.commit();
        }
        else if (id == R.id.nav_rate) {
            // Tries the rating link first. If no app can handle it, the store app address from
            // resources is opened instead.
            Uri uri = Uri.parse(getString(R.string.appRatingUrl));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Starts the page as a new document in its own task, a separate one each time, and
            // keeps it off the history stack once the user leaves it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ex2) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.storeAppUrl))));
            }
        }  else if (id == R.id.nav_apps) {
            // Same pattern as the rating entry, using the store account addresses.
            Uri uri = Uri.parse(getString(R.string.storeAccountRelativeUrl));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ex2) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.storeAccountUrl))));
            }
        }
        else if (id == R.id.nav_insta) {
            // Unlike the two store entries, this one has no fallback. Any failure to start is
            // ignored and the drawer still closes.
            Uri uri = Uri.parse(getString(R.string.instaUrl));

            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);
            } catch(Exception ignored) {

            }
        }


        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
