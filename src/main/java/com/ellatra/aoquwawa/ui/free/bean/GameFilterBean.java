/*
 * Describes one entry of the game filter list: two drawable resource IDs for the normal and the
 * selected icon, a display name and a category code. GameFilterAdapter shows image or imageActive
 * depending on whether the row is selected.
 */
package com.ellatra.aoquwawa.ui.free.bean;

public class GameFilterBean {

    /**
     * These codes are meant for the category field, but setCategory accepts any string, not only
     * these.
     */
    public static final String CATEGORY_POPULAR = "popular";//最热游戏
    public static final String CATEGORY_NEW = "new";//最新游戏
    public static final String CATEGORY_UFO = "ufo";
    public static final String CATEGORY_HOT = "hot";
    public static final String CATEGORY_SALE = "sale";//特惠
    public static final String CATEGORY_FREE = "free";//免费
    public static final String CATEGORY_PONG = "pong";//乒乓
    public static final String CATEGORY_ALL = "all";//全部

    public static final String CATEGORY_TICKETS = "tickets";
    public static final String CATEGORY_CUTTING = "cutting";
    public static final String CATEGORY_DIGITAL = "digital";
    public static final String CATEGORY_CRANE = "crane";


    /**
     * The adapter passes both values to setImageResource, so both must be drawable resource IDs.
     */
    private int image;
    private int imageActive;
    private String name;
    private String category;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImageActive() {
        return imageActive;
    }

    public void setImageActive(int imageActive) {
        this.imageActive = imageActive;
    }
}
