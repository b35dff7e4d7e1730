/*
 * Lets the user pick an attachment source from a bottom bar and returns to the screen that opened
 * it. onCreate reads the TICKETID and ACTIVITY extras into fields. Each tab selection builds a
 * gallery, camera or file fragment with those values as arguments and swaps it into the content
 * container. The Up button uses the same ACTIVITY value to choose which screen to launch before
 * this one finishes.
 */
package com.cyvonix.premierone.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.Fragment.CameraFragment;
import com.cyvonix.premierone.Fragment.FileFragment;
import com.cyvonix.premierone.Fragment.GalleryFragment;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Utilities.ForceCloseDebugger;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabSelectListener;

public class UploadActivity extends AppCompatActivity {

    private BottomBar bottomBar;
    /**
     * Both are set from the launching intent in onCreate, before any tab or menu callback reads
     * them.
     */
    String ticket, kindofactivity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload);

        ForceCloseDebugger.handle(UploadActivity.this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Attachment");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Intent i = getIntent();
        // The launching intent must carry extras, with a TICKETID and an ACTIVITY value such as
        // "SERVICE".
        ticket = i.getExtras().getString("TICKETID");
        kindofactivity = i.getExtras().getString("ACTIVITY");

        bottomBar = (BottomBar) findViewById(R.id.bottombar);
        bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(int tabSelectedID) {
                Fragment fragment = null;
                Bundle args = new Bundle();
                // Every fragment gets ACTIVITY, and only the camera fragment also receives
                // TICKETID.
                args.putString("ACTIVITY", kindofactivity);
                if(tabSelectedID == R.id.tab_gallery){
                    fragment = new GalleryFragment();
                }else if(tabSelectedID == R.id.tab_camera){
                    args.putString("TICKETID", ticket);
                    fragment = new CameraFragment();
                }else if(tabSelectedID == R.id.tab_file){
                    fragment = new FileFragment();
                }
                fragment.setArguments(args);
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fm.beginTransaction();
                // Each tab switch replaces the current fragment and is recorded under the "upload"
                // back-stack name, so Back steps through earlier tab choices.
                fragmentTransaction.replace(R.id.content, fragment);
                fragmentTransaction.addToBackStack("upload");
                fragmentTransaction.commit();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The root view is handed to the transition animation below.
        final View v = getWindow().getDecorView().getRootView();
        int id = item.getItemId();

        if (id == android.R.id.home) {
            Intent i = null;
            // The ACTIVITY string must match one of these four values exactly, case included, to
            // pick the Up destination.
            if(kindofactivity.equals("SERVICE")){
                i = new Intent(this, ServiceActivity.class);
            }else if(kindofactivity.equals("COMPLAINT")){
                i = new Intent(this, NewComplaintActivity.class);
            }
            else if(kindofactivity.equals("CUSTOMER COMPLAINT")){
                i = new Intent(this, CustomerComplaintActivity.class);
            }
            else if(kindofactivity.equals("SOLVE")){
                i = new Intent(this, SolveComplaintActivity.class);
            }
            AnimationLayout.transitionToActivity(this,v, i);
            // Finishing removes this screen so it is not left beneath the launched one.
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
