/*
 * Gives the JSON of a team hall reply a typed shape for Gson to fill: the outer bean holds a
 * mobile flag and one DataEntity, and DataEntity holds the team's name, server, domain and user
 * count plus lists of nested static entities for banners, picture messages, videos, recommended
 * teams and rooms. Under Gson's default naming each JSON key fills the field of the same name;
 * PicMsgListEntity's content key is the one exception, renamed by annotation. No method computes
 * anything: each getter returns the stored value or reference and each setter overwrites it, so
 * keys missing from the reply leave objects null and numbers and flags at zero or false.
 */
package com.weltevik.finacetv.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 房间bean
 */

public class TeamHallBean  extends  BaseBean{

    /**
     * Stays false when the key is missing, so a missing flag and an explicit false look the same
     * to callers.
     */
    private boolean is_mobile;
    /**
     * Null when the reply has no data key, so check it before reading any nested list or field.
     */
    private DataEntity data;

    /**
     * The getter name is "is" plus the field name, so tools that derive bean properties from
     * getters see a property called is_mobile; renaming either the field or the getter changes
     * what those tools and callers find.
     */
    public boolean isIs_mobile() {
        return is_mobile;
    }

    public void setIs_mobile(boolean is_mobile) {
        this.is_mobile = is_mobile;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }


    /**
     * Static, so it can be created on its own without an enclosing TeamHallBean instance, as can
     * each entity class nested inside it.
     */
    public static class DataEntity {
        private String team_name;
        private String server_name;
        private String domain;
        /**
         * Reads 0 when the key is missing; a JSON number outside the int range makes Gson's parse
         * fail instead of wrapping around.
         */
        private int user_count;
        /**
         * Each list field here is null, not empty, when its key is missing, while a JSON [] gives
         * an empty list, so loops over any of them need a null check first.
         */
        private List<BannersEntity> banners;
        private List<PicMsgListEntity> pic_msg_list;
        /**
         * With a wildcard element type Gson fills the list with generic values: JSON objects
         * become maps, numbers become Double and strings stay String, so each element must be
         * type-checked before it is cast.
         */
        private List<?> lecture_hall_list;
        private List<VideoListEntity> video_list;
        /**
         * False both when the key is missing and when the reply sends false.
         */
        private boolean home_display;
        private List<RecommendTeamEntity> recommend_team_list; //推荐列表
        private List<RoomsListEntity> rooms_list;

        public List<RecommendTeamEntity> getRecommend_team_list() {
            return recommend_team_list;
        }

        public void setRecommend_team_list(List<RecommendTeamEntity> recommend_team_list) {
            this.recommend_team_list = recommend_team_list;
        }

        public boolean isHome_display() {
            return home_display;
        }

        public void setHome_display(boolean home_display) {
            this.home_display = home_display;
        }

        public String getTeam_name() {
            return team_name;
        }

        public void setTeam_name(String team_name) {
            this.team_name = team_name;
        }

        public String getServer_name() {
            return server_name;
        }

        public void setServer_name(String server_name) {
            this.server_name = server_name;
        }

        public String getDomain() {
            return domain;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }

        public int getUser_count() {
            return user_count;
        }

