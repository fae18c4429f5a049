/*
 * Holds one home item: name, drawable resource id, lock flag, asset url, HTML, caption text, id
 * and an ads marker. It is Serializable so the fragments can pass it through argument Bundles and
 * Hawk can store lists of it. An empty url tells the fragments to use the resource id instead.
 */
package com.brivetec.home.company_37.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeModel implements Serializable {
    /**
     * Name, url and html default to empty strings, so the fragments' url.equals("") test holds for
     * models built without a url.
     */
    private String Name = "";
    private int Image;
    private boolean unlock = true;
    private String url = "";
    private String html = "";


    /**
     * Stays 1 unless the five-argument constructor or setId changes it.
     */
    private int id = 1;

    private boolean isAds = false;



    public HomeModel() {
        this.isAds = false;
    }

    public HomeModel(boolean ads) {
        this.isAds = ads;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getImage() {
        return Image;
    }

    public void setImage(int image) {
        Image = image;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    /**
     * url keeps its empty default here, so a model built this way is shown from its resource id.
     */
    public HomeModel(String Name, int Image, boolean unlock, String html) {
        this.Name = Name;
        this.Image = Image;
        this.unlock = unlock;

        this.html = html;
    }

    public HomeModel(int id,String Name, int Image, boolean unlock, String html) {
        this.Name = Name;
        this.Image = Image;
        this.id = id;
        this.unlock = unlock;
        this.html = html;
    }

    /**
     * Returns a new empty list on each call. The list does not depend on this instance.
     */
    public List<HomeModel> getHomeData() {
        List<HomeModel> details = new ArrayList<>();
        return details;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Image stays 0, so this model is meant to be shown from the asset path.
     */
    public HomeModel(String url) {
        this.url = url;
    }

    /**
     * Unlike the other strings, text has no default and is null unless it is given.
     */
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public HomeModel(String url, String text) {
        this.url = url;
        this.text = text;
    }

    public boolean isAds() {
        return isAds;
    }

    public void setAds(boolean ads) {
        isAds = ads;
    }

    public HomeModel(int image) {
        this.Image = image;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
