/*
 * Models the room-entry response. DataEntity carries session flags and tokens plus two nested
 * groups, UserparaEntity for the user and RoomparaEntity for the room, and the latter holds a list
 * of VideoRouteEntity stream routes. Several fields are tied to differently named wire keys
 * through Gson's @SerializedName, so the Java name and the key do not match.
 * VideoRouteEntity.getRtmp is the one accessor with logic: it Base64-decodes the stored value on
 * every call. Callers walk the chain top-down, for example
 * getData().getRoompara().getWatch_server(), and each object level stays null when its key is
 * absent.
 */
package com.weltevik.finacetv.model.bean;

import com.google.gson.annotations.SerializedName;
import com.weltevik.finacetv.utils.Base64Utils;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * 房间信息：房间参数、用户参数、token 等信息都在这里
 */

public class RoomInfoBean extends BaseBean {

  /**
   * Null until the response has been parsed into it.
   */
  private DataEntity data;

  public DataEntity getData() {
    return data;
  }

  public void setData(DataEntity data) {
    this.data = data;
  }

  public static class DataEntity {

    /**
     * Kept exactly as received; no accessor here processes the token.
     */
    private String csrf_token;
    private boolean is_signIn;
    private String room_id;
    private boolean logined;
    /**
     * The parsed userpara object and the userpara_b64 string are separate fields; this class never
     * derives one from the other.
     */
    private UserparaEntity userpara;
    private String userpara_b64;
    private String js_reg;
    private String room_js_reg;
    private String version;
    private String notice;
    /**
     * Filled from the wire key "content". The field can be renamed freely, but changing the
     * annotation value stops it from being filled.
     */
    @SerializedName(value = "content")
    private String contentX;
    private String welcome;
    private RoomparaEntity roompara;

    /**
     * Returned as stored, still encoded, unlike getRtmp below, which decodes.
     */
    public String getUserpara_b64() {
      return userpara_b64;
    }

    public void setUserpara_b64(String userpara_b64) {
      this.userpara_b64 = userpara_b64;
    }

    public String getNotice() {
      return notice;
    }

    public void setNotice(String notice) {
      this.notice = notice;
    }

    /**
     * The accessor follows the field name, not the wire key "content".
     */
    public String getContentX() {
      return contentX;
    }

    public void setContentX(String contentX) {
      this.contentX = contentX;
    }

    public String getWelcome() {
      return welcome;
    }

    public void setWelcome(String welcome) {
      this.welcome = welcome;
    }

    public RoomparaEntity getRoompara() {
      return roompara;
    }

    public void setRoompara(RoomparaEntity roompara) {
      this.roompara = roompara;
    }

    public String getCsrf_token() {
      return csrf_token;
    }

    public void setCsrf_token(String csrf_token) {
      this.csrf_token = csrf_token;
    }

    public boolean isIs_signIn() {
      return is_signIn;
    }

    public void setIs_signIn(boolean is_signIn) {
      this.is_signIn = is_signIn;
    }

    public String getRoom_id() {
      return room_id;
    }

    public void setRoom_id(String room_id) {
      this.room_id = room_id;
    }

    public boolean isLogined() {
      return logined;
    }

    public void setLogined(boolean logined) {
      this.logined = logined;
    }

    public UserparaEntity getUserpara() {
      return userpara;
    }

    public void setUserpara(UserparaEntity userpara) {
      this.userpara = userpara;
    }

    public String getJs_reg() {
      return js_reg;
    }

    public void setJs_reg(String js_reg) {
      this.js_reg = js_reg;
    }

    public String getRoom_js_reg() {
      return room_js_reg;
    }

    public void setRoom_js_reg(String room_js_reg) {
      this.room_js_reg = room_js_reg;
    }

    public String getVersion() {
      return version;
    }

    public void setVersion(String version) {
      this.version = version;
    }

    public static class UserparaEntity {

