/*
 * Request holder pairing an update_type with an update_value, both strings, beside the inherited
 * _token; nothing here checks or links the two.
 */
package com.weltevik.finacetv.model.requestModel;

public class ModifyInfoRequestModel extends BaseRequestModel {

    private String update_type;
    private String update_value;

    public String getUpdate_value() {
        return update_value;
    }

    public void setUpdate_value(String update_value) {
        this.update_value = update_value;
    }

    public String getUpdate_type() {
        return update_type;
    }

    public void setUpdate_type(String update_type) {
        this.update_type = update_type;
    }
}
