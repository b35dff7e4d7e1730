/*
 * Shows the application's version screen with three actions: opening the update screen (only for
 * the manufacturing login profile), checking the server for a newer version, and asking the user
 * to rate the app. Each time the fragment resumes, it sends a request for about_application.php
 * through VolleyDownloaderTemp. checkVersion shows a blocking progress dialog before it starts the
 * check, and the OnReceiveListener closes that dialog when the WVersionManager reports back.
 */
package com.cyvonix.premierone.Fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyvonix.premierone.Activity.UpdateApplicationActivity;
import com.cyvonix.premierone.Animation.AnimationLayout;
import com.cyvonix.premierone.Connector.VolleyDownloaderTemp;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Utilities.MdlField;
import com.cyvonix.premierone.Utilities.Utils;
import com.cyvonix.premierone.WVersionManager.OnReceiveListener;
import com.cyvonix.premierone.WVersionManager.WVersionManager;

public class AboutApplicationFragment extends Fragment
{
	View view = null;
	Button btnCheckNewVersion, btnRate, btnNewUpdate;
	TextView tvVersionCode, tvVersion, tvNewUpdateInfo;
	private ProgressDialog mProgressDialog;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		view = inflater.inflate(R.layout.fragment_about_application, container, false);
		tvVersionCode = (TextView) view.findViewById(R.id.tvVersionCode);
		tvVersion = (TextView) view.findViewById(R.id.tvVersion);
		tvNewUpdateInfo = (TextView) view.findViewById(R.id.tvNewUpdateInfo);
		btnCheckNewVersion = (Button) view.findViewById(R.id.btnCheckNewVersion);
		btnRate = (Button) view.findViewById(R.id.btnRate);
		btnNewUpdate = (Button) view.findViewById(R.id.btnNewUpdate);
		// When LOGIN_PROFILE is empty, neither branch runs and the button keeps the visibility set
		// in the layout.
		if(!TextUtils.isEmpty(MdlField.LOGIN_PROFILE))
		{
			if (MdlField.LOGIN_PROFILE.equals(MdlField.MANUFACTURING))
				btnNewUpdate.setVisibility(View.VISIBLE);
			else
				btnNewUpdate.setVisibility(View.GONE);
		}
		btnNewUpdate.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				Intent intent = new Intent(getActivity(), UpdateApplicationActivity.class);
				// The extras carry whatever text the two version views hold at click time. The
				// version name is trimmed but the version code is not.
				intent.putExtra("VERSIONCODE", tvVersionCode.getText().toString());
				intent.putExtra("VERSIONNAME", tvVersion.getText().toString().trim());

				AnimationLayout.transitionToActivity(getActivity(), view, intent);
			}
		});

		btnCheckNewVersion.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				checkVersion();
			}
		});

		btnRate.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				askForRate();
			}
		});

		return view;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// This runs on every resume, both on the first display after onCreateView and on each
		// return from another screen.
		ChecKCurrentVersion();

	}

	protected void askForRate()
	{
		final WVersionManager versionManager = new WVersionManager(getActivity());
		versionManager.setTitle(getString(R.string.pleaserateus));
		versionManager.setMessage(getString(R.string.weneedhelprateus));
		versionManager.setAskForRatePositiveLabel("Ok");
		versionManager.setAskForRateNegativeLabel(getString(R.string.nexttime));
		versionManager.askForRate();
	}
	private void ChecKCurrentVersion()
	{
		// The downloader object is not kept, and nothing in this class reads a result from this
		// call.
		new VolleyDownloaderTemp(getActivity(), MdlField.URL_SERVER + "about_application.php", "about_application.php",
				"", "Premier One").CheckingToken();
	}
	private void checkVersion()
	{
		final WVersionManager versionManager = new WVersionManager(getActivity());
		// The app name is passed as the params query value, so the same endpoint serves both the
		// resume request and this version check.
		versionManager.setVersionContentUrl(MdlField.URL_SERVER + "about_application.php" + "?params=" + getResources().getString(R.string.app_name));
		versionManager.setUpdateNowLabel(getString(R.string.updatenow));
		versionManager.setRemindMeLaterLabel(getString(R.string.remindmelater));
		versionManager.setIgnoreThisVersionLabel(getString(R.string.ignorethisversion));
		versionManager.setReminderTimer(120);
		versionManager.setOnReceiveListener(new OnReceiveListener() {
			@Override
			public boolean onReceive(int status, int result)
			{
				if (mProgressDialog != null) {
					mProgressDialog.cancel();
				}
				// The toast only appears when status equals result and the screen is still shown;
				// any other pair just closes the dialog, and returning true is passed back to the
				// version manager.
				if (status == result && isAdded())
				{
					Utils.somethingHappened(getActivity(), getString(R.string.thelatestversion), MdlField.TOASTLENGTSHORT);
				}
				return true;
			}
		});
		// The dialog is indeterminate and not cancelable (true, false), so the user waits until
		// onReceive cancels it. A second click replaces the field with a new dialog.
		mProgressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.pleasewait), true, false);
		versionManager.checkVersion();
	}

	/**
	 * The title and message show the raw status and result. A result of 0 replaces both with a
	 * generic error text.
	 */
	protected void showMyOwnDialog(int status, int result) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle("Status " + status);
		builder.setMessage("Result: \n" + result);

		if (result == 0) {
			builder.setTitle("Ops...");
			builder.setMessage("Something wrong...");
		}

		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}

}