      /**
       * The ids are longs here, but room_id is a String in DataEntity and RoomparaEntity, so
       * comparing them needs a conversion.
       */
      private long uid;
      private long gid;
      private long room_id;
      private long nicegid;
      private String icon;
      private int vip;
      private int vip2;
      private int badge;
      /**
       * An int here, while PicMessageBean keeps levelinroom as a String.
       */
      private int levelinroom;
      private int title;
      private String role;
      /**
       * This run of int fields is stored as received and not interpreted here; a key missing from
       * the response leaves the field at 0.
       */
      private int send_ls_msg;
      private int send_pic;
      private int send_video;
      private int teacher;
      private int manage;
      private int watchman;
      private int roomer;
      private int member;
      private int starlevel;
      private int starttime;
      private int mobile;
      private String ip;
      private String zone;
      private String inout_log_id;
      private String ch;
      private int chatdisable;
      /**
       * The getter returns this value undecoded.
       */
      private String nickname_b64;
      /**
       * The field name wP_v is also the key Gson matches, while its accessors are spelled getWP_v
       * and setWP_v.
       */
      private String wP_v;
      private String come_type;
      private String car_id;
      private String sign;

      public long getUid() {
        return uid;
      }

      public void setUid(long uid) {
        this.uid = uid;
      }

      public long getGid() {
        return gid;
      }

      public void setGid(long gid) {
        this.gid = gid;
      }

      public long getRoom_id() {
        return room_id;
      }

      public void setRoom_id(long room_id) {
        this.room_id = room_id;
      }

      public long getNicegid() {
        return nicegid;
      }

      public void setNicegid(long nicegid) {
        this.nicegid = nicegid;
      }

      public String getIcon() {
        return icon;
      }

      public void setIcon(String icon) {
        this.icon = icon;
      }

      public int getVip() {
        return vip;
      }

      public void setVip(int vip) {
        this.vip = vip;
      }

      public int getVip2() {
        return vip2;
      }

      public void setVip2(int vip2) {
        this.vip2 = vip2;
      }

      public int getBadge() {
        return badge;
      }

      public void setBadge(int badge) {
        this.badge = badge;
      }

      public int getLevelinroom() {
        return levelinroom;
      }

      public void setLevelinroom(int levelinroom) {
        this.levelinroom = levelinroom;
      }

      public int getTitle() {
        return title;
      }

      public void setTitle(int title) {
        this.title = title;
      }

      public String getRole() {
        return role;
      }

      public void setRole(String role) {
        this.role = role;
      }

      public int getSend_ls_msg() {
        return send_ls_msg;
      }

      public void setSend_ls_msg(int send_ls_msg) {
        this.send_ls_msg = send_ls_msg;
      }

      public int getSend_pic() {
        return send_pic;
      }

      public void setSend_pic(int send_pic) {
        this.send_pic = send_pic;
      }

      public int getSend_video() {
        return send_video;
      }

      public void setSend_video(int send_video) {
        this.send_video = send_video;
      }

      public int getTeacher() {
        return teacher;
      }

      public void setTeacher(int teacher) {
        this.teacher = teacher;
      }

      public int getManage() {
        return manage;
      }

      public void setManage(int manage) {
        this.manage = manage;
      }

      public int getWatchman() {
        return watchman;
      }

      public void setWatchman(int watchman) {
        this.watchman = watchman;
      }

      public int getRoomer() {
        return roomer;
      }

      public void setRoomer(int roomer) {
        this.roomer = roomer;
      }

      public int getMember() {
        return member;
      }

      public void setMember(int member) {
        this.member = member;
      }

      public int getStarlevel() {
        return starlevel;
      }

      public void setStarlevel(int starlevel) {
        this.starlevel = starlevel;
      }

      public int getStarttime() {
        return starttime;
      }

      public void setStarttime(int starttime) {
        this.starttime = starttime;
      }

      public int getMobile() {
        return mobile;
      }

      public void setMobile(int mobile) {
        this.mobile = mobile;
      }

