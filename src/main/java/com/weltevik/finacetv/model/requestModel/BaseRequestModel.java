/*
 * Parent of most request models here, holding the _token value each subclass inherits through
 * get_token and set_token.
 */
package com.weltevik.finacetv.model.requestModel;

/**
 * @Desc 请求参数Model基类
 */
public class BaseRequestModel {

    private String json_str = "0";
    private String _token;

    public String get_token() {
        return _token;
    }

    public void set_token(String _token) {
        this._token = _token;
    }
}
