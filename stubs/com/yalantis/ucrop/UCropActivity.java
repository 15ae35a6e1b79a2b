// Stands in for uCrop's crop screen (not served): crops the input image to the requested aspect ratio, centred, and writes it to the output uri.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

import crop.UCropBuilder;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Crops at once without showing a screen and reads only the ratio and quality extras,
        // whereas the real screen lets the user choose the crop and honours its other options.
        Bundle extras = getIntent().getExtras();
        Uri input = extras.getParcelable(UCropBuilder.EXTRA_INPUT_URI);
        Uri output = extras.getParcelable(UCropBuilder.EXTRA_OUTPUT_URI);
        float x = extras.getFloat("com.yalantis.ucrop.AspectRatioX", 1f);
        float y = extras.getFloat("com.yalantis.ucrop.AspectRatioY", 1f);
        int quality = extras.getInt("com.yalantis.ucrop.CompressionQuality", 90);
        try (InputStream in = getContentResolver().openInputStream(input)) {
            Bitmap source = BitmapFactory.decodeStream(in);
            int w = source.getWidth(), h = source.getHeight();
            if (w * y > h * x) w = Math.round(h * x / y); else h = Math.round(w * y / x);
            Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, quality, out);
            }
            setResult(RESULT_OK, new Intent()
                    .putExtra(UCropBuilder.EXTRA_OUTPUT_URI, output)
                    .putExtra("com.yalantis.ucrop.ImageWidth", w)
                    .putExtra("com.yalantis.ucrop.ImageHeight", h));
        } catch (Exception e) {
            setResult(96, new Intent().putExtra("com.yalantis.ucrop.Error", e));
        }
        finish();
    }
}
