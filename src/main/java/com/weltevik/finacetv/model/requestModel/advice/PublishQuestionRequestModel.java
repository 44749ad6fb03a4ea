/*
 * Holds a question to publish as six strings: question_id, uid, target_uid, question_content,
 * image_url and money. Unlike the other request models here it does not extend BaseRequestModel,
 * so it carries no _token.
 */
package com.weltevik.finacetv.model.requestModel.advice;

/**
 * @Desc 发布问题REQ bean
 */

public class PublishQuestionRequestModel {

    private String question_id;
    private String uid;
    private String target_uid;
    private String question_content;
    private String image_url;
    /**
     * money is kept as text rather than a number, so any parsing or range check falls to the code
     * that builds or reads this object.
     */
    private String money;

    public PublishQuestionRequestModel() {
    }

    /**
     * Arguments are assigned in declaration order, so callers must pass question_id, uid,
     * target_uid, question_content, image_url, money; the no-argument constructor leaves all six
     * null for the setters.
     */
    public PublishQuestionRequestModel(String question_id, String uid, String target_uid, String question_content, String image_url, String money) {
        this.question_id = question_id;
        this.uid = uid;
        this.target_uid = target_uid;
        this.question_content = question_content;
        this.image_url = image_url;
        this.money = money;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTarget_uid() {
        return target_uid;
    }

    public void setTarget_uid(String target_uid) {
        this.target_uid = target_uid;
    }

    public String getQuestion_content() {
        return question_content;
    }

    public void setQuestion_content(String question_content) {
        this.question_content = question_content;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
