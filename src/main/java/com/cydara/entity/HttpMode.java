package com.cydara.entity;

/**
 * DEBUG sends the requests to the hosts set by HttpSender.setMode, RELEASE to the configured ones.
 */
public enum HttpMode {
    DEBUG, RELEASE
}
