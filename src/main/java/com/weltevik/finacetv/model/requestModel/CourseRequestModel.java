/*
 * Carries the session token, a course or video uuid and, for purchases, a pay mode as one request
 * body.
 */
package com.weltevik.finacetv.model.requestModel;

/**
 * 课程请求：视频或课程的 uuid，购买时加支付方式
 */
public class CourseRequestModel extends BaseRequestModel {
  private String uuid;
  private String pay_mode;

  public CourseRequestModel(String token, String uuid, String pay_mode) {
    set_token(token);
    this.uuid = uuid;
    this.pay_mode = pay_mode;
  }
}
