/*
 * Second screen after the splash: onCreate starts a 3-second S2TimeoutTask, sends the channel JSON
 * request (handled by S2MainTextLoader or S2ErrorLogger), shows a non-cancelable progress dialog,
 * and checks Firebase Remote Config for a newer version code. A disclaimer dialog must be accepted
 * with OK, which sends the same request again, this time handled by S2NativeAdLoader or
 * S2ErrorCallback. If the remote version code exceeds the installed one, an update dialog that
 * cannot be closed appears, and its button goes through MarketLinkClickListener. Two buttons open
 * MainS and MainE, and back asks for confirmation.
 */
package com.solritro.afghantv;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.MarketLinkClickListener;
import app.ads.S2ErrorCallback;
import app.ads.S2ErrorLogger;
import app.ads.S2MainTextLoader;
import app.ads.S2NativeAdLoader;
import app.ads.S2TimeoutTask;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public class s2Activity extends AppCompatActivity{

  public static final int INITIAL_VALUE=0;

  /**
   * Overwritten each time getVersionCode runs.
   */
  public PackageInfo packageInfo;
  public NativeAd nativeAd;
  public NativeAdLayout adLayout;
  public LinearLayout container;
  /**
   * Runs S2TimeoutTask once, 3 seconds after onCreate.
   */
  public Timer splashTimer;
  /**
   * Created in onCreate and reused by the disclaimer's OK handler, so that handler depends on
   * onCreate having run first.
   */
  public RequestQueue requestQueue;
  public ProgressDialog progressDialog;
  public FirebaseRemoteConfig remoteConfig;

  public Button mainsButton;


  /**
   * Replaces the default back action with a confirmation dialog that only its own buttons can
   * close.
   */
  @Override
  public void onBackPressed() {
    AlertDialog.Builder dialog = new AlertDialog.Builder(s2Activity.this);
    dialog.setMessage("Do You Want to Exit ?").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        // Yes hands the back event to the dispatcher, which carries out the normal back handling.
        getOnBackPressedDispatcher().onBackPressed();
      }
    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
      }
    });
    AlertDialog alert11 = dialog.create();
    alert11.show();
  }
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_second);

    splashTimer = new Timer();
    splashTimer.schedule(new S2TimeoutTask(this), 3000);


    requestQueue = Volley.newRequestQueue(this);
    JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, "https://channels.example/afghantv", null, new S2MainTextLoader(this), new S2ErrorLogger(this));
    requestQueue.add(request);


    AudienceNetworkAds.initialize(this);
    progressDialog = new ProgressDialog(this);
    progressDialog.show();
    // The order matters: show runs the dialog's onCreate, which installs the default progress
    // layout, so a custom layout set before show would be overwritten.
    progressDialog.setContentView(R.layout.progress_dialog);
    progressDialog.setCancelable(false);
    // The transparent window background lets the custom layout appear without the default dialog
    // frame.
    progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

    // The installed version code is also the default for the remote key, so when no value has been
    // fetched the comparison below is equal and no update dialog appears.
    int oldVersionCode= getVersionCode();

    TextView myawesomeTextView = (TextView)findViewById(R.id.textView1);
    myawesomeTextView.setText("Current Version Code: " + oldVersionCode);

    Map<String, Object> defaultConfigMap = new HashMap<>();
    defaultConfigMap.put(

            "new_version_code12",   String.valueOf(oldVersionCode));

    remoteConfig  = FirebaseRemoteConfig.getInstance();



    // Fetched values are cached for at most 10 seconds, so nearly every launch asks the server
    // again.
    FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(10)
            .build();
    remoteConfig.setConfigSettingsAsync(configSettings);
    remoteConfig.setDefaultsAsync(defaultConfigMap);


    // Because the listener is bound to this activity, it is removed if the activity stops before
    // the fetch completes.
    remoteConfig.fetchAndActivate().addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
      @Override
      public void onComplete(@NonNull Task<Boolean> task) {
        if (task.isSuccessful()) {

          String param = "new_version_code12";
          // getString returns the fetched value, or else the default registered above; for
          // example, a remote "12" against an installed 10 gives 12 > 10 and shows the dialog.
          String value = remoteConfig.getString(param);

            int newVersionNumber = Integer.parseInt(value);

            if (newVersionNumber > oldVersionCode) {


              final AlertDialog.Builder builder = new AlertDialog.Builder(s2Activity.this)
                      .setTitle("Update Available!")
                      .setMessage("This version is Expired, Please Update to New Version.")
                      .setPositiveButton("UPDATE", null);

              AlertDialog androidDialog = builder.create();
              androidDialog.show();

              // With cancelable off, neither back nor an outside tap closes the update dialog.
              androidDialog.setCancelable(false);

              // getButton returns null until the dialog is shown, so this must come after show;
              // replacing the button's own click listener also removes its default dismiss, so the
              // dialog stays up after UPDATE is tapped.
              Button showTextView = androidDialog.getButton(DialogInterface.BUTTON_POSITIVE);
              showTextView.setOnClickListener(new MarketLinkClickListener(s2Activity.this,getPackageName()));
            }

        } else {
          Log.e("MYLOG", "mFirebaseRemoteConfig.fetchAndActivate() NOT Successful");
        }
      }
    });


    Button maineButton = (Button) findViewById(R.id.maine);
    mainsButton = (Button) findViewById(R.id.mains);
      // Only OK can close the disclaimer, and only that tap sends the second channel request.
      AlertDialog.Builder builder = new AlertDialog.Builder(s2Activity.this).setTitle("Disclaimer").setMessage("The content provided by this application is available free on public domain. We do not host any content. We just provide a way to stream the content and watch it all in one place. All content is the copyright of their owners.")
            .setCancelable(false)
            .setPositiveButton("OK", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, "https://channels.example/afghantv", null, new S2NativeAdLoader(s2Activity.this), new S2ErrorCallback(s2Activity.this));



                    requestQueue.add(request);
                }
            });

    builder.create().show();


    // This finds the same view already stored in mainsButton above.
    mainsButton = (Button) findViewById(R.id.mains);
    /** Set a click listener for the button */
    mainsButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Create new intent object, with starting and target activity
        Intent intent = new Intent(s2Activity.this, MainS.class);
        // Start another activity
        startActivity(intent);
      }
    });
    maineButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Create new intent object, with starting and target activity
        Intent intent = new Intent(s2Activity.this, MainE.class);
        // Start another activity
        startActivity(intent);
      }
    });
  }
  /**
   * Reads this app's versionCode from the package manager and keeps the looked-up PackageInfo in
   * the field.
   */
  public int getVersionCode(){
    packageInfo = null;
    try {
      packageInfo = getPackageManager().getPackageInfo(this.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      Log.i("MYLOG", "NameNotFoundException: " + e.getMessage());
    }
    int verCode=packageInfo.versionCode;
    return verCode;
  }

}
