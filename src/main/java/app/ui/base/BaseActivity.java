/*
 * Base activity that gives subclasses a short-message helper, a dismissable progress dialog field
 * and a permission hook. onRequestPermissionsResult forwards only results for request code 52 to
 * onPermissionResult, which does nothing unless a subclass overrides it.
 */
package app.ui.base;

import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

public class BaseActivity extends AppCompatActivity {
    /**
     * Request code a subclass must pass when asking for permissions for its result to reach
     * onPermissionResult.
     */
    public static final int RC_CAMERA_STORAGE_PERMISSION = 52;
    /**
     * Not set in this class; a subclass assigns it, and hideProgressDialog tolerates null.
     */
    public ProgressDialog progressDialog;


    /**
     * Uses a Snackbar when the activity's content view exists, otherwise falls back to a Toast,
     * which needs no anchor view.
     */
    public void showMessage(String message) {
        View contentView = findViewById(android.R.id.content);
        if (contentView != null)
            Snackbar.make(contentView, message, Snackbar.LENGTH_SHORT).show();
        else Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void hideProgressDialog() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    /**
     * Empty by default; subclasses override it to react to the grant result.
     */
    public void onPermissionResult(boolean isGranted, String permission) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // an interrupted request delivers empty result arrays
        if (requestCode == RC_CAMERA_STORAGE_PERMISSION && grantResults.length > 0) {
            // Only the first permission and its result are reported; later entries of a
            // multi-permission request are ignored.
            onPermissionResult(grantResults[0] == PackageManager.PERMISSION_GRANTED, permissions[0]);
        }
    }
}
