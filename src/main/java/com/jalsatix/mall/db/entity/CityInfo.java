/*
 * Holds one city record: a site id, its own id and a display name. There is a no-arg constructor
 * and a constructor that sets all three fields.
 */
package com.jalsatix.mall.db.entity;

import ru.noties.storm.a.b;
import ru.noties.storm.a.d;
import ru.noties.storm.a.g;
import ru.noties.storm.a.j;

@j(a = "CityInfo")
public class CityInfo {

    @g(a = 2)
    @b
    private String siteId;

    @d(a = "0")
    @b
    private String id;

    @b
    private String cityname;

    /**
     * The empty constructor leaves all three fields null, for code that fills them through the
     * setters.
     */
    public CityInfo() {

    }

    public CityInfo(String siteId, String id, String cityname) {
        this.siteId = siteId;
        this.id = id;
        this.cityname = cityname;
    }

    public String getCityname() {
        return cityname;
    }

    public String getId() {
        return id;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }
}
