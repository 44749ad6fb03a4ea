/*
 * One page of videos; each item holds an id, a title and a video URL from the answer, plus a
 * thumbnail made on the device.
 */
package com.weltevik.finacetv.model.bean;

import android.graphics.Bitmap;

/**
 * 录像列表，一页
 */
public class LiveBean extends BaseBean {
  private DataEntityX data;

  public DataEntityX getData() {
    return data;
  }

  public static class DataEntityX extends PageData<DataEntityX.DataEntity> {

    public static class DataEntity {
      private String id;
      private String title;
      private String video_url;
      /** The thumbnail made from the video; not part of the answer. */
      private transient Bitmap bitmapIcon;

      public String getId() {
        return id;
      }

      public String getTitle() {
        return title;
      }

      public String getVideo_url() {
        return video_url;
      }

      public Bitmap getBitmapIcon() {
        return bitmapIcon;
      }

      public void setBitmapIcon(Bitmap bitmapIcon) {
        this.bitmapIcon = bitmapIcon;
      }
    }
  }
}
