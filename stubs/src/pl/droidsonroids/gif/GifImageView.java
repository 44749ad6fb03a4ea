/*
 * Plain stand-in for android-gif-drawable's GifImageView: the library's native decoder cannot
 * load under Robolectric, so this is a plain ImageView that shows still images.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.widget.ImageView;

public class GifImageView extends ImageView {
  public GifImageView(Context context) {
    super(context);
  }
}
