/*
 * Both methods make the same Glide request, and loadImage only delegates to load. With placeholder
 * 0 the request options stay at their defaults, so no placeholder or error image is set. Any other
 * resource id is used as both the placeholder and the error image.
 */
package com.weltevik.finacetv.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads a picture from a URL into a view with Glide. The placeholder (0 for none) shows while it
 * loads and stays when it cannot be had.
 */
public class ImageLoader {

  public static void load(ImageView view, String url, int placeholder) {
    RequestOptions options = new RequestOptions();
    if (placeholder != 0) options = options.placeholder(placeholder).error(placeholder);
    Glide.with(view.getContext()).load(url).apply(options).into(view);
  }

  public static void loadImage(ImageView view, String url, int placeholder) {
    load(view, url, placeholder);
  }
}
