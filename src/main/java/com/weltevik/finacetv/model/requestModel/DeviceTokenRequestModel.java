/*
 * Request body pairing a push device token with a user id; the constructor sets no session token,
 * so callers set it afterwards.
 */
package com.weltevik.finacetv.model.requestModel;

/**
 * 绑定/解绑推送设备
 */
public class DeviceTokenRequestModel extends BaseRequestModel {
  private String device_token;
  private String uid;

  public DeviceTokenRequestModel(String device_token, String uid) {
    this.device_token = device_token;
    this.uid = uid;
  }
}
