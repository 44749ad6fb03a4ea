/*
 * Course detail parsed by Gson: data holds the course with its list of videos, the video being
 * shown, and whether the user has bought it. The course's video list and the current video are
 * separate types, so list entries carry only uuid and name while the current video adds its URL.
 */
package com.weltevik.finacetv.model.bean.course;

import com.google.gson.annotations.SerializedName;
import com.weltevik.finacetv.model.bean.BaseBean;

import java.util.List;

/**
 * 课程详情：课程与其视频、当前视频、是否已购买
 */
public class CourseBean extends BaseBean {
  private DataEntity data;

  public DataEntity getData() {
    return data;
  }

  public static class DataEntity {
    private CoursesEntity courses;
    private CourseVideoEntity course_video;
    /**
     * is_buy defaults to false when absent, so a missing field reads as not bought.
     */
    private boolean is_buy;

    public CoursesEntity getCourses() {
      return courses;
    }

    public CourseVideoEntity getCourse_video() {
      return course_video;
    }

    public boolean isIs_buy() {
      return is_buy;
    }

    public static class CoursesEntity {
      private String uuid;
      private String name;
      /**
       * price is a string, as in the course list, so it is shown as sent.
       */
      private String price;
      private String teacher;
      private String teacher_icon;
      private String teacher_desc;
      /**
       * The JSON key is content; the Java field is contentX and is read through getContentX.
       */
      @SerializedName(value = "content")
      private String contentX;
      private List<CourseVideosEntity> course_videos;

      public String getUuid() {
        return uuid;
      }

      public String getName() {
        return name;
      }

      public String getPrice() {
        return price;
      }

      public String getTeacher() {
        return teacher;
      }

      public String getTeacher_icon() {
        return teacher_icon;
      }

      public String getTeacher_desc() {
        return teacher_desc;
      }

      public String getContentX() {
        return contentX;
      }

      public List<CourseVideosEntity> getCourse_videos() {
        return course_videos;
      }

      public static class CourseVideosEntity {
        private String uuid;
        private String name;

        public String getUuid() {
          return uuid;
        }

        public String getName() {
          return name;
        }
      }
    }

    /**
     * Only this type has url, so playback uses course_video, not an entry in course_videos.
     */
    public static class CourseVideoEntity {
      private String uuid;
      private String name;
      private String url;

      public String getUuid() {
        return uuid;
      }

      public String getName() {
        return name;
      }

      public String getUrl() {
        return url;
      }
    }
  }
}
