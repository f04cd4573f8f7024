/*
 * Glide target that wraps each loaded bitmap in a RoundedBitmapDrawable with the given corner
 * radius. It sets the result on the separately passed imageView, which may differ from the view
 * given to the base target.
 */
package ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * A Glide bitmap target that shows the loaded bitmap with rounded corners of the given radius.
 */
public class RoundedBitmapTarget extends BitmapImageViewTarget {

    public final Context context;
    public final float radius;
    public final ImageView imageView;

    public RoundedBitmapTarget(ImageView view, Context context, float radius, ImageView imageView) {
        super(view);
        this.context = context;
        this.radius = radius;
        this.imageView = imageView;
    }

    @Override
    protected void setResource(Bitmap resource) {
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
        // The radius is in pixels, as RoundedBitmapDrawable expects.
        drawable.setCornerRadius(radius);
        imageView.setImageDrawable(drawable);
    }
}
