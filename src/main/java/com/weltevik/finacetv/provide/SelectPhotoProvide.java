/*
 * Subclass of the support library's FileProvider that adds no behaviour of its own.
 */
package com.weltevik.finacetv.provide;

import android.support.v4.content.FileProvider;

public class SelectPhotoProvide extends FileProvider {
}
