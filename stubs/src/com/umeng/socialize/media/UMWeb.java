/*
 * Plain stand-in for Umeng share's web page (a share service that cannot be had).
 */
package com.umeng.socialize.media;

public class UMWeb {
  public UMWeb(String url) {
  }

  public void setThumb(UMImage thumb) {
  }

  public void setTitle(String title) {
  }

  public void setDescription(String description) {
  }
}
