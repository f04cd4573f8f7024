// Stand-in for uCrop's crop screen (com.yalantis.ucrop): no cropping UI, it re-encodes the input
// image into the output Uri at the requested format and quality and returns that Uri.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    public static final int RESULT_ERROR = 96;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra("com.yalantis.ucrop.InputUri");
        Uri output = intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        Bitmap.CompressFormat format = Bitmap.CompressFormat.valueOf(
                intent.getStringExtra("com.yalantis.ucrop.CompressionFormatName"));
        int quality = intent.getIntExtra("com.yalantis.ucrop.CompressionQuality", 90);
        try (InputStream in = getContentResolver().openInputStream(input);
             OutputStream out = getContentResolver().openOutputStream(output)) {
            BitmapFactory.decodeStream(in).compress(format, quality, out);
            // Only the output Uri is returned; uCrop's result also carries the crop aspect ratio
            // and output image size extras.
            setResult(RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", output));
        } catch (Exception e) {
            setResult(RESULT_ERROR, new Intent().putExtra("com.yalantis.ucrop.Error", e));
        }
        finish();
    }
}
