/*
 * One page of recommended teams; each has a name, an icon string and an English name.
 */
package com.weltevik.finacetv.model.bean.More;

import com.weltevik.finacetv.model.bean.BaseBean;
import com.weltevik.finacetv.model.bean.PageData;

/**
 * 更多->推荐团队，一页
 */
public class RecommendTeamBean extends BaseBean {
  private DataEntityX data;

  public DataEntityX getData() {
    return data;
  }

  public static class DataEntityX extends PageData<DataEntityX.DataEntity> {

    public static class DataEntity {
      private String name;
      private String team_icon;
      /**
       * eng_name is the value TeamCodeEvent stores as the team code.
       */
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
