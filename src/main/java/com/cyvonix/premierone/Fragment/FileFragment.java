/*
 * Lets the user pick a file through a FileChooser dialog, shows its name, and on OK sends its path
 * back to one of four activities. The chooser opens as soon as the view is created. The chosen
 * path is kept in the static MdlField.FILEFORUPLOAD between the selection callback and the OK
 * button, then copied into IMAGEPATH. The target activity is chosen by the "ACTIVITY" argument
 * read in onCreateView, so BackToActivity depends on that argument having been read first. On API
 * 23 and later the attach button stays disabled until onRequestPermissionsResult sees the needed
 * grants.
 */
package com.cyvonix.premierone.Fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.cyvonix.premierone.Activity.CustomerComplaintActivity;
import com.cyvonix.premierone.Activity.NewComplaintActivity;
import com.cyvonix.premierone.Activity.ServiceActivity;
import com.cyvonix.premierone.Activity.SolveComplaintActivity;
import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Utilities.FileChooser;
import com.cyvonix.premierone.Utilities.ForceCloseDebugger;
import com.cyvonix.premierone.Utilities.LocaleHelper;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

import java.io.File;
import java.util.ArrayList;

public class FileFragment extends Fragment {
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult to
     * recognise this fragment's own permission result.
     */
    private static final int IMAGE_GALLERY_REQUEST_CODE = 300;
    /**
     * Sent to the next activity under the "IMAGE" extra; each OK press with a selected file
     * appends one path.
     */
    ArrayList<String> IMAGEPATH;
    ImageButton btnOk;
    TextView lblFile;
    ImageButton btnAttach;
    View view = null;
    Context context;
    Resources resources;
    /**
     * Value of the "ACTIVITY" argument; BackToActivity compares it with "SERVICE", "COMPLAINT",
     * "CUSTOMER COMPLAINT" and "SOLVE".
     */
    String kindofactivity;
    /**
     * The path list starts empty; UploadToServer adds the chosen path before calling BackToActivity.
     */
    public FileFragment(){IMAGEPATH = new ArrayList<>();}
    @SuppressLint("CutPasteId")
    @Override
    public View onCreateView(LayoutInflater inflater, @NonNull ViewGroup container,
                             Bundle saveInstanceState) {
        view = inflater.inflate(R.layout.fragment_file, container, false);
        AnimationLayout.EnterWindowAnimations(getActivity(), AnimationLayout.EnumAnimation.EXPLODE);
        ForceCloseDebugger.handle(getActivity());
        // Binds the host activity, not this fragment's view, so the fragment's own widgets are
        // looked up with findViewById just below.
        ButterKnife.bind(getActivity());
        btnOk = view.findViewById(R.id.btnOk);
        btnAttach = view.findViewById(R.id.btnAttachFile);
        lblFile = view.findViewById(R.id.lblFile);


        btnAttach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The attach button reopens the file chooser.
                OpenFile();
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UploadToServer();
            }
        });
        // get argument from last activity
        Bundle data = getArguments();
        if (data != null) {
            kindofactivity = data.getString("ACTIVITY");
        }
        //manage language
        if (!TextUtils.isEmpty(MdlField.CODE_LANGUANGE)) {
            // context and resources are only set when a language code exists, so they stay null
            // otherwise.
            context = LocaleHelper.setLocale(getActivity(), MdlField.CODE_LANGUANGE);
            resources = context.getResources();
        }
        //code for runtimePermission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The first missing permission triggers one request for all three.
            String[] permission = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            for (int i = 0; i < permission.length; i++) {
                String ChosenPermission = permission[i];
                int res = ActivityCompat.checkSelfPermission(getActivity(), ChosenPermission);
                if (res != PackageManager.PERMISSION_GRANTED) {
                    // The button is disabled before the request so no chooser can be reopened
                    // until onRequestPermissionsResult enables it again.
                    btnAttach.setEnabled(false);
                    // Calls the fragment's requestPermissions rather than the activity's, so the
                    // result comes back to this fragment's onRequestPermissionsResult.
                    requestPermissions(permission,IMAGE_GALLERY_REQUEST_CODE);
                    break;
                }
            }
        }
        //open file
        OpenFile();
        return view;
    }
    //open file
    private void OpenFile()
    {
        // The listener stores the full path in the shared static field and shows only its last
        // segment, e.g. "/storage/emulated/0/Download/report.pdf" split on "/" gives "report.pdf"
        // for the label.
        FileChooser fileChooser = new FileChooser(getActivity()).setFileListener(new FileChooser.FileSelectedListener() {
            @Override
            public void fileSelected(final File file) {
                // A null selection leaves both the stored path and the label as they were.
                if(file != null){
                    MdlField.FILEFORUPLOAD = String.valueOf(file);
                    String[] words = MdlField.FILEFORUPLOAD.split("/");
                    lblFile.setText(words[words.length - 1]);
                }
            }
        });
        fileChooser.showDialog();
    }

    private void UploadToServer() {
        // Reads the shared static field rather than a local value, so any non-empty path stored
        // there passes this check.
        if (!TextUtils.isEmpty(MdlField.FILEFORUPLOAD)) {
            IMAGEPATH.add(MdlField.FILEFORUPLOAD);
            BackToActivity();
        } else {
            Utils.somethingHappened(getActivity(), getResources().getString(R.string.pleaseselectfile), 2);
        }
    }
     /**
      * Builds the intent for the target activity: the service, complaint and customer-complaint
      * screens get their form extras as empty strings, while "SOLVE" gets none. Every target then
      * receives ISNEW true, ISFILE true, ISFIRST false and the path list. The host activity is
      * finished after the transition, so back navigation does not return here.
      */
     private void BackToActivity(){
        Intent i =null;
        if(kindofactivity.equals("SERVICE")){
            i= new Intent(getActivity(),ServiceActivity.class);
            i.putExtra("TICKETID", "");
            i.putExtra("SUBJECT","");
            i.putExtra("SNMACHINE","");
            i.putExtra("DESCRIPTION","");
        }else if (kindofactivity.equals("COMPLAINT")){
            i= new Intent(getActivity(),NewComplaintActivity.class);
            i.putExtra("TICKETID", "");
            i.putExtra("SUBJECT","");
            i.putExtra("SNMACHINE","");
            i.putExtra("PRODUCTUSE","");
            i.putExtra("KINDOFREPORT","");
            i.putExtra("KINDOFINCIDENCE","");
            i.putExtra("DATEINCIDENCE","");
            i.putExtra("DESCRIPTION","");
            i.putExtra("LOCATION","");
            i.putExtra("INFORMER","");
            i.putExtra("INCIDENCEOCCORREDTO","");
            i.putExtra("NAMEPATIENT","");
            i.putExtra("ROOMPATIENT","");
            i.putExtra("AGEPATIENT","");
            i.putExtra("WEIGHTPATIENT","");
            i.putExtra("GENDER","");
            i.putExtra("KINDOFPATIENT","");
            i.putExtra("INCIDENCEINTHEPATIENT","");
            i.putExtra("EFFECTTOINCIDENCE","");
            i.putExtra("ACTIONDONEBY","");
            i.putExtra("ACTIONTEMPORARY","");
            i.putExtra("WHENINCIDENCESAME","");
            i.putExtra("ACTIONINCIDENCESAME","");
        }else if(kindofactivity.equals("CUSTOMER COMPLAINT")){
            i= new Intent(getActivity(),CustomerComplaintActivity.class);
            i.putExtra("TICKETID", "");
            i.putExtra("SUBJECT","");
            i.putExtra("DESCRIPTION","");
        }else if (kindofactivity.equals("SOLVE")){
            i= new Intent(getActivity(),SolveComplaintActivity.class);
        }
        i.putExtra("ISNEW", true);
        i.putExtra("ISFILE", true);
        i.putExtra("ISFIRST", false);
        i.putStringArrayListExtra("IMAGE",IMAGEPATH);
        AnimationLayout.transitionToActivity(getActivity(), view, i);
        getActivity().finish();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults follows the order of the requested array, so indexes 0 and 1 are CAMERA and
        // WRITE_EXTERNAL_STORAGE; READ_EXTERNAL_STORAGE at index 2 is not checked here.
        if ((grantResults.length > 0) && (requestCode == IMAGE_GALLERY_REQUEST_CODE)
                && (grantResults[0] == PackageManager.PERMISSION_GRANTED) && (grantResults[1] == PackageManager.PERMISSION_GRANTED )){
            btnAttach.setEnabled(true);
        }
    }
}
