/*
 * Course list page: unlike the other lists, the page sits one level down, under data and then
 * courses, before PageData's items.
 */
package com.weltevik.finacetv.model.bean.course;

import com.weltevik.finacetv.model.bean.BaseBean;
import com.weltevik.finacetv.model.bean.PageData;

/**
 * 课程列表，一页
 */
public class CourseListBean extends BaseBean {
  private DataEntityX data;

  public DataEntityX getData() {
    return data;
  }

  /**
   * Not a page itself: getData().getCourses().getData() reaches the items, and each step is null
   * if its key is missing.
   */
  public static class DataEntityX {
    private CoursesEntity courses;

    public CoursesEntity getCourses() {
      return courses;
    }

    public static class CoursesEntity extends PageData<CoursesEntity.DataEntity> {

      public static class DataEntity {
        /** The course's first video: the detail is asked for by a video. */
        private String video_uuid;
        private String name;
        private String teacher;
        /**
         * price is a string, shown as sent.
         */
        private String price;
        private String img;

        public String getVideo_uuid() {
          return video_uuid;
        }

        public String getName() {
          return name;
        }

        public String getTeacher() {
          return teacher;
        }

        public String getPrice() {
          return price;
        }

        public String getImg() {
          return img;
        }
      }
    }
  }
}
