// Stand-in for pl.droidsonroids.gif's GifImageView (android-gif-drawable). Its native .so files
// are Android builds that cannot load in a host JVM, and a failed load breaks the class for the
// whole JVM. Here it is a plain ImageView: a GIF source shows as a still image.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