      public String getIp() {
        return ip;
      }

      public void setIp(String ip) {
        this.ip = ip;
      }

      public String getZone() {
        return zone;
      }

      public void setZone(String zone) {
        this.zone = zone;
      }

      public String getInout_log_id() {
        return inout_log_id;
      }

      public void setInout_log_id(String inout_log_id) {
        this.inout_log_id = inout_log_id;
      }

      public String getCh() {
        return ch;
      }

      public void setCh(String ch) {
        this.ch = ch;
      }

      public int getChatdisable() {
        return chatdisable;
      }

      public void setChatdisable(int chatdisable) {
        this.chatdisable = chatdisable;
      }

      public String getNickname_b64() {
        return nickname_b64;
      }

      public void setNickname_b64(String nickname_b64) {
        this.nickname_b64 = nickname_b64;
      }

      public String getWP_v() {
        return wP_v;
      }

      public void setWP_v(String wP_v) {
        this.wP_v = wP_v;
      }

      public String getCome_type() {
        return come_type;
      }

      public void setCome_type(String come_type) {
        this.come_type = come_type;
      }

      public String getCar_id() {
        return car_id;
      }

      public void setCar_id(String car_id) {
        this.car_id = car_id;
      }

      public String getSign() {
        return sign;
      }

      public void setSign(String sign) {
        this.sign = sign;
      }
    }

    /**
     * Room settings and server endpoints. Most m-prefixed fields are bound to shorter wire keys,
     * and their accessors drop the m.
     */
    public static class RoomparaEntity {

      private String room_id;
      private String share_url;
      private String chat_token;
      private String room_icon;
      private int display_inout;
      private int display_yk_inout;
      /**
       * Both is_receive fields are Strings, unlike the int display_inout flags above.
       */
      private String is_receive_parent;
      private String is_receive_children;
      /**
       * Kept as long, unlike the int fields around it.
       */
      private long login_alert_time;
      private String qq;
      private String notice;
      private String room_name;
      /**
       * Filled from "set_relay_room" and read through getIsOpenSwitch.
       */
      @SerializedName(value = "set_relay_room")
      private int isOpenSwitch;
      /**
       * Filled from "is_live" as an int; there is no boolean conversion here.
       */
      @SerializedName(value = "is_live")
      private int mIsLive;
      /**
       * Filled from "serverip"; goes with mChatServerPort, which comes from "serverport" as an
       * int.
       */
      @SerializedName(value = "serverip")
      private String mChatServerIP;
      @SerializedName(value = "serverport")
      private int mChatServerPort;
      /**
       * Filled from the key "lookserverip" and exposed as getVideoSrc.
       */
      @SerializedName(value = "lookserverip")
      private String mVideoSrc;
      /**
       * Width and height arrive as Strings from "src_w" and "src_h", so callers must parse them
       * before using them as numbers.
       */
      @SerializedName(value = "src_w")
      private String mVideoWidth;
      @SerializedName(value = "src_h")
      private String mVideoHeight;
      /**
       * Null when the key is absent; when present, the list keeps the order it arrived in.
       */
      private List<VideoRouteEntity> watch_server;

      public String getQq() {
        return qq;
      }

      public void setQq(String qq) {
        this.qq = qq;
      }

      public String getNotice() {
        return notice;
      }

      public void setNotice(String notice) {
        this.notice = notice;
      }

      public String getRoom_id() {
        return room_id;
      }

      public void setRoom_id(String room_id) {
        this.room_id = room_id;
      }

      public String getRoom_icon() {
        return room_icon;
      }

      public void setRoom_icon(String room_icon) {
        this.room_icon = room_icon;
      }

      public String getShare_url() {
        return share_url;
      }

      public void setShare_url(String share_url) {
        this.share_url = share_url;
      }

      public String getRoom_name() {
        return room_name;
      }

      public void setRoom_name(String room_name) {
        this.room_name = room_name;
      }

