package com.weltevik.finacetv.NetworkAPI;

/**
 * The app's HTTP API. Every call posts its request model as JSON and answers a BaseBean subclass.
 */
public interface ApiService {
}
