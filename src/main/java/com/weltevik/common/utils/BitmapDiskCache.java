/*
 * Maps each key to the file <cache dir>/thumbnails/<key>.png through MyApplication's context.
 * exists checks for that file, write compresses a bitmap to it as PNG and makes the folder on
 * first use, and read decodes the file back.
 */
package com.weltevik.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.weltevik.finacetv.baseComponent.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Pictures kept as PNG files by key in the app's cache folder.
 */
public class BitmapDiskCache {

  private static File file(String key) {
    return new File(new File(MyApplication.getContext().getCacheDir(), "thumbnails"), key + ".png");
  }

  public static boolean exists(String key) {
    return file(key).exists();
  }

  /** The picture under the key, or null when its file cannot be decoded. */
  public static Bitmap read(String key) throws IOException {
    return BitmapFactory.decodeFile(file(key).getPath());
  }

  /** Keeps the picture under the key; a null picture keeps nothing. */
  public static void write(String key, Bitmap bitmap) throws IOException {
    if (bitmap == null) return;
    File file = file(key);
    // The folder is made only when it is missing; if it cannot be made, write throws instead of
    // letting FileOutputStream fail on a missing path.
    if (!file.getParentFile().isDirectory() && !file.getParentFile().mkdirs()) throw new IOException("no cache folder");
    // try-with-resources closes the stream even when compress throws.
    try (FileOutputStream out = new FileOutputStream(file)) {
      // PNG is lossless and ignores the quality value 100, so the stored picture matches the
      // bitmap.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}
