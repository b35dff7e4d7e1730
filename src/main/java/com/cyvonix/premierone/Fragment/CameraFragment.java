/*
 * Takes one photo for a ticket and hands its file path to the screen named by the ACTIVITY
 * argument. On first creation onCreateView checks for camera hardware and runtime permissions,
 * then opens the camera right away; if permissions are missing, the permission callback opens it
 * once they are granted. OpenCamera creates the target file and stores it in the shared fields
 * fileUri and localPath; onActivityResult reads those fields to show a preview. Both fields are
 * saved across recreation. The OK button sends localPath in the IMAGE extra and finishes the host
 * activity.
 */
package com.cyvonix.premierone.Fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.cyvonix.premierone.Activity.CustomerComplaintActivity;
import com.cyvonix.premierone.Activity.NewComplaintActivity;
import com.cyvonix.premierone.Activity.ServiceActivity;
import com.cyvonix.premierone.Activity.SolveComplaintActivity;
import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Utilities.BitmapUtils;
import com.cyvonix.premierone.Utilities.ForceCloseDebugger;
import com.cyvonix.premierone.Utilities.ImageUtils;
import com.cyvonix.premierone.Utilities.LocaleHelper;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class CameraFragment extends Fragment
{
	/**
	 * getOutputMediaFile uses these to choose between an IMG name ending in .png and a VID name
	 * ending in .mp4.
	 */
	public static final int MEDIA_TYPE_IMAGE = 1;
	public static final int MEDIA_TYPE_VIDEO = 2;
	/**
	 * onActivityResult uses these codes to tell results apart. The value 300 is also the request
	 * code for the permission request.
	 */
	private static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
	private static final int CAMERA_NOUGAT_CAPTURE_IMAGE_REQUEST_CODE = 150;
	private static final int CAMERA_CAPTURE_VIDEO_REQUEST_CODE = 200;
	private static final int IMAGE_GALLERY_REQUEST_CODE = 300;

	ImageView ShowSelectedImage;
	ImageButton btnOk, btnCapturePicture;
	VideoView vidPreview;
	ByteArrayOutputStream byteArrayOutputStream;
	View view = null;
	/**
	 * UploadImageToServer replaces this list with a new one on each call.
	 */
	ArrayList<String> IMAGEPATH = new ArrayList<>();
	Context context;
	Resources resources;


	/**
	 * ticket becomes the prefix of every created file name, and kindofactivity selects the target
	 * screen in BackToActivity.
	 */
	String ticket, kindofactivity, localPath;
	Bitmap FixBitmap;
	private String[] arrPath;

	private Uri fileUri; // file url to store image/video

	private boolean[] thumbnailsselection;

	private Bitmap[] thumbnails;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState)
	{
		view = inflater.inflate(R.layout.fragment_camera, container, false);
		AnimationLayout.EnterWindowAnimations(getActivity(), AnimationLayout.EnumAnimation.EXPLODE);
		ForceCloseDebugger.handle(getActivity());
		ButterKnife.bind(getActivity());
		btnOk = (ImageButton) view.findViewById(R.id.btnOk);
		btnCapturePicture = (ImageButton) view.findViewById(R.id.btnCamera);
		ShowSelectedImage = (ImageView) view.findViewById(R.id.imageView);
		vidPreview = (VideoView) view.findViewById(R.id.videoPreview);
		byteArrayOutputStream = new ByteArrayOutputStream();
		// Restoring these means a camera result that arrives after recreation still finds the file
		// the camera wrote to.
		if (savedInstanceState != null)
		{
			fileUri = savedInstanceState.getParcelable("file_uri");
			localPath = savedInstanceState.getString("local_path");
		}

		btnOk.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view)
			{
				UploadImageToServer();
			}
		});
		btnCapturePicture.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view)
			{
				OpenCamera();
			}
		});

		// ticket must be set before OpenCamera runs below, because file names are built from it.
		// With no arguments it stays null, and string concatenation writes "null" as the file-name
		// prefix.
		Bundle bundle = getArguments();
		if (bundle != null)
		{
			ticket = bundle.getString("TICKETID");
			kindofactivity = bundle.getString("ACTIVITY");
		}

		//----------CHECK CAMERA , IF NOT SUPPORT THE CALL THE ACTIVITY be FORCE FINISH----------------//
		/**
		 * Checking device has camera hardware or not
		 * */
		if (!Utils.isDeviceSupportCamera(getActivity()))
		{
			// Calling finish() does not leave this method, so the steps below still run.
			Utils.somethingHappened(getActivity(), getString(R.string.cameranotsupport), 1);
			getActivity().finish();
		}

		// context and resources stay null when no language code is set.
		if (!TextUtils.isEmpty(MdlField.CODE_LANGUANGE))
		{
			context = LocaleHelper.setLocale(getActivity(), MdlField.CODE_LANGUANGE);
			resources = context.getResources();
		}

		// Runtime permission checks apply only from API 23.
		if(Build.VERSION.SDK_INT >= 23)
		{
			String[] PERSMISSIONS = {
					Manifest.permission.CAMERA,
					Manifest.permission.WRITE_EXTERNAL_STORAGE,
					Manifest.permission.READ_EXTERNAL_STORAGE
			};

			boolean granted = true;
			for(String permission_request: PERSMISSIONS)
			{
				// One missing permission is enough to disable the capture button; the request is
				// sent once for all permissions after the check.
				if(ActivityCompat.checkSelfPermission(getActivity(),permission_request)!= PackageManager.PERMISSION_GRANTED)
				{
					granted = false;
				}
			}
			if(!granted)
			{
				btnCapturePicture.setEnabled(false);
				// After recreation the request is not sent again, and the capture button stays
				// disabled until onRequestPermissionsResult re-enables it.
				if (savedInstanceState == null)
				{
					requestPermissions(PERSMISSIONS,IMAGE_GALLERY_REQUEST_CODE);
				}
				return view;
			}
		}
		// The camera opens automatically only on first creation. After recreation the fragment
		// waits for the earlier capture result instead.
		if (savedInstanceState == null)
		{
			OpenCamera();
		}
		return view;
	}

	private void BackToActivity() {
		Intent intent = null;
		// kindofactivity must match one of four exact strings. Each target screen except SOLVE
		// receives empty strings for its form fields.
		if(kindofactivity.equals("SERVICE"))
		{
			intent = new Intent(getActivity(), ServiceActivity.class);
			intent.putExtra("TICKETID", "");
			intent.putExtra("SUBJECT", "");
			intent.putExtra("SNMACHINE", "");
			intent.putExtra("DESCRIPTION", "");
		}
		else if(kindofactivity.equals("COMPLAINT"))
		{
			intent = new Intent(getActivity(), NewComplaintActivity.class);
			intent.putExtra("TICKETID", "");
			intent.putExtra("SUBJECT", "");
			intent.putExtra("SNMACHINE", "");
			intent.putExtra("PRODUCTUSE", "");
			intent.putExtra("KINDOFREPORT", "");
			intent.putExtra("KINDOFINCIDENCE", "");
			intent.putExtra("DATEINCIDENCE", "");
			intent.putExtra("DESCRIPTION", "");
			intent.putExtra("LOCATION", "");
			intent.putExtra("INFORMER", "");
			intent.putExtra("INCIDENCEOCCORREDTO", "");
			intent.putExtra("NAMEPATIENT", "");
			intent.putExtra("ROOMPATIENT", "");
			intent.putExtra("AGEPATIENT", "");
			intent.putExtra("WEIGHTPATIENT", "");
			intent.putExtra("GENDER", "");
			intent.putExtra("KINDOFPATIENT", "");
			intent.putExtra("INCIDENCEINTHEPATIENT","");
			intent.putExtra("EFFECTTOINCIDENCE", "");
			intent.putExtra("ACTIONDONEBY", "");
			intent.putExtra("ACTIONTEMPORARY", "");
			intent.putExtra("WHENINCIDENCESAME", "");
			intent.putExtra("ACTIONINCIDENCESAME", "");
		}
		else if(kindofactivity.equals("CUSTOMER COMPLAINT"))
		{
			intent = new Intent(getActivity(), CustomerComplaintActivity.class);
			intent.putExtra("TICKETID", "");
			intent.putExtra("SUBJECT", "");
			intent.putExtra("DESCRIPTION", "");
		}
		else if(kindofactivity.equals("SOLVE"))
		{
			intent = new Intent(getActivity(), SolveComplaintActivity.class);
		}

		// IMAGEPATH holds the one path added by UploadImageToServer, the only caller.
		intent.putExtra("ISNEW", true);
		intent.putExtra("ISFILE", false);
		intent.putExtra("ISFIRST", false);
		intent.putStringArrayListExtra("IMAGE", IMAGEPATH);
		AnimationLayout.transitionToActivity(getActivity(), view, intent);
		// The host activity finishes after the transition, so this screen is not kept below the
		// target.
		getActivity().finish();
	}
	
	private void OpenCamera()
	{
		Intent intentImage = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
		// Together with the branch for API 22 and below, this covers every SDK level.
		if(Build.VERSION.SDK_INT >=23){
			if(intentImage.resolveActivity(getActivity().getPackageManager()) != null){
				//Create the File
				File photoFile = null;
				try {
					// When the file cannot be created, a camera-not-supported message is shown and
					// no camera is launched.
					photoFile = createImageFile(ticket);
				} catch(IOException ex)
				{
					Utils.somethingHappened(getActivity(), getString(R.string.cameranotsupport), 1);
					return ;
				}

				//Continue only if the file was successfully created
				if(photoFile != null)
				{
					try {
						// createImageFile runs a second time here, creating another file and
						// setting localPath to it, so localPath matches the file behind fileUri.
						// If this call fails, fileUri keeps its previous value and that value is
						// still passed as EXTRA_OUTPUT.
						fileUri = FileProvider.getUriForFile(getActivity(), "com.premierone.mataharileisure.provider", createImageFile(ticket));
					} catch (IOException e) {
						e.printStackTrace();
					}
					intentImage.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
					startActivityForResult(intentImage, CAMERA_NOUGAT_CAPTURE_IMAGE_REQUEST_CODE);

				}
			}
		}
		else if(Build.VERSION.SDK_INT<=22)
		{
			fileUri = getOutputMediaFileUri(MEDIA_TYPE_IMAGE);
			intentImage.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
			startActivityForResult(intentImage, CAMERA_CAPTURE_IMAGE_REQUEST_CODE);
		}
	}
	
    /**
     * Builds a prefix such as T1-IMG-yyyyMMdd_HHmmss_ for ticket T1. File.createTempFile then adds
     * random digits and .png, so names stay unique within one second. The DCIM/Camera directory is
     * not created here; createTempFile throws IOException if the file cannot be made. As a side
     * effect, localPath is set to the new file's absolute path.
     */
    private File createImageFile(String TicketID) throws IOException{
        // Create an image file name
        File returnफाइल = null;
        String imageFileName  = TicketID
        		+ "-"
        		+ "IMG"
        		+ "-"
		        + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date())
		        + "_";
        File storageDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");;
        File image = File.createTempFile(
        		imageFileName,
        		".png",
        		storageDirectory
        );


       String currentPhotoPath = image.getAbsolutePath();
       localPath = currentPhotoPath;
       returnफाइल = image;

      return returnफाइल;
    }
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		// fileUri and localPath are saved here and read back in onCreateView on restore.
		super.onSaveInstanceState(outState);
		// save file url in bundle
		outState.putParcelable("file_uri", fileUri);
		outState.putString("local_path", localPath);
	}
	
    @Override public void onRequestPermissionsResult(int requestCode,
            String[] permissions,
            int[] grantResults){
    	super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    	// Results are handled only for the request sent from onCreateView.
    	if(grantResults.length>0&& requestCode == IMAGE_GALLERY_REQUEST_CODE)
    	{
    		// Only the first two results are checked (camera and write storage); the read-storage
    		// result is not consulted.
    		if(grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] ==PackageManager.PERMISSION_GRANTED)
    		{
    			btnCapturePicture.setEnabled(true);
    			OpenCamera();
        	}
    	}
    }

	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// This branch turns the returned content URI into a file path through getPath, then shows
		// the image after ImageUtils applies any needed rotation.
		if(requestCode == IMAGE_GALLERY_REQUEST_CODE)
		{
			if(resultCode == Activity.RESULT_OK)
			{
				ShowSelectedImage.setVisibility(View.VISIBLE);
				vidPreview.setVisibility(View.GONE);
				localPath = getPath(data.getData());
                try {
                    FixBitmap = ImageUtils.rotateImageIfRequired(getActivity(),ShowSelectedImage,localPath);
                    // Set the Image in ImageView for Previewing the Media
				    ShowSelectedImage.setImageBitmap(FixBitmap);
                } catch (IOException e){
                    e.printStackTrace();
                }

			}
		}
		else if(requestCode == CAMERA_NOUGAT_CAPTURE_IMAGE_REQUEST_CODE)
		{
			if(resultCode == Activity.RESULT_OK){
				ShowSelectedImage.setVisibility(View.VISIBLE);
				vidPreview.setVisibility(View.GONE);
                try {
                    // Reads the file that createImageFile stored in localPath before the camera
                    // was launched, not the returned Intent.
                    FixBitmap = ImageUtils.rotateImageIfRequired(getActivity(),ShowSelectedImage,localPath);
                    // Set the Image in ImageView for Previewing the Media
                    ShowSelectedImage.setImageBitmap(FixBitmap);
                }catch (IOException e){
                    e.printStackTrace();
                }
			}
			else
			{
				// Clearing localPath on cancel makes the OK button show the select-photo warning
				// instead of passing the unused file's path.
				localPath = null;
			}
		}
		else if(requestCode == CAMERA_CAPTURE_IMAGE_REQUEST_CODE)
		{
			if (resultCode == Activity.RESULT_OK)
			{
				ShowSelectedImage.setVisibility(View.VISIBLE);
				vidPreview.setVisibility(View.GONE);
				localPath = fileUri.getPath();
				// Decoded with the 300 by 300 size arguments for the preview only; localPath still
				// points to the full file.
				FixBitmap = BitmapUtils.decodeSampledBitmapFromResource(localPath, 300, 300);

	            // Set the Image in ImageView for Previewing the Media
				ShowSelectedImage.setImageBitmap(FixBitmap);
			}
		}
		else if (requestCode == CAMERA_CAPTURE_VIDEO_REQUEST_CODE)
		{
			if (resultCode == Activity.RESULT_OK)
			{
				// Video results switch the preview to the VideoView, sized to the full display,
				// and start playback from localPath.
				ShowSelectedImage.setVisibility(View.GONE);
				vidPreview.setVisibility(View.VISIBLE);

				localPath = fileUri.getPath();
				DisplayMetrics displayMetrics = new DisplayMetrics();
				getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
				
				int height = displayMetrics.heightPixels;
				int width = displayMetrics.widthPixels;
				
				vidPreview.setMinimumWidth(width);
				vidPreview.setMinimumHeight(height);
				vidPreview.setVideoPath(localPath);
				vidPreview.start();
			}
		}
	}

	/**
	 * ------------ Helper Methods ----------------------
	 * */

	/**
	 * Creating file uri to store image/video
	 */
	public Uri getOutputMediaFileUri(int type) {
		return Uri.fromFile(getOutputMediaFile(type, ticket));
	}

	/**
	 * returning image / video
	 */
	private static File getOutputMediaFile(int type, String TicketID) {

		// External sdcard location
		File mediaStorageDir = new File(
				Environment
						.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
				"File Upload");

		// Create the storage directory if it does not exist
		if (! mediaStorageDir.exists()) {
			// If the directory cannot be created, null is returned and no file is named.
			if (! mediaStorageDir.mkdirs()) {
				return null;
			}
		}

		// Create a media file name
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
				Locale.getDefault()).format(new Date());
		File mediaFile;
		if (type == MEDIA_TYPE_IMAGE) {
			mediaFile = new File(mediaStorageDir.getPath() + File.separator
					+ TicketID //NamaFile berdsarkan ticket ID
					+ "-"
					+ "IMG"
					+ "-" //Awal Prefik menyatakan nama format fileData
					+ timeStamp + ".png");

		} else if (type == MEDIA_TYPE_VIDEO) {
			mediaFile = new File(mediaStorageDir.getPath() + File.separator
					+ TicketID
					+ "-"
					+ "VID"
					+ "-"
					+ timeStamp + ".mp4");
		} else {
			return null;
		}

		return mediaFile;
	}
	
	/**
	 * Reads column 0 of the picked URI as a document id such as image:42 and keeps the part after
	 * the last colon, 42. It then looks up that _ID in the external images table and returns its
	 * DATA column. The lookup relies on both queries returning at least one row.
	 */
	public String getPath(Uri uri)
	{

		Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
		cursor.moveToFirst();
		String document_id = cursor.getString(0);
		String[] parts = document_id.split(":");
		String id = document_id.substring(document_id.lastIndexOf(":") + 1);
		String type = parts[0];
		cursor.close();

		//Using selection
		cursor = getActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, MediaStore.Images.ImageColumns._ID + " = ? ", new String[]{id}, null);
		cursor.moveToFirst();
		String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
		cursor.close();
		return path;
	}

	public void UploadImageToServer()
	{

		IMAGEPATH = new ArrayList<>();
		// localPath is added only when it is set, so the list is empty when no photo was taken
		// and the check below shows the warning.
		if(localPath != null)
		{
			IMAGEPATH.add(localPath);
		}

		if(IMAGEPATH.isEmpty())
		{

			Utils.somethingHappened(getActivity(), getResources().getString(R.string.pleaseselectphoto), 2);

		}
		else
		{
			BackToActivity();
		}
		
	}
}
