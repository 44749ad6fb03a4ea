package com.weltevik.finacetv.model.bean;

/**
 * 集体成员类
 */
public class UserInfoBean extends BaseBean{
}
