/*
 * Handles the rationale dialog's positive button by asking the given MainFragment to request
 * WRITE_EXTERNAL_STORAGE again with code 123, so the answer returns to its
 * onRequestPermissionsResult.
 */
package app.status.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.os.Build;

public class PermissionClickListener implements DialogInterface.OnClickListener {
  public final MainFragment fragment;

  public PermissionClickListener(MainFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
  public void onClick(DialogInterface dialogInterface, int i) {
    fragment.requestPermissions(
        new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 123);
  }
}
