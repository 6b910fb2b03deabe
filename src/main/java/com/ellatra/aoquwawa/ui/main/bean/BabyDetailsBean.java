package com.ellatra.aoquwawa.ui.main.bean;

import java.util.List;

/**
 * A prize's details: name, ticket value, main image and detail images with their sizes.
 */
public class BabyDetailsBean {

    private String name;
    private int score;
    private String img;
    private List<DetailBean> detail;

    public String getName() {
        return name;
    }

    public int getScore() {
        return score;
    }

    public String getImg() {
        return img;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    public static class DetailBean {

        private String url;
        private int height;
        private int width;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
