package com.ellatra.aoquwawa.ui.main.bean;

import java.util.List;

/**
 * A prize's details: main image and detail images with their sizes.
 */
public class BabyDetailsBean {

    private String img;
    private List<DetailBean> detail;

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

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }
    }
}
