package com.cydara.http;

import java.util.ArrayList;
import java.util.List;

/**
 * The cloud's addresses: the account cloud's hosts (the first is the one called) and the value
 * added service's hosts. No address is built in; the app sets them (HttpSender.getHttpMode).
 */
public class ServicePath {
    /**
     * Requests whose URL holds this path go to the value added service and carry its token.
     */
    public static final String VAS_BASEPATH = "/vas/";

    private List<String> cloudLinks = new ArrayList<>();
    private List<String> vasLinks = new ArrayList<>();

    public static ServicePath getInstance() {
        return ServicePathHolder.INSTANCE;
    }

    private static class ServicePathHolder {
        private static final ServicePath INSTANCE = new ServicePath();
    }

    public void setCloud_links_Service(List<String> cloudLinks) {
        this.cloudLinks = cloudLinks;
    }

    public List<String> getCloud_links_Service() {
        return cloudLinks;
    }

    public void setVasSrvice(List<String> vasLinks) {
        this.vasLinks = vasLinks;
    }

    /**
     * The base URL the account cloud's requests go to, null while none is set.
     */
    public String getCloudUrl() {
        return cloudLinks.isEmpty() ? null : cloudLinks.get(0);
    }
}
