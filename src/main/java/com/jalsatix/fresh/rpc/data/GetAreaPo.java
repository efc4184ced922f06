/*
 * Holds an int id and a Site string, both set by the constructor and replaceable through setters.
 */
package com.jalsatix.fresh.rpc.data;

public class GetAreaPo {

    private int id;

    private String Site;

    public GetAreaPo(int id, String site) {
        this.id = id;
        Site = site;
    }

    public int getId() {
        return id;
    }

    public String getSite() {
        return Site;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSite(String site) {
        Site = site;
    }
}
