package com.ellatra.aoquwawa.ui.main.bean;

import java.util.List;

/**
 * Notice images with their sizes.
 */
public class NotsBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int height;
        private int width;
        private String img_url;

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }

        public String getImg_url() {
            return img_url;
        }
    }
}
