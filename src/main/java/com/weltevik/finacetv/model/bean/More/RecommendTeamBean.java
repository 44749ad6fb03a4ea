package com.weltevik.finacetv.model.bean.More;

import com.weltevik.finacetv.model.bean.BaseBean;

import java.util.List;

/**
 * 更多->推荐团队，一页
 */
public class RecommendTeamBean extends BaseBean {
  private DataEntityX data;

  public DataEntityX getData() {
    return data;
  }

  public static class DataEntityX {
    private int current_page;
    private List<DataEntity> data;

    public List<DataEntity> getData() {
      return data;
    }

    public static class DataEntity {
      private String name;
      private String team_icon;
      private String eng_name;

      public String getName() {
        return name;
      }

      public String getTeam_icon() {
        return team_icon;
      }

      public String getEng_name() {
        return eng_name;
      }
    }
  }
}
