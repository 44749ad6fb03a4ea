/*
 * Request holder carrying one long pm_id beside the inherited _token; if never set, it stays 0.
 */
package com.weltevik.finacetv.model.requestModel;

public class RichLikeRequestModel extends BaseRequestModel {

    private long pm_id;

    public long getPm_id() {
        return pm_id;
    }

    public void setPm_id(long pm_id) {
        this.pm_id = pm_id;
    }

}
