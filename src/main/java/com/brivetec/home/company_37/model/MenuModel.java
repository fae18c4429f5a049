/*
 * Holds one menu entry: id, main and sub text, drawable id, index, lock flag, HTML and an ads
 * marker. getMenus2 builds a fixed list in which ads placeholders are mixed in among the real
 * entries. Lists of this type are cached through LocalDataSource.
 */
package com.brivetec.home.company_37.model;

import com.brivetec.home.company_37.R;

import java.util.ArrayList;
import java.util.List;

public class MenuModel {
    /**
     * Stays 1 for instances from the no-arg and ads constructors.
     */
    private int id = 1;
    private String mainText;
    private String subText;
    private int image;
    private int index;
    private boolean unlock;
    private String html;

    public String getMainText() {
        return mainText;
    }

    public void setMainText(String mainText) {
        this.mainText = mainText;
    }

    public String getSubText() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    /**
     * This form takes a sub text instead of an image, so image stays 0.
     */
    public MenuModel(int id, String mainText, String subText, boolean unlock, String html) {
        this.id = id;
        this.mainText = mainText;
        this.subText = subText;
        this.unlock = unlock;
        this.html = html;
    }

    /**
     * This form takes an image instead of a sub text, so subText stays null.
     */
    public MenuModel(int id, String mainText, int image, boolean unlock, String html) {
        this.id = id;
        this.mainText = mainText;
        this.image = image;
        this.unlock = unlock;
        this.html = html;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    /**
     * Returns a new empty list on each call.
     */
    public List<MenuModel> getMenus() {
        List<MenuModel> details = new ArrayList<>();

        return details;
    }

    /**
     * Produces 19 entries: ids 1 to 4 at positions 0 to 3, a placeholder at position 4, ids 5 to 8
     * at positions 5 to 8, a placeholder at position 9, and ids 9 to 17 at positions 10 to 18.
     */
    public List<MenuModel> getMenus2() {
        List<MenuModel> details = new ArrayList<>();

        details.add(new MenuModel(1,"Basic Instruction",R.drawable.screenshot01,true,""));
        details.add(new MenuModel(2,"French Twist",R.drawable.screenshot01,true,""));
        details.add(new MenuModel(3,"Three-Strand Braid",R.drawable.screenshot01,true,""));
        details.add(new MenuModel(4,"Four-Strand Flat Braid",R.drawable.screenshot01,true,""));

        // This placeholder comes from the ads constructor, so it has isAds true, unlock true, an
        // empty mainText, id 1, image 0 and a null html.
        details.add(new MenuModel(true));

        details.add(new MenuModel(5,"Square Knot",R.drawable.screenshot01,true,""));
        details.add(new MenuModel(6,"Half Knot Twist",R.drawable.screenshot01,true,""));
        details.add(new MenuModel(7,"Crisscross Stripes",R.drawable.screenshot01,true,""));
        details.add(new MenuModel(8,"Zigzag Stripes",R.drawable.screenshot01,true,""));

        details.add(new MenuModel(true));

        details.add(new MenuModel(9,"Symmetrical Chevrons",R.drawable.screenshot01,true,""));
        // From id 10 onward every entry is built with unlock false.
        details.add(new MenuModel(10,"Asymmetrical Chevrons",R.drawable.screenshot01,false,""));
        details.add(new MenuModel(11,"Single Waves",R.drawable.screenshot01,false,""));
        details.add(new MenuModel(12,"Double Waves",R.drawable.screenshot01,false,""));
        details.add(new MenuModel(13,"Dual Double Waves",R.drawable.screenshot01,false,""));
        details.add(new MenuModel(14,"Small Diamonds",R.drawable.screenshot01,false,""));
        details.add(new MenuModel(15,"Alternating Color Diamonds",R.drawable.screenshot01,false,""));
        details.add(new MenuModel(16,"Wide Alternating Color Diamonds",R.drawable.screenshot01,false,""));
        details.add(new MenuModel(17,"Diamonds In Diamonds",R.drawable.screenshot01,false,""));


        return details;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    /**
     * None of the constructors sets index, so it is 0 until setIndex is called.
     */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isAds() {
        return isAds;
    }

    public void setAds(boolean ads) {
        isAds = ads;
    }

    /**
     * Declared below its accessors, but the field initialiser still runs before each constructor
     * body. A constructor assignment therefore overrides the false default.
     */
    private boolean isAds = false;

    /**
     * Leaves mainText, subText and html null, unlock false and image 0.
     */
    public MenuModel()
    {
        this.isAds = false;
    }

    /**
     * Besides the ads flag, it sets unlock to true and mainText to an empty string, while subText
     * and html stay null.
     */
    public MenuModel(boolean ads)
    {
        this.isAds = ads;
        this.unlock = true;
        this.mainText = "";
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
