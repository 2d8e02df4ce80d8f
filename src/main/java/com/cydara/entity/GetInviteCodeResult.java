/*
 * Adds one share-link string to HttpResult and is Serializable; toString appends the link after
 * the inherited text.
 */
package com.cydara.entity;

import java.io.Serializable;

public class GetInviteCodeResult extends HttpResult implements Serializable {

    private String ShareLink;

    public String getShareLink() {
        return ShareLink;
    }

    public void setShareLink(String ShareLink) {
        this.ShareLink = ShareLink;
    }

    @Override
    public String toString() {
        return "GetInviteCodeResult{" +
                super.toString() +
                "ShareLink='" + ShareLink + '\'' +
                '}';
    }
}