      public String getChatServerIP() {
        return mChatServerIP;
      }

      public void setChatServerIP(String mChatServerIP) {
        this.mChatServerIP = mChatServerIP;
      }

      public String getVideoSrc() {
        return mVideoSrc;
      }

      public void setVideoSrc(String mVideoSrc) {
        this.mVideoSrc = mVideoSrc;
      }

      public int getChatServerPort() {
        return mChatServerPort;
      }

      public void setChatServerPort(int mChatServerPort) {
        this.mChatServerPort = mChatServerPort;
      }

      public String getVideoWidth() {
        return mVideoWidth;
      }

      public void setVideoWidth(String mVideoWidth) {
        this.mVideoWidth = mVideoWidth;
      }

      public String getVideoHeight() {
        return mVideoHeight;
      }

      public void setVideoHeight(String mVideoHeight) {
        this.mVideoHeight = mVideoHeight;
      }

      public int getIsLive() {
        return mIsLive;
      }

      public void setIsLive(int mIsLive) {
        this.mIsLive = mIsLive;
      }

      public int getIsOpenSwitch() {
        return isOpenSwitch;
      }

      public void setIsOpenSwitch(int isOpenSwitch) {
        this.isOpenSwitch = isOpenSwitch;
      }

      public String getIs_receive_parent() {
        return is_receive_parent;
      }

      public void setIs_receive_parent(String is_receive_parent) {
        this.is_receive_parent = is_receive_parent;
      }

      public String getIs_receive_children() {
        return is_receive_children;
      }

      public void setIs_receive_children(String is_receive_children) {
        this.is_receive_children = is_receive_children;
      }

      public int getDisplay_yk_inout() {
        return display_yk_inout;
      }

      public void setDisplay_yk_inout(int display_yk_inout) {
        this.display_yk_inout = display_yk_inout;
      }

      public int getDisplay_inout() {
        return display_inout;
      }

      public void setDisplay_inout(int display_inout) {
        this.display_inout = display_inout;
      }

      public long getLogin_alert_time() {
        return login_alert_time;
      }

      public void setLogin_alert_time(long login_alert_time) {
        this.login_alert_time = login_alert_time;
      }

      public String getChat_token() {
        return chat_token;
      }

      public void setChat_token(String chat_token) {
        this.chat_token = chat_token;
      }

      /**
       * Returns the stored list itself, so changes a caller makes to it also change this bean.
       */
      public List<VideoRouteEntity> getWatch_server() {
        return watch_server;
      }

      public void setWatch_server(List<VideoRouteEntity> watch_server) {
        this.watch_server = watch_server;
      }

      /**
       * One stream route: an id and name, an encoded RTMP address and an HLS address.
       */
      public static class VideoRouteEntity {

        private int id;
        private String name;
        /**
         * Holds the encoded form; read it through getRtmp.
         */
        private String rtmp;
        private String hls;

        public int getId() {
          return id;
        }

        public void setId(int id) {
          this.id = id;
        }

        /**
         * Returned as stored, with no decoding, unlike getRtmp.
         */
        public String getHls() {
          return hls;
        }

        public void setHls(String hls) {
          this.hls = hls;
        }

        /**
         * Decodes on each call and caches nothing. If Base64Utils.decode throws
         * UnsupportedEncodingException, the stack trace is printed and the empty string set above
         * is returned.
         */
        public String getRtmp() {
          String base64Decode = "";
          try {
            base64Decode = Base64Utils.decode(rtmp);
          } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
          }
          return base64Decode;
        }

        /**
         * Stores the value as given, and getRtmp decodes whatever is stored, so this expects the
         * encoded form; setRtmp(getRtmp()) would make the next read decode twice.
         */
        public void setRtmp(String rtmp) {
          this.rtmp = rtmp;
        }

        public String getName() {
          return name;
        }

        public void setName(String name) {
          this.name = name;
        }
      }
    }
  }
}