        public void setUser_count(int user_count) {
            this.user_count = user_count;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing items through it
         * changes this bean's data for every other holder of the bean.
         */
        public List<RoomsListEntity> getRooms_list() {
            return rooms_list;
        }

        public void setRooms_list(List<RoomsListEntity> rooms_list) {
            this.rooms_list = rooms_list;
        }

        public List<PicMsgListEntity> getPic_msg_list() {
            return pic_msg_list;
        }

        public void setPic_msg_list(List<PicMsgListEntity> pic_msg_list) {
            this.pic_msg_list = pic_msg_list;
        }

        public List<?> getLecture_hall_list() {
            return lecture_hall_list;
        }

        public void setLecture_hall_list(List<?> lecture_hall_list) {
            this.lecture_hall_list = lecture_hall_list;
        }

        public List<VideoListEntity> getVideo_list() {
            return video_list;
        }

        public void setVideo_list(List<VideoListEntity> video_list) {
            this.video_list = video_list;
        }

        public List<BannersEntity> getBanners() {
            return banners;
        }

        public void setBanners(List<BannersEntity> banners) {
            this.banners = banners;
        }

        /**
         * Three strings per recommended team, each null when its key is missing.
         */
        public static class RecommendTeamEntity {
            private String name;
            private String team_icon;
            private String eng_name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTeam_icon() {
                return team_icon;
            }

            public void setTeam_icon(String team_icon) {
                this.team_icon = team_icon;
            }

            public String getEng_name() {
                return eng_name;
            }

            public void setEng_name(String eng_name) {
                this.eng_name = eng_name;
            }
        }

        /**
         * One room entry. Only password, room_user and room_live_state are ints and so read 0 when
         * absent; service_qq is a string array and every other field is a string kept exactly as
         * sent, so nothing here is parsed or checked.
         */
        public static class RoomsListEntity {

            private String f_name;
            private String room_id;
            /**
             * An int, so a missing key and an explicit 0 both read 0.
             */
            private int password;
            private String family_id;
            /**
             * Kept as text, so comparing values directly orders "10" before "9"; parse to a number
             * first wherever rooms are sorted by it.
             */
            private String sort_order;
            /**
             * Kept as a string, not a boolean, so it must be tested by string comparison; Java
             * gives no truth value to a non-empty string.
             */
            private String is_lock;
            private String room_name;
            private String team_top;
            private String room_type;
            private String starttime;
            private String eng_name;
            private int room_user;
            private String gid;
            private String icon;
            private String embed_domain_url;
            /**
             * Reads 0 when the key is missing, the same as an explicit 0.
             */
            private int room_live_state;
            private String user_cat_level;
            private String[] service_qq;

            /**
             * Hands out the array itself, so writing into an element changes this room's entry as
             * well.
             */
            public String[] getService_qq() {
                return service_qq;
            }

            public void setService_qq(String[] service_qq) {
                this.service_qq = service_qq;
            }

            public String getF_name() {
                return f_name;
            }

            public void setF_name(String f_name) {
                this.f_name = f_name;
            }

            public String getRoom_id() {
                return room_id;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }

            public int getPassword() {
                return password;
            }

            public void setPassword(int password) {
                this.password = password;
            }

            public String getFamily_id() {
                return family_id;
            }

            public void setFamily_id(String family_id) {
                this.family_id = family_id;
            }

            public String getSort_order() {
                return sort_order;
            }

            public void setSort_order(String sort_order) {
                this.sort_order = sort_order;
            }

            public String getIs_lock() {
                return is_lock;
            }

            public void setIs_lock(String is_lock) {
                this.is_lock = is_lock;
            }

            public String getRoom_name() {
                return room_name;
            }

            public void setRoom_name(String room_name) {
                this.room_name = room_name;
            }

            public String getTeam_top() {
                return team_top;
            }

            public void setTeam_top(String team_top) {
                this.team_top = team_top;
            }

            public String getRoom_type() {
                return room_type;
            }

            public void setRoom_type(String room_type) {
                this.room_type = room_type;
            }

            public String getStarttime() {
                return starttime;
            }

            public void setStarttime(String starttime) {
                this.starttime = starttime;
            }

            public String getEng_name() {
                return eng_name;
            }

            public void setEng_name(String eng_name) {
                this.eng_name = eng_name;
            }

            public int getRoom_user() {
                return room_user;
            }

            public void setRoom_user(int room_user) {
                this.room_user = room_user;
            }

            public String getGid() {
                return gid;
            }

            public void setGid(String gid) {
                this.gid = gid;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getEmbed_domain_url() {
                return embed_domain_url;
            }

            public void setEmbed_domain_url(String embed_domain_url) {
                this.embed_domain_url = embed_domain_url;
            }

            public int getRoom_live_state() {
                return room_live_state;
            }

            public void setRoom_live_state(int room_live_state) {
                this.room_live_state = room_live_state;
            }

            public String getUser_cat_level() {
                return user_cat_level;
            }

            public void setUser_cat_level(String user_cat_level) {
                this.user_cat_level = user_cat_level;
            }
        }

        /**
         * One picture message entry; id and pic_msg_count are ints reading 0 when absent, and the
         * rest are strings that stay null when absent.
         */
        public static class PicMsgListEntity {

            private int id;
            private String add_uid;
            private String add_time;
            /**
             * The JSON key content fills contentX, so the Java field can be renamed freely, but
             * changing this annotation value stops the key from being read and writes a different
             * key when the bean is serialized.
             */
            @SerializedName(value = "content")
            private String contentX;
            private String room_id;
            private String add_uid_name;
            private String add_uid_icon;
            private String add_time_str;
            private String room_name;
            /**
             * An int, so a missing count reads 0 just like an explicit 0.
             */
            private int pic_msg_count;
            private String embed_domain_url;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getAdd_uid() {
                return add_uid;
            }

            public void setAdd_uid(String add_uid) {
                this.add_uid = add_uid;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getContentX() {
                return contentX;
            }

            public void setContentX(String contentX) {
                this.contentX = contentX;
            }

            public String getRoom_id() {
                return room_id;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }

            public String getAdd_uid_name() {
                return add_uid_name;
            }

            public void setAdd_uid_name(String add_uid_name) {
                this.add_uid_name = add_uid_name;
            }

            public String getAdd_uid_icon() {
                return add_uid_icon;
            }

            public void setAdd_uid_icon(String add_uid_icon) {
                this.add_uid_icon = add_uid_icon;
            }

            public String getAdd_time_str() {
                return add_time_str;
            }

            public void setAdd_time_str(String add_time_str) {
                this.add_time_str = add_time_str;
            }

            public String getRoom_name() {
                return room_name;
            }

            public void setRoom_name(String room_name) {
                this.room_name = room_name;
            }

            public int getPic_msg_count() {
                return pic_msg_count;
            }

            public void setPic_msg_count(int pic_msg_count) {
                this.pic_msg_count = pic_msg_count;
            }

            public String getEmbed_domain_url() {
                return embed_domain_url;
            }

            public void setEmbed_domain_url(String embed_domain_url) {
                this.embed_domain_url = embed_domain_url;
            }
        }

        /**
         * One replay video entry; only id is an int, replay_desc is an untyped Object and the
         * other fields are strings.
         */
        public static class VideoListEntity {

            private int id;
            private String replay_title;
            /**
             * Typed Object, so it holds whatever Gson made from the JSON: a String for text, a map
             * for an object, a Double for a number or null; check its type before casting.
             */
            private Object replay_desc;
            private String room_id;
            private String add_time;
            /**
             * Kept as text, so any arithmetic on a length needs parsing first.
             */
            private String replay_length;
            private String embed_domain_url;
            private String add_time_str;
            private String room_name;
            private String icon;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getReplay_title() {
                return replay_title;
            }

            public void setReplay_title(String replay_title) {
                this.replay_title = replay_title;
            }

            public Object getReplay_desc() {
                return replay_desc;
            }

            public void setReplay_desc(Object replay_desc) {
                this.replay_desc = replay_desc;
            }

            public String getRoom_id() {
                return room_id;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getReplay_length() {
                return replay_length;
            }

            public void setReplay_length(String replay_length) {
                this.replay_length = replay_length;
            }

            public String getEmbed_domain_url() {
                return embed_domain_url;
            }

            public void setEmbed_domain_url(String embed_domain_url) {
                this.embed_domain_url = embed_domain_url;
            }

            public String getAdd_time_str() {
                return add_time_str;
            }

            public void setAdd_time_str(String add_time_str) {
                this.add_time_str = add_time_str;
            }

            public String getRoom_name() {
                return room_name;
            }

            public void setRoom_name(String room_name) {
                this.room_name = room_name;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }
        }

        /**
         * Five strings per banner, each null when its key is missing.
         */
        public static class BannersEntity {

            private String banner_name;
            private String banner_url;
            private String img_desc;
            private String color_code;
            private String to_url;

            public String getBanner_name() {
                return banner_name;
            }

            public void setBanner_name(String banner_name) {
                this.banner_name = banner_name;
            }

            public String getBanner_url() {
                return banner_url;
            }

            public void setBanner_url(String banner_url) {
                this.banner_url = banner_url;
            }

            public String getImg_desc() {
                return img_desc;
            }

            public void setImg_desc(String img_desc) {
                this.img_desc = img_desc;
            }

            public String getColor_code() {
                return color_code;
            }

            public void setColor_code(String color_code) {
                this.color_code = color_code;
            }

            public String getTo_url() {
                return to_url;
            }

            public void setTo_url(String to_url) {
                this.to_url = to_url;
            }
        }
    }
}
