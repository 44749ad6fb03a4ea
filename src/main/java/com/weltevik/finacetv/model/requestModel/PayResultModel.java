/*
 * Payment request holder carrying pay_mode, room_id and an integer money amount on top of the
 * inherited _token.
 */
package com.weltevik.finacetv.model.requestModel;

/**
 * @Desc 支付Model
 */
public class PayResultModel extends BaseRequestModel {

    private String pay_mode;
    private String room_id;
    private int money; //消费金额

    /**
     * The no-argument form leaves both strings null and money 0 for setters to fill; the
     * three-argument form sets all three fields at once.
     */
    public PayResultModel() {
    }

    public PayResultModel(String pay_mode, String room_id, int money) {
        this.pay_mode = pay_mode;
        this.room_id = room_id;
        this.money = money;
    }

    public String getPay_mode() {
        return pay_mode;
    }

    public void setPay_mode(String pay_mode) {
        this.pay_mode = pay_mode;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }
}
