/*
 * Models an image chat message: an is_mobile flag plus a DataEntity holding the sender, like
 * counts, times, text and image URL. Every accessor passes its field through except
 * DataEntity.getContent, which normalises the text and writes the result back into the field.
 */
package com.weltevik.finacetv.model.bean;

import com.weltevik.common.utils.StringUtils;

public class PicMessageBean extends BaseBean {

    /**
     * The field name yields the odd accessor name isIs_mobile.
     */
    private boolean is_mobile;
    private DataEntity data;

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

    public static class DataEntity {

        /**
         * Kept as long, while me_zan_count is an int.
         */
        private long zan_count;
        private int me_zan_count;
        private String user_icon;
        private int id;
        private String content;
        /**
         * Held as a String here, although UserparaEntity in RoomInfoBean types its levelinroom as
         * int.
         */
        private String levelinroom;
        /**
         * add_time and add_time_str are both plain Strings; nothing here parses or links them.
         */
        private String add_time;
        private String add_uid;
        private String room_id;
        private String add_uid_name;
        private String add_time_str;
        /**
         * Returned exactly as received.
         */
        private String img_url;

        public long getZan_count() {
            return zan_count;
        }

        public void setZan_count(long zan_count) {
            this.zan_count = zan_count;
        }

        public int getMe_zan_count() {
            return me_zan_count;
        }

        public void setMe_zan_count(int me_zan_count) {
            this.me_zan_count = me_zan_count;
        }

        public String getUser_icon() {
            return user_icon;
        }

        public void setUser_icon(String user_icon) {
            this.user_icon = user_icon;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Each read runs StringUtils.normalize and stores the result in the field, so the bean
         * changes after the first get, and serialising it afterwards sends the normalised text;
         * setContent stores the raw value again.
         */
        public String getContent() {
            String normalize = StringUtils.normalize(content);
            content = normalize;
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getLevelinroom() {
            return levelinroom;
        }

        public void setLevelinroom(String levelinroom) {
            this.levelinroom = levelinroom;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getAdd_uid() {
            return add_uid;
        }

        public void setAdd_uid(String add_uid) {
            this.add_uid = add_uid;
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

        public String getAdd_time_str() {
            return add_time_str;
        }

        public void setAdd_time_str(String add_time_str) {
            this.add_time_str = add_time_str;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }
    }
}
